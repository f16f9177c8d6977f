/*
 * Selects an EGL config in two passes: count the matches, fetch them, then let a subclass pick
 * one.
 */
package com.velmerex.opengl.glwallpaperservice;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

abstract class BaseConfigChooser implements ConfigChooser {

	protected int[] configSpec;

	public BaseConfigChooser(int[] configSpec) {
		this.configSpec = configSpec;
	}

	@Override
	public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
		int[] num_config = new int[1];
		// The first call passes a null array only to learn how many configs match.
		egl.eglChooseConfig(display, configSpec, null, 0, num_config);

		int numConfigs = num_config[0];
		if (numConfigs <= 0) {
			throw new IllegalArgumentException(
					"No configs match configSpec");
		}

		EGLConfig[] configs = new EGLConfig[numConfigs];
		egl.eglChooseConfig(display, configSpec, configs, numConfigs, num_config);
		EGLConfig config = selectConfig(egl, display, configs);
		// Both an empty match list and a null pick throw IllegalArgumentException instead of
		// returning null.
		if (config == null) {
			throw new IllegalArgumentException(
					"No config chosen");
		}
		return config;
	}

	abstract EGLConfig selectConfig(EGL10 egl,
			EGLDisplay display, EGLConfig[] configs);
}
