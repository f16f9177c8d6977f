package com.velmerex.opengl.glwallpaperservice;

/**
 * Prefers the configuration whose r,g,b sizes come closest to 5,6,5.
 */
public final class Rgb565ConfigChooser extends ComponentConfigChooser {
	/**
	 * Changes only the color target. The depth and stencil minimums stay at 16 and 0.
	 */
	public Rgb565ConfigChooser() {
		this.redSize = 5;
		this.greenSize = 6;
		this.blueSize = 5;
	}
}
