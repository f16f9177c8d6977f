/*
 * Callbacks that GLThread makes into drawing code, all on the GL thread and each given the GL10 of
 * that thread's single context.
 */
package com.velmerex.opengl.glwallpaperservice;

import javax.microedition.khronos.opengles.GL10;

/**
 * Called on the GL thread: once for each new surface, on each size change, and for each frame.
 */
public interface Renderer {

	void onSurfaceCreated(GL10 gl);

	void onSurfaceChanged(GL10 gl, int width, int height);

	void onDrawFrame(GL10 gl);
}
