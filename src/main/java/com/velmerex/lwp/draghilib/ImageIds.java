/*
 * Drawable resource ids, held as constants so other classes refer to ImageIds rather than to R.
 * Nine are selectable backgrounds. The last two are substitute pictures shown in place of a custom
 * image.
 */
package com.velmerex.lwp.draghilib;

/**
 * Drawable ids of the bundled backgrounds and of the two pictures shown in place of a custom image.
 */
public final class ImageIds
{
	public static final int rocks = R.drawable.rocks;
	public static final int ice = R.drawable.ice;
	public static final int sky = R.drawable.sky;
	public static final int galaxy = R.drawable.galaxy;
	public static final int fire = R.drawable.fire;
	public static final int paper = R.drawable.paper;
	public static final int metal = R.drawable.metal;
	public static final int wood = R.drawable.wood;
	public static final int sand = R.drawable.sand;
	public static final int missingImage = R.drawable.invalid;
	public static final int storageNotReadyImage = R.drawable.loading;
}
