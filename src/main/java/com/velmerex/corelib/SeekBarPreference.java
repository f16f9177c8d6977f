/*
 * A dialog preference that keeps its int in a field and writes it to the preferences only on OK or
 * on first setup. The slider is rebuilt each time the dialog opens and starts at the stored value.
 */
package com.velmerex.corelib;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.view.View;
import android.widget.SeekBar;

/**
 * Stores an int from 0 to 100, picked on a slider in a dialog.
 */
public class SeekBarPreference extends DialogPreference
{
	private int value;
	private SeekBar seekBar;

	public SeekBarPreference(Context context)
	{
		super(context, null);
		setPositiveButtonText(android.R.string.ok);
		setNegativeButtonText(android.R.string.cancel);
	}

	@Override
	protected View onCreateDialogView()
	{
		seekBar = new SeekBar(getContext());
		seekBar.setMax(100);
		seekBar.setProgress(value);
		return seekBar;
	}

	@Override
	protected void onDialogClosed(boolean positiveResult)
	{
		// A change listener can veto the new value, in which case both the field and the stored
		// int stay as they were.
		if (positiveResult && callChangeListener(seekBar.getProgress()))
		{
			value = seekBar.getProgress();
			persistInt(value);
		}
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index)
	{
		return a.getInt(index, 0);
	}

	@Override
	protected void onSetInitialValue(boolean restoreValue, Object defaultValue)
	{
		// When restoring, the persisted int is used, with the current field as its fallback.
		// Otherwise the default is taken and written at once, so later reads of the key find it.
		value = restoreValue ? getPersistedInt(value) : (Integer) defaultValue;
		if (!restoreValue)
			persistInt(value);
	}
}
