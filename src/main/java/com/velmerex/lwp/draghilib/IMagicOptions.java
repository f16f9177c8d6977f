/*
 * Builds the wallpaper's settings screen from the lite or full preference XML, then adds a texture
 * list. The full build also gets a custom image picker, a keep-ratio checkbox, an audio volume
 * slider and link entries placed into XML categories. The activity listens to its own named
 * SharedPreferences. After any change it enables the image controls only while the last texture
 * value is chosen, shows the stored image path, and warns when a newly chosen image is larger than
 * the screen. Picker results arrive in onActivityResult, which stores the path under custom_image
 * and so triggers that same listener.
 */
package com.velmerex.lwp.draghilib;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.velmerex.corelib.AndroidUtils;
import com.velmerex.corelib.SeekBarPreference;
import com.velmerex.corelib.UrlPreference;

public abstract class IMagicOptions extends SherlockPreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener
{
	ListPreference textureTypePreference;
	/**
	 * Set only in the full build; onSharedPreferenceChanged treats its last entry as the custom
	 * texture value.
	 */
	CharSequence[] textureEntryValues;
	SharedPreferences preferences = null;
	/**
	 * Null in the lite build, which turns off the image handling in both onActivityResult and
	 * onSharedPreferenceChanged.
	 */
	ImagePreference customImagePreference;
	CheckBoxPreference keepRatioPreference;
	/**
	 * Names the SharedPreferences file that this screen reads and writes.
	 */
	protected abstract String getPreferencesName();
	/**
	 * Request 123 is the gallery and 124 the file picker, both started by SourceDialogListener.
	 * The gallery returns a content Uri that is turned into a path; the file picker returns a
	 * RESULT_PATH extra.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
	     super.onActivityResult(requestCode, resultCode, data);
	     if( resultCode == Activity.RESULT_OK && customImagePreference != null) 
	     {
			 switch( requestCode ) 
			 {
			     case 123:
			    	 //gallery
			    	 Uri selected_file = data.getData();				    	
			    	 String string_uri = AndroidUtils.getPathFromUri(this, selected_file);
			    	 saveCustomImage(string_uri);
			    	 break;
			     case 124:
			    	 //filemanager
					 String path = data.getStringExtra("RESULT_PATH");
					 saveCustomImage(path);
					 break;
	         }
	     }
    }
	/**
	 * commit writes synchronously. Because this activity is a registered listener, the write calls
	 * onSharedPreferenceChanged with key custom_image, which runs the image size check.
	 */
	private void saveCustomImage(String path)
	{
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("custom_image", path);    	 
	    editor.commit();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		setTheme(ThemeIds.themeId);
		super.onCreate(savedInstanceState);
		// Set before the XML is loaded so that every preference persists into the named file
		// rather than the default one.
		getPreferenceManager().setSharedPreferencesName( this.getPreferencesName() );				
		preferences = this.getPreferenceManager().getSharedPreferences();
		preferences.registerOnSharedPreferenceChangeListener(this);
		// The static lite flag is read once here, so the layout follows whatever value it holds
		// when the screen opens.
		boolean lite = IMagicWallpaperService.getLite();
		if(lite)
			addPreferencesFromResource( PreferenceXmlIds.litePreferences );
		else
			addPreferencesFromResource( PreferenceXmlIds.fullPreferences );
		this.textureTypePreference = new ListPreference(this);
		this.textureTypePreference.setKey("texture_type");
		this.textureTypePreference.setTitle(StringIds.textureTypeTitle);
		this.textureTypePreference.setSummary(StringIds.textureTypeSummary);
		if(lite)
		{
			this.textureTypePreference.setEntries(TextureListIds.entriesLite);
			this.textureTypePreference.setEntryValues(TextureListIds.entryValuesLite);
		}
		else
		{
			this.textureTypePreference.setEntries(TextureListIds.entriesFull);
			this.textureTypePreference.setEntryValues(TextureListIds.entryValuesFull);
			textureEntryValues = this.textureTypePreference.getEntryValues();
		}
		// Defaults to the first entry value of whichever list was chosen above.
		this.textureTypePreference.setDefaultValue( this.textureTypePreference.getEntryValues()[0] );
		//create developer preference.
		Preference devPref = AndroidUtils.createDeveloperPreference(this);
		devPref.setTitle(StringIds.developerTitle);
		devPref.setSummary(StringIds.developerSummary);
		//create rate preference.
		Preference ratePref = AndroidUtils.createRatePreference(this);
		// Lite adds everything to the top-level screen, including a rate link to a store page;
		// full places the new entries into categories defined by the XML.
		if(lite)
		{			
			getPreferenceScreen().addPreference(this.textureTypePreference);			
			Preference urlPref = new UrlPreference(this, "market://details?id=com.velmerex.lwp.draghi");
			urlPref.setPersistent(false);
			urlPref.setTitle(StringIds.rateTitle);
			urlPref.setSummary(StringIds.rateSummary);
			getPreferenceScreen().addPreference(urlPref);
			getPreferenceScreen().addPreference(devPref);
			getPreferenceScreen().addPreference(ratePref);
		}
		else
		{
			//add conf
			PreferenceCategory categoryWall = (PreferenceCategory) getPreferenceScreen().getPreference(0);
			// Relies on the first child of the full XML screen being a PreferenceCategory, since
			// it is cast to one.
			categoryWall.addPreference(this.textureTypePreference);
			customImagePreference = new ImagePreference(this);
			customImagePreference.setKey("custom_image");
			customImagePreference.setTitle(StringIds.customImageTitle);
			customImagePreference.setDefaultValue("");
			customImagePreference.setPersistent(true);
			categoryWall.addPreference(customImagePreference);
			keepRatioPreference = new CheckBoxPreference(this);
			keepRatioPreference.setKey("keep_image_ratio");
			keepRatioPreference.setTitle(StringIds.keepRatioTitle);
			keepRatioPreference.setSummary(StringIds.keepRatioSummary);
			keepRatioPreference.setPersistent(true);
			// The initial check state comes from the stored value, or false if nothing is stored.
			keepRatioPreference.setChecked( preferences.getBoolean("keep_image_ratio", false) );
			categoryWall.addPreference(keepRatioPreference);
			getPreferenceScreen().addPreference(categoryWall);			
			//add audio preferences
			PreferenceCategory categoryAudio = (PreferenceCategory) getPreferenceScreen().findPreference("audio_category");			
			SeekBarPreference generalAudioVolumePreference = new SeekBarPreference(this);
			generalAudioVolumePreference.setTitle(StringIds.audioVolumeTitle);
			generalAudioVolumePreference.setSummary(StringIds.audioVolumeSummary);
			generalAudioVolumePreference.setKey("audio_volume");
			// The engine divides the stored volume by 100 for the touch scale, so this default of
			// 50 becomes 0.5.
			generalAudioVolumePreference.setDefaultValue(50);
			generalAudioVolumePreference.setPersistent(true);
			categoryAudio.addPreference(generalAudioVolumePreference);
			//add rate and developer pref into links category
			PreferenceCategory categoryLinks = (PreferenceCategory) getPreferenceScreen().findPreference("links_category");			
			categoryLinks.addPreference(devPref);
			categoryLinks.addPreference(ratePref);
		}			
		// Called once with a null key to set the initial enabled state and summary without showing
		// either toast.
		onSharedPreferenceChanged(preferences, null);		
	}
	protected void onDestroy() 
	{
		// Stops change callbacks to this activity once it is destroyed; preferences stays null
		// only if onCreate never got that far.
		if(preferences != null)
			preferences.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) 
	{		
		if(this.customImagePreference != null)
		{		
			// Custom counts as selected only when the stored texture equals the last entry value.
			// With the default first entry or an empty string, the image controls stay disabled.
			String textureString = sharedPreferences.getString("texture_type", "");
			boolean custom_option_selected = false;
			if(this.textureEntryValues != null)
			{
				custom_option_selected = textureString.equals( this.textureEntryValues[this.textureEntryValues.length - 1] );
			}
			customImagePreference.setEnabled( custom_option_selected );
			keepRatioPreference.setEnabled( custom_option_selected );
			// The summary starts as the default text and is replaced by the path only when one is
			// stored, so an empty path restores the default.
			customImagePreference.setSummary( StringIds.customImageDefaultSummary );
			String custom_image_path = sharedPreferences.getString("custom_image","");
			if( custom_image_path.length() > 0 )
			{
				customImagePreference.setSummary( custom_image_path );
				// The size check runs only when the image itself just changed, not on every
				// setting change.
				if( key != null && key.equals( "custom_image" ) )
				{
					try
					{
						int width = this.getWindowManager().getDefaultDisplay().getWidth();
						int height = this.getWindowManager().getDefaultDisplay().getHeight();						
						BitmapFactory.Options options = new BitmapFactory.Options();
						// inJustDecodeBounds fills outWidth and outHeight without loading pixels.
						// On a 480 by 800 screen, a 1024 by 768 image trips the width test and
						// shows the warning text followed by 480x800px.
						options.inJustDecodeBounds = true;
						BitmapFactory.decodeFile(custom_image_path, options);
						if( options.outWidth > width || options.outHeight > height )
						{
							String message = getResources().getString( StringIds.sizeWarningText );
							message = message + " ";
							message += width;
							message += "x";
							message += height;
							message += "px";
							AndroidUtils.showToast(this, message);
						}						
					}catch( Exception e )
					{
						e.printStackTrace();
					}
				}
			}
		}
		// The keep-ratio toast shows only when the box was just turned on, not when it is turned
		// off.
		if( key != null && key.equals( "keep_image_ratio" ) )
		{
			if(sharedPreferences.getBoolean("keep_image_ratio", false))
			{
				AndroidUtils.showToastResource(this, StringIds.keepRatioToast);
			}
		}
	}
}
