/*
 * Picks the EGL config whose colour sizes best fit the target fields, among those meeting the
 * depth and stencil minimums.
 */
package com.velmerex.opengl.glwallpaperservice;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class ComponentConfigChooser extends BaseConfigChooser {

	private int[] tempValue = new int[1];
	protected int redSize = 4;
	protected int greenSize = 4;
	protected int blueSize = 4;
	protected int alphaSize = 0;
	protected int depthSize = 16;
	protected int stencilSize = 0;

	public ComponentConfigChooser() {

		// The spec is fixed literals, so subclasses that change the size fields change only the
		// scoring in selectConfig, not EGL's filter.
		super(new int[] { EGL10.EGL_RED_SIZE, 4, EGL10.EGL_GREEN_SIZE, 4, EGL10.EGL_BLUE_SIZE, 4, EGL10.EGL_ALPHA_SIZE, 0, EGL10.EGL_DEPTH_SIZE,
				16, EGL10.EGL_STENCIL_SIZE, 0, EGL10.EGL_NONE });
	}

	private int getConfigAttrib(EGL10 egl, EGLDisplay display,
			EGLConfig config, int attribute) {
		// A failed attribute query counts as 0.
		if (egl.eglGetConfigAttrib(display, config, attribute, tempValue)) {
			return tempValue[0];
		}
		return 0;
	}

	@Override
	public final EGLConfig selectConfig(EGL10 egl, EGLDisplay display,
			EGLConfig[] configs) {

		EGLConfig bestConfig = null;
		int bestDifference = 1000;
		for (EGLConfig config : configs) {
			int depth = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE);
			int stencil = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE);
			if ((depth >= this.depthSize) && (stencil >= this.stencilSize)) {
				int r = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE);
				int g = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE);
				int b = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE);
				int a = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE);

				// The score is the summed absolute distance from the targets. With targets
				// 4,4,4,0, a 5,6,5,0 config scores 4 and an 8,8,8,8 config scores 20. Strict
				// less-than keeps the first of equal scores, and the result is null when no config
				// passes the depth and stencil checks.
				int difference = Math.abs(r - this.redSize)
						+ Math.abs(g - this.greenSize)
						+ Math.abs(b - this.blueSize)
						+ Math.abs(a - this.alphaSize);
				if (difference < bestDifference) {
					bestConfig = config;
					bestDifference = difference;
				}
			}
		}
		return bestConfig;
	}
}
