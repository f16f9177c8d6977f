/*
 * Wraps one SoundPool plus the AudioManager. init must run before any other call, because every
 * method uses the pool or the audio service it creates. release ends the pool's use; a new init is
 * needed afterwards.
 */
package com.velmerex.corelib;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Plays short sounds through a SoundPool on the media stream. Handles come from loadSound, streams
 * from playSound; a stream id of 0 means nothing plays.
 */
public final class SoundManager
{
	private static final int MAX_STREAMS = 4;
	private Context context;
	private SoundPool pool;
	private AudioManager audio;

	public void init(Context context)
	{
		this.context = context;
		// At most four streams play at once on the music stream, and the sample-rate quality
		// argument is 0.
		pool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
		audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	public int loadSound(int resId)
	{
		// Loading is asynchronous in SoundPool, so the returned handle can exist before the sound
		// is ready; priority is 1.
		return pool.load(context, resId, 1);
	}

	/**
	 * Loops the sound until it is faded out or stopped.
	 */
	public int playSound(int handle, float volume)
	{
		// A loop count of -1 repeats the sound indefinitely, at normal rate and with the same
		// volume on both channels.
		return pool.play(handle, volume, volume, 1, -1, 1.0F);
	}

	/**
	 * The device's media volume, 0..1.
	 */
	public float getVolume()
	{
		// Example: a level of 7 on a scale whose maximum is 15 gives about 0.47.
		return audio.getStreamVolume(AudioManager.STREAM_MUSIC)
				/ (float) audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}

	public void setVolume(int stream, float volume)
	{
		pool.setVolume(stream, volume, volume);
	}

	/**
	 * Ends the stream's looping, so that it plays no further than its current pass.
	 */
	public void setLooping(int stream)
	{
		pool.setLoop(stream, 0);
	}

	public void stopSound(int stream)
	{
		pool.stop(stream);
	}

	public int getMaxStreams()
	{
		return MAX_STREAMS;
	}

	public void release()
	{
		pool.release();
	}
}
