/*
 * Holds the drawable resource id R.drawable.empty_phone as one shared constant.
 */
package com.velmerex.lwp.draghilib;

public final class FlagIds 
{
	public static final int flagId = R.drawable.empty_phone;
}
