/*
 * Robolectric tests of the settings screen. They check the rows and the defaults it writes, the
 * lite flag's effect, the store links, and both ways of choosing a custom image. Gallery stands in
 * for the media content provider, so a picked content URI resolves to a real file. LiteOptions
 * builds the screen while the static lite flag is set.
 */
package com.velmerex.lwp.draghilib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.provider.MediaStore;

import com.velmerex.lwp.draghi.DraghiOptions;
import com.velmerex.lwp.draghi.DraghiWallpaperService;
import com.velmerex.uilib.FilePicker;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
	/** The lite flavour's settings screen, as that flavour would declare it. */
	public static class LiteOptions extends IMagicOptions {
		/**
		 * The flag is not set here, so the test calls setLite(true) before building this screen.
		 */
		@Override
		protected String getPreferencesName() {
			return DraghiWallpaperService.PREFERENCES_NAME;
		}
	}

	/** The gallery's MediaStore provider: every image it is asked for is at path. */
	public static class Gallery extends ContentProvider {
		/**
		 * Static, so it must be set before the provider is registered and queried.
		 */
		static String path;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Built on the requested projection, so getColumnIndexOrThrow finds the data column in
			// the cursor's single row.
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] { path });
			return cursor;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private IMagicOptions options;

	private void open() {
		// setup takes the activity through create, start and resume, so the screen is built and
		// its defaults are written.
		options = Robolectric.buildActivity(DraghiOptions.class).setup().get();
	}

	private void setCustom() {
		// commit writes synchronously, so the screen has reacted to the change before the next
		// assertion.
		options.preferences.edit().putString("texture_type", "custom").commit();
	}

	/**
	 * Clicks the custom image row, picks the given item in the dialog it shows, and returns the
	 * activity that click started for a result.
	 */
	private ShadowActivity.IntentForResult pickSource(int item) {
		options.findPreference("custom_image").performClick(options.getPreferenceScreen());
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		return shadowOf(options).getNextStartedActivityForResult();
	}

	@Test
	public void fullScreenHasEveryRow() {
		open();
		assertTrue(options.getSupportActionBar().isShowing());
		assertEquals(R.style.Theme_Sherlock_Light, options.getThemeResId());
		CharSequence[] textures = ((ListPreference) options.findPreference("texture_type")).getEntryValues();
		// Ten textures, with custom last; the image and ratio rows stay disabled until
		// texture_type is custom.
		assertEquals(10, textures.length);
		assertEquals("custom", textures[9]);
		Preference image = options.findPreference("custom_image");
		Preference ratio = options.findPreference("keep_image_ratio");
		assertFalse(image.isEnabled() || ratio.isEnabled());
		setCustom();
		assertTrue(image.isEnabled() && ratio.isEnabled());
		// Opening the screen writes these defaults: grid 32, count 16, speed 1 and volume 50.
		assertEquals("32", options.preferences.getString("ripples_grid_size", null));
		assertEquals("16", options.preferences.getString("ripples_count", null));
		assertEquals("1", options.preferences.getString("ripples_speed", null));
		assertTrue(options.findPreference("audio_enabled") != null);
		assertEquals(50, options.preferences.getInt("audio_volume", 0));
		assertEquals(2, ((PreferenceCategory) options.findPreference("links_category")).getPreferenceCount());
	}

	@Test
	public void liteScreenHasThreeTexturesAndTheUpgradeLink() {
		// The flag is static and outlives this test; DraghiOptions clears it again in its own
		// onCreate.
		IMagicWallpaperService.setLite(true);
		LiteOptions lite = Robolectric.buildActivity(LiteOptions.class).setup().get();
		PreferenceScreen screen = lite.getPreferenceScreen();
		assertEquals(3, ((ListPreference) lite.findPreference("texture_type")).getEntryValues().length);
		assertNull(lite.findPreference("custom_image"));
		assertNull(lite.findPreference("keep_image_ratio"));
		// Four top-level rows; the second opens the store page of the full package.
		assertEquals(4, screen.getPreferenceCount());
		screen.getPreference(1).performClick(screen);
		Intent upgrade = shadowOf(lite).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, upgrade.getAction());
		assertEquals("market://details?id=com.velmerex.lwp.draghi", upgrade.getDataString());
	}

	@Test
	public void linksOpenTheirStorePages() {
		open();
		PreferenceCategory links = (PreferenceCategory) options.findPreference("links_category");
		// The developer row comes first and the rate row second; each click starts one activity,
		// read back in that order.
		links.getPreference(0).performClick(options.getPreferenceScreen());
		Intent developer = shadowOf(options).getNextStartedActivity();
		links.getPreference(1).performClick(options.getPreferenceScreen());
		Intent rate = shadowOf(options).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, developer.getAction());
		assertTrue(developer.getDataString().startsWith("market://search?q=pub:"));
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.velmerex.lwp.draghi", rate.getDataString());
	}

	@Test
	public void galleryPickBecomesTheCustomImageAndWarnsWhenLarge() throws Exception {
		open();
		setCustom();
		ShadowActivity.IntentForResult pick = pickSource(0);
		// Request code 123 marks a gallery pick, and the intent picks from external images.
		assertEquals(123, pick.requestCode);
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
		File file = folder.newFile("big.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Gallery.path = file.getPath();
		Robolectric.setupContentProvider(Gallery.class, "media");
		shadowOf(options).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		assertEquals(file.getPath(), options.preferences.getString("custom_image", null));
		assertEquals(file.getPath(), options.findPreference("custom_image").getSummary());
		int width = options.getWindowManager().getDefaultDisplay().getWidth();
		int height = options.getWindowManager().getDefaultDisplay().getHeight();
		// The warning text is followed by the screen's width and height in pixels.
		assertEquals(options.getString(R.string.image_resolution_warning) + " " + width + "x" + height + "px",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void filePickerStartsOnStorageAndReturnsTheCustomImage() {
		open();
		setCustom();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowActivity.IntentForResult browse = pickSource(1);
		// Request code 124 marks the file browser, which starts at the storage root when storage
		// is mounted.
		assertEquals(124, browse.requestCode);
		assertEquals(FilePicker.class.getName(), browse.intent.getComponent().getClassName());
		assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), browse.intent.getStringExtra("START_PATH"));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		// With storage unmounted, the browser starts at "/" instead.
		assertEquals("/", pickSource(1).intent.getStringExtra("START_PATH"));
		// The result goes to the first request, and its path becomes the custom image.
		shadowOf(options).receiveResult(browse.intent, Activity.RESULT_OK, new Intent().putExtra("RESULT_PATH", "/pictures/a.png"));
		assertEquals("/pictures/a.png", options.preferences.getString("custom_image", null));
	}

	@Test
	public void keepRatioWarnsOnlyWhenSwitchedOn() {
		open();
		options.preferences.edit().putBoolean("keep_image_ratio", true).commit();
		// Switching the option on shows the warning; switching it off leaves the toast count
		// unchanged.
		assertEquals(options.getString(R.string.keep_image_ratio_warning), ShadowToast.getTextOfLatestToast());
		int shown = ShadowToast.shownToastCount();
		options.preferences.edit().putBoolean("keep_image_ratio", false).commit();
		assertEquals(shown, ShadowToast.shownToastCount());
	}
}
