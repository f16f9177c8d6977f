/*
 * Makes and destroys the one EGL context that a GLThread keeps for its whole life. createContext
 * is called once after a config is chosen, and destroyContext once as the thread ends.
 */
package com.velmerex.opengl.glwallpaperservice;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * A plain OpenGL ES 1.x context that shares nothing.
 */
final class DefaultContextFactory implements ContextFactory {

	@Override
	public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
		// EGL_NO_CONTEXT as the share argument means no textures or buffers are shared, and a null
		// attribute list leaves the client version at EGL's default.
		return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, null);
	}

	@Override
	public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
		egl.eglDestroyContext(display, context);
	}
}
