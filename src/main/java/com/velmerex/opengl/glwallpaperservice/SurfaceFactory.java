/*
 * Creates window surfaces by retrying until EGL returns one. Any Throwable or null result leads to
 * a 10 ms sleep and another attempt, so createSurface returns only a non-null surface and blocks
 * its caller until then. Interruptions during the sleep are ignored, and destroySurface passes
 * straight to EGL.
 */
package com.velmerex.opengl.glwallpaperservice;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

final class SurfaceFactory implements WindowSurfaceFactory {
	@Override
	public final EGLSurface createSurface(EGL10 egl,
			EGLDisplay display, EGLConfig config, Object nativeWindow) {
		EGLSurface result = null;

		while (result == null) {
			try {
				result = egl.eglCreateWindowSurface(display, config, nativeWindow, null);
			} catch (Throwable t) {
				// creation may fail; pause and try again
			} finally {
				if (result == null) {
					try {
						Thread.sleep(10L);
					} catch (InterruptedException e) {
						// ignore
					}
				}
			}
		}
		return result;
	}

	@Override
	public final void destroySurface(EGL10 egl,
			EGLDisplay display, EGLSurface surface) {
		egl.eglDestroySurface(display, surface);
	}
}
