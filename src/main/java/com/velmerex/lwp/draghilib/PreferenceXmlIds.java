/*
 * Holds the full and lite preference XML ids that IMagicOptions.onCreate chooses between.
 */
package com.velmerex.lwp.draghilib;

public final class PreferenceXmlIds 
{
	public static final int fullPreferences = R.xml.preferences;
	public static final int litePreferences = R.xml.preferences_lite;
}
