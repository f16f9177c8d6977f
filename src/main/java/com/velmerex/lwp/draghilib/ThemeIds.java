/*
 * Holds the theme that IMagicOptions.onCreate applies before calling super.onCreate.
 */
package com.velmerex.lwp.draghilib;

public final class ThemeIds 
{	
	public static final int themeId = R.style.Theme_Sherlock_Light;
}
