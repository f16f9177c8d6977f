/*
 * Settings screen of the full version. It clears the static lite flag and names the same
 * preferences file that the full wallpaper service reads.
 */
package com.velmerex.lwp.draghi;

import android.os.Bundle;

import com.velmerex.lwp.draghilib.IMagicOptions;
import com.velmerex.lwp.draghilib.IMagicWallpaperService;

/**
 * The full version's settings screen, on the wallpaper service's preferences file.
 */
public final class DraghiOptions extends IMagicOptions
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The flag is static and shared, so it is set before super.onCreate builds the screen; the
		// lite test shows that screen's rows depend on it.
		IMagicWallpaperService.setLite(false);
		super.onCreate(savedInstanceState);
	}
	@Override
	protected String getPreferencesName()
	{
		return DraghiWallpaperService.PREFERENCES_NAME;
	}
}
