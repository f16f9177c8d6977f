/*
 * Bridges wallpaper engine callbacks to a GLThread. setRenderer creates and starts the thread;
 * until then every callback and request is dropped and never replayed. Surface, size and
 * visibility changes are forwarded to the thread, and onDestroy blocks until the thread has
 * finished.
 */
package com.velmerex.opengl.glwallpaperservice;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * A wallpaper engine that draws through a Renderer on its own GL thread. The surface and
 * visibility callbacks drive the thread; it ends when the engine is destroyed.
 */
public class GLEngine extends WallpaperService.Engine {

	private GLThread glThread;

	public GLEngine(WallpaperService service) {
		// Engine is an inner class of WallpaperService, so its constructor must be called on a
		// service instance.
		service.super();
	}

	/**
	 * Starts the GL thread that calls the renderer.
	 */
	public void setRenderer(Renderer renderer) {
		// Each call starts a new thread and overwrites the field, so setRenderer is meant to be
		// called once.
		glThread = new GLThread(renderer);
		glThread.start();
	}

	/**
	 * Runs the task on the GL thread, before the next frame.
	 */
	public void queueEvent(Runnable task) {
		if (glThread != null) {
			glThread.queueEvent(task);
		}
	}

	/**
	 * 1 draws frame after frame, 0 draws only when a frame is requested again.
	 */
	public void requestRender(int mode) {
		if (glThread != null) {
			glThread.requestRender(mode);
		}
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		if (glThread != null) {
			glThread.setVisible(visible);
		}
		// The thread hears about visibility first, so it can stop or resume drawing before the
		// base class runs.
		super.onVisibilityChanged(visible);
	}

	@Override
	public void onSurfaceCreated(SurfaceHolder holder) {
		super.onSurfaceCreated(holder);
		if (glThread != null) {
			// The base class runs first here, and then the thread is handed the holder it will
			// build its window surface from.
			glThread.surfaceCreated(holder);
		}
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		super.onSurfaceChanged(holder, format, width, height);
		if (glThread != null) {
			glThread.surfaceChanged(width, height);
		}
	}

	@Override
	public void onSurfaceDestroyed(SurfaceHolder holder) {
		if (glThread != null) {
			// This blocks until the GL thread has released its surface, and it runs before super,
			// while the holder's surface is still valid.
			glThread.surfaceDestroyed();
		}
		super.onSurfaceDestroyed(holder);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (glThread != null) {
			// super runs first; then this blocks until run() has torn down EGL and returned.
			glThread.requestExitAndWait();
		}
	}
}
