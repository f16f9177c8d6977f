/*
 * Handles the image-source dialog shown by ImagePreference. Item 0 opens the gallery picker and
 * item 1 the FilePicker activity, each started from the options activity with the request code
 * that IMagicOptions.onActivityResult expects. If starting either activity throws, the exception
 * message is shown as a toast instead.
 */
package com.velmerex.lwp.draghilib;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import com.velmerex.corelib.AndroidUtils;
import com.velmerex.uilib.FilePicker;

final class SourceDialogListener implements DialogInterface.OnClickListener 
{
	final ImagePreference preference;
	SourceDialogListener( ImagePreference preference )
	{
		this.preference = preference;
	}
	public final void onClick(DialogInterface items, int id) 
	{
		switch(id)
		{
			case 0:				
				try
				{
					Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);			    	
			    	// Request code 123 must match the gallery case in
			    	// IMagicOptions.onActivityResult.
			    	preference.owner.startActivityForResult(intent, 123);
				}catch( Exception e )
				{
					AndroidUtils.showToast(this.preference.owner, e.getMessage());
				}								
				break;
			case 1:
				try
				{
					Intent intent = new Intent(this.preference.owner, FilePicker.class);						
				    //start the file picker on external storage when it is available.
				    intent.putExtra("START_PATH", ( AndroidUtils.isExternalStorageReady() ) ? AndroidUtils.getExternalStoragePath() : "/" );
				    intent.putExtra("SELECTION_MODE", 0);
				    // The result comes back as a RESULT_PATH extra under request code 124, which
				    // onActivityResult reads.
				    this.preference.owner.startActivityForResult(intent, 124);
				}catch( Exception e )
				{
					AndroidUtils.showToast( this.preference.owner, e.getMessage() );
				}
				break;					
		}		
	}
}
