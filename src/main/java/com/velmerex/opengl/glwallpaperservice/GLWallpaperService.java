/*
 * Wallpaper service that creates a new GLEngine bound to itself for each request.
 */
package com.velmerex.opengl.glwallpaperservice;

import android.service.wallpaper.WallpaperService;

public class GLWallpaperService extends WallpaperService {
	@Override
	public Engine onCreateEngine() {
		return new GLEngine(this);
	}
}
