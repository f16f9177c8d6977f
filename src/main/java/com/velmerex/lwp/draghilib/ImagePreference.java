/*
 * Shows a two-item dialog, gallery then file, when the custom image preference is clicked, and
 * hands the choice to SourceDialogListener. That item order must stay as is, because the listener
 * maps ids 0 and 1 to those sources. owner keeps the IMagicOptions activity so the listener can
 * start the pickers from it.
 */
package com.velmerex.lwp.draghilib;

import android.app.AlertDialog;
import android.preference.Preference;

import java.util.ArrayList;

public final class ImagePreference extends Preference
{
	final IMagicOptions owner;
	public ImagePreference(IMagicOptions context) 
	{
		super(context);		
		this.owner = context;
	}	
	@Override
	protected final void onClick() 
	{		
		super.onClick();
		ArrayList< String > options = new ArrayList< String >();
		options.add( this.owner.getResources().getString( StringIds.galleryItem ) );
		options.add( this.owner.getResources().getString( StringIds.fileItem ) );
		AlertDialog.Builder builder = new AlertDialog.Builder(this.owner);
		builder.setItems( options.toArray( new String[options.size()] ), new SourceDialogListener(this) ).create();
		builder.show();
	}		
}
