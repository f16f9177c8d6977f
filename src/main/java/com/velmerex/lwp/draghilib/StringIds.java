/*
 * String resource ids, held as constants for the options screen and the image preference, so those
 * classes refer to StringIds rather than to R.
 */
package com.velmerex.lwp.draghilib;

/**
 * String ids read by the options screen and the image preference.
 */
public final class StringIds
{
	public static final int textureTypeTitle = R.string.texture_type_title;
	public static final int textureTypeSummary = R.string.texture_type_summary;
	public static final int developerTitle = R.string.view_more_apps_title;
	public static final int developerSummary = R.string.view_more_apps_summary;
	public static final int rateTitle = R.string.upgrade_version_title;
	public static final int rateSummary = R.string.upgrade_version_summary;
	public static final int customImageTitle = R.string.custom_image_title;
	public static final int customImageDefaultSummary = R.string.custom_image_none;
	public static final int keepRatioTitle = R.string.keep_image_ratio_title;
	public static final int keepRatioSummary = R.string.keep_image_ratio_summary;
	/**
	 * OptionsTest expects this text as a toast when keep_image_ratio is switched on.
	 */
	public static final int keepRatioToast = R.string.keep_image_ratio_warning;
	public static final int audioVolumeTitle = R.string.audio_volume_title;
	public static final int audioVolumeSummary = R.string.audio_volume_summary;
	/**
	 * OptionsTest expects this text followed by the screen size, as in " 480x800px", after a large
	 * image is picked.
	 */
	public static final int sizeWarningText = R.string.image_resolution_warning;
	/**
	 * The image source dialog offers these two rows; in OptionsTest, item 0 opens the gallery and
	 * item 1 opens FilePicker.
	 */
	public static final int galleryItem = R.string.options_image_picker_open_gallery;
	public static final int fileItem = R.string.options_image_picker_browse_files;
}
