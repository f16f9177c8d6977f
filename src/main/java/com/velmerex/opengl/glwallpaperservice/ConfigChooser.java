/*
 * Selects one EGL configuration for a display; BaseConfigChooser throws rather than return null.
 */
package com.velmerex.opengl.glwallpaperservice;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

interface ConfigChooser {
	EGLConfig chooseConfig(EGL10 egl, EGLDisplay display);
}
