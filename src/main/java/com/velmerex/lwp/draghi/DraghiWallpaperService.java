/*
 * Full version's wallpaper service. It clears the static lite flag on creation and gives each
 * engine the preferences file that DraghiOptions also edits.
 */
package com.velmerex.lwp.draghi;

import android.service.wallpaper.WallpaperService;

import com.velmerex.lwp.draghilib.IMagicWallpaperService;
import com.velmerex.lwp.draghilib.RippleWallpaperEngine;

/**
 * The full version's wallpaper service.
 */
public final class DraghiWallpaperService extends IMagicWallpaperService
{
	/**
	 * Shared with DraghiOptions, so the settings screen and the engines read and write one file.
	 */
	public static final String PREFERENCES_NAME = "draghi_settings";
	@Override
	public void onCreate()
	{
		IMagicWallpaperService.setLite(false);
		super.onCreate();
	}
	@Override
	public WallpaperService.Engine onCreateEngine()
	{
		// Every engine the system asks for gets its own RippleWallpaperEngine on the same
		// preferences name.
		return new RippleWallpaperEngine(this, this, PREFERENCES_NAME);
	}
}
