/*
 * Declares an empty final class with no members.
 */
package com.velmerex.lwp.draghilib;

public final class WallpaperConstants 
{
}
