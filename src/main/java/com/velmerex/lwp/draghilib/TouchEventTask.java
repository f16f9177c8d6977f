/*
 * Wraps a touch event so it reaches the engine's renderer through queueEvent. run passes the event
 * on and prints any exception, including one raised when onDestroy has already set the renderer to
 * null.
 */
package com.velmerex.lwp.draghilib;

import android.view.MotionEvent;

final class TouchEventTask implements Runnable {
    final RippleWallpaperEngine owner;
    private final MotionEvent event;

    TouchEventTask(RippleWallpaperEngine engine, MotionEvent touchEvent) {
        this.owner = engine;
        this.event = touchEvent;
    }

    public final void run() {
        try {
            this.owner.renderer.onTouchEvent(this.event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
