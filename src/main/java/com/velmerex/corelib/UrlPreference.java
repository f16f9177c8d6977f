/*
 * A preference row whose only behaviour is to start an ACTION_VIEW intent for a URL that is fixed
 * when it is built. Whichever installed app handles that URI shows it.
 */
package com.velmerex.corelib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

/**
 * A row that opens its URL when clicked.
 */
public class UrlPreference extends Preference
{
	private final String url;

	public UrlPreference(Context context, String url)
	{
		super(context);
		this.url = url;
	}

	@Override
	protected void onClick()
	{
		getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
