/*
 * Static helpers with no state of their own. They check and locate external storage, decode
 * bitmaps from resources or files, show long toasts, and turn a picked content URI into a file
 * path. They also build rows that open store pages through UrlPreference.
 */
package com.velmerex.corelib;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.preference.Preference;
import android.provider.MediaStore;
import android.widget.Toast;

public final class AndroidUtils
{
	private static final String DEVELOPER_URL = "market://search?q=pub:Velmerex";
	/**
	 * The app's package name is appended to this prefix, so the rate row opens this app's own
	 * page.
	 */
	private static final String STORE_URL = "market://details?id=";

	public static boolean isExternalStorageReady()
	{
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static String getExternalStoragePath()
	{
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	public static boolean isInExternalStorage(String path)
	{
		// A null path counts as outside storage; otherwise this is a plain prefix test against the
		// storage root's absolute path.
		return path != null && path.startsWith(getExternalStoragePath());
	}

	public static Bitmap loadBitmap(Context context, int resId)
	{
		return BitmapFactory.decodeResource(context.getResources(), resId);
	}

	/**
	 * The image file scaled to width x height, or null when it can't be read.
	 */
	public static Bitmap loadScaledBitmap(String path, int width, int height)
	{
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		if (bitmap == null)
			return null;
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
		// createScaledBitmap can return the source itself when no scaling is needed, so the
		// original is recycled only when a new bitmap was made. Recycling the shared one would
		// hand the caller a dead bitmap.
		if (scaled != bitmap)
			bitmap.recycle();
		return scaled;
	}

	public static void showToast(Context context, String text)
	{
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}

	public static void showToastResource(Context context, int resId)
	{
		Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
	}

	/**
	 * The file path of a picked image, from MediaStore's data column.
	 */
	public static String getPathFromUri(Context context, Uri uri)
	{
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
		// With no cursor from the resolver, the URI's own path part is returned as it is.
		if (cursor == null)
			return uri.getPath();
		try
		{
			// An empty cursor yields null, and a provider without the data column throws from
			// getColumnIndexOrThrow; either way the finally block still closes the cursor.
			return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(projection[0])) : null;
		}
		finally
		{
			cursor.close();
		}
	}

	/**
	 * A row that opens the developer's page in the store; the caller titles it.
	 */
	public static Preference createDeveloperPreference(Context context)
	{
		Preference preference = new UrlPreference(context, DEVELOPER_URL);
		// Not persistent, so a click only starts the store intent and nothing is written to the
		// preferences file.
		preference.setPersistent(false);
		return preference;
	}

	/**
	 * A row that opens this app's page in the store.
	 */
	public static Preference createRatePreference(Context context)
	{
		Preference preference = new UrlPreference(context, STORE_URL + context.getPackageName());
		preference.setPersistent(false);
		preference.setTitle("Rate this app");
		preference.setSummary("Tell others what you think of it");
		return preference;
	}
}
