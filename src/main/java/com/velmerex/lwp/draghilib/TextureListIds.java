/*
 * Holds the texture list's label and value array ids for the full and lite screens, read by
 * IMagicOptions.onCreate.
 */
package com.velmerex.lwp.draghilib;

public final class TextureListIds
{
	public static final int entriesFull = R.array.auroraType;
	public static final int entriesLite = R.array.auroraTypeLite;
	public static final int entryValuesFull = R.array.auroraEntries;
	public static final int entryValuesLite = R.array.auroraEntriesLite;
}
