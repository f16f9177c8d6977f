/*
 * Keeps a process-wide lite flag, true until setLite changes it, which IMagicOptions and
 * RippleWallpaperEngine read to choose lite or full behaviour. resetDefaults rewrites the stored
 * ripple and texture settings.
 */
package com.velmerex.lwp.draghilib;

import android.content.SharedPreferences;

import com.velmerex.opengl.glwallpaperservice.GLWallpaperService;

//abstract base class for different flavors of draghi wallpaper implementations.
public abstract class IMagicWallpaperService extends GLWallpaperService  
{		
	/**
	 * Does nothing for null. Grid 32 and count 16 are written as strings because the engine parses
	 * them with Integer.valueOf, and an empty texture_type maps to rocks in the engine.
	 */
	public static void resetDefaults(SharedPreferences sharedPreferences)
	{
		if( sharedPreferences != null )
		{
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString("ripples_grid_size", Integer.toString(32));
			editor.putString("ripples_count", Integer.toString(16));
			editor.putString("texture_type", "");
			editor.putString("custom_image", "");			
			editor.commit();
		}
	}
	private static boolean lite = true;
	public static void setLite(boolean is_lite)
	{
		lite = is_lite;
	}
	public static boolean getLite()
	{
		return lite;
	}
}
