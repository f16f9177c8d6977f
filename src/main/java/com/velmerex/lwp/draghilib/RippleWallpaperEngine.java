/*
 * Drives the ripple wallpaper by creating a DraghiRenderer, connecting it to the engine, and
 * feeding it settings and touches. Settings come from the named SharedPreferences, and every
 * change rereads all values. The touch flag and scale are set on the renderer directly; the rest
 * are queued as a SettingsApplyTask through queueEvent. Touches are queued likewise as
 * TouchEventTask, and visibility switches the renderer on or off. onDestroy releases the renderer
 * and sets it to null: SettingsApplyTask and these callbacks check for that, while TouchEventTask
 * catches the resulting exception.
 */
package com.velmerex.lwp.draghilib;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public final class RippleWallpaperEngine extends  com.velmerex.opengl.glwallpaperservice.GLEngine implements SharedPreferences.OnSharedPreferenceChangeListener 
{
	final IMagicWallpaperService service; 
	private SharedPreferences preferences;	
	DraghiRenderer renderer;	
	public RippleWallpaperEngine(IMagicWallpaperService service,Context context, String preferences)
	{
		super(service);		
		this.service = service;
		// The renderer is created and set before the listener is registered, because the initial
		// onSharedPreferenceChanged call below already uses it.
		this.renderer = new DraghiRenderer(this, context); 
		setRenderer(this.renderer);
		this.preferences = service.getSharedPreferences(preferences, Context.MODE_PRIVATE);
		this.preferences.registerOnSharedPreferenceChangeListener(this);		
		onSharedPreferenceChanged(this.preferences, null);
	}	
	public final void onCreate(SurfaceHolder holder)
	{
		super.onCreate(holder);
		setTouchEventsEnabled(true);
	}
	public final void onDestroy()
	{
		super.onDestroy();				
		this.preferences.unregisterOnSharedPreferenceChangeListener(this);
		// The reference is cleared after release, so later callbacks and queued settings skip the
		// renderer.
		if(this.renderer != null)
		{
			this.renderer.release();
			this.renderer = null;
		}
	}
	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) 
	{
		// Lite keeps these fixed values: grid 32, 16 ripples, no audio, scale 0, and speed 1,
		// which gives frame rate 50.
		int rippleMeshSize = 32;
		int maxRipples = 16;
		boolean audioEnabled = false;
		float scale = 0.0f;
		boolean lite = IMagicWallpaperService.getLite();
		int speed = 1;
		if(!lite)
		{
			// List values are stored as strings and parsed with Integer.valueOf, so a non-numeric
			// value throws NumberFormatException out of this listener.
			rippleMeshSize = Integer.valueOf( sharedPreferences.getString("ripples_grid_size", Integer.toString(32) ) );
			maxRipples = Integer.valueOf( sharedPreferences.getString("ripples_count", Integer.toString(16) ) );			
			audioEnabled = sharedPreferences.getBoolean("audio_enabled", false);
			// The default 50 becomes a scale of 0.5.
			scale = sharedPreferences.getInt("audio_volume", 50) / 100.0f;
			speed = Integer.valueOf( sharedPreferences.getString("ripples_speed", Integer.toString(1) ) );
		}
		
		// An empty or unknown texture falls back to rocks. Lite recognises only ice and sky, so a
		// full-only name such as galaxy also gives rocks there.
		String textureType = sharedPreferences.getString("texture_type", "");
		BackgroundType backgroundType = BackgroundType.rocks;
		if(textureType != null)
		{
			if( textureType.equals("ice") )
			{
				backgroundType = BackgroundType.ice;
			}
			else if( textureType.equals("sky") )
			{
				backgroundType = BackgroundType.sky;
			}
			else if(!lite)
			{
				//full version only.
				if( textureType.equals("galaxy") )
				{
					backgroundType = BackgroundType.galaxy;
				}
				else if( textureType.equals("fire") )
				{
					backgroundType = BackgroundType.fire;
				}
				else if ( textureType.equals("paper") )
				{
					backgroundType = BackgroundType.paper;
				}
				else if ( textureType.equals("metal") )
				{
					backgroundType = BackgroundType.metal;
				}
				else if ( textureType.equals("wood") )
				{
					backgroundType = BackgroundType.wood;
				}
				else if ( textureType.equals("sand") )
				{
					backgroundType = BackgroundType.sand;
				}
				else if ( textureType.equals("custom") )
				{
					backgroundType = BackgroundType.custom;
				}
			}
		}
		String customImage = sharedPreferences.getString("custom_image", "");
		boolean keepRatio = sharedPreferences.getBoolean("keep_image_ratio",false);
		int frameRate = 50;
		// speed 0 gives frame rate 30, 2 gives 60, and any other value keeps 50.
		switch(speed)
		{
			case 0:
				frameRate = 30;
				break;
			case 2:
				frameRate = 60;
				break;
		}
		if(this.renderer != null)
		{
			this.renderer.setTouchEnabled(audioEnabled);
			this.renderer.setTouchScale(scale);
		}
		// Queued through queueEvent rather than applied here; SettingsApplyTask runs later against
		// whatever renderer the engine then holds.
		queueEvent(new SettingsApplyTask(this, rippleMeshSize, maxRipples, backgroundType, customImage, keepRatio, frameRate ));
	}
	public final void onTouchEvent(MotionEvent event) 
	{
		super.onTouchEvent(event);
		// Passed on as a TouchEventTask instead of calling the renderer from this method.
		this.queueEvent(new TouchEventTask(this, event));
	}
	public final void onVisibilityChanged(boolean visible)
	{
		if(this.renderer != null)
		{
			this.renderer.setActive(visible);
		}
		super.onVisibilityChanged(visible);
	}
}
