/*
 * Robolectric tests of sound playback. SoundPool is replaced by the Speaker shadow, which records
 * every call as a line of text and returns stream ids 1, 2 and so on. One test drives a wallpaper
 * through a touch down and up and checks the volume fade on the main looper. The other feeds
 * DragTask more drags than the pool allows.
 */
package com.velmerex.lwp.draghilib;

import static com.velmerex.lwp.draghilib.WallpaperHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.velmerex.corelib.SoundManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundTest.Speaker.class)
public class SoundTest {
	/** The device's speaker: records what the SoundPool is told. */
	@Implements(SoundPool.class)
	public static class Speaker {
		/**
		 * Static because the shadow is instantiated by Robolectric, so clear() resets it before
		 * each test.
		 */
		static final List<String> calls = new ArrayList<String>();
		static int streams;

		@Implementation
		protected int load(Context context, int resId, int priority) {
			calls.add("load " + resId);
			return 1;
		}

		@Implementation
		protected int play(int sound, float left, float right, int priority, int loop, float rate) {
			calls.add(String.format("play %d %.2f loop %d", sound, left, loop));
			// Gives each play a new stream id starting from 1, so the first drag's stream is 1.
			return ++streams;
		}

		@Implementation
		protected void setVolume(int stream, float left, float right) {
			calls.add(String.format("volume %d %.2f", stream, left));
		}

		@Implementation
		protected void setLoop(int stream, int loop) {
			calls.add("loop " + stream + " " + loop);
		}

		@Implementation
		protected void stop(int stream) {
			calls.add("stop " + stream);
		}

		@Implementation
		protected void release() {
			calls.add("release");
		}
	}

	private final WallpaperHost host = new WallpaperHost();

	@Before
	public void clear() {
		Speaker.calls.clear();
		Speaker.streams = 0;
	}

	@After
	public void stop() {
		// The host is stopped after each test, whether it passed or failed.
		host.stop();
	}

	@Test
	public void dragSoundPlaysAtMediaVolumeAndFadesAfterRelease() {
		AudioManager audio = (AudioManager) host.service.getSystemService(Context.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Media volume is set to half, with integer division: 7 of 15 when the maximum is 15.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
		host.prefs.edit().putBoolean("audio_enabled", true).putInt("audio_volume", 80).commit();
		host.start(480, 800);
		assertEquals("load " + R.raw.flag, Speaker.calls.get(0));
		host.touch(MotionEvent.ACTION_DOWN, 100, 100);
		await(() -> Speaker.calls.size() > 1);
		// Example: with a maximum of 15, 7/15 * 0.8 is about 0.373, so the expected line is "play
		// 1 0.37 loop -1".
		float strength = (max / 2) / (float) max * 0.8f;
		assertEquals(String.format("play 1 %.2f loop -1", strength), Speaker.calls.get(1));
		host.touch(MotionEvent.ACTION_UP, 100, 100);
		Looper main = Looper.getMainLooper();
		// Waits until the fade has been scheduled on the main looper after the touch is released.
		await(() -> !shadowOf(main).getNextScheduledTaskTime().isZero());
		// Three seconds of simulated time is enough to run every fade step.
		shadowOf(main).idleFor(Duration.ofSeconds(3));
		List<String> expected = new ArrayList<String>(Speaker.calls.subList(0, 2));
		// Continuing the example, the expected volumes are 0.27, 0.17 and 0.07, then a final 0.00
		// with no stop or loop call.
		for (float volume = strength - 0.1f; volume > 0; volume -= 0.1f)
			expected.add(String.format("volume 1 %.2f", volume));
		expected.add("volume 1 0.00");
		assertEquals(expected, Speaker.calls);
		// Once the fade ends, nothing is left scheduled on the main looper.
		assertTrue(shadowOf(main).getNextScheduledTaskTime().isZero());
		host.engine.onVisibilityChanged(false);
		// Hiding the wallpaper releases the pool as the last recorded call.
		assertEquals("release", Speaker.calls.get(Speaker.calls.size() - 1));
	}

	@Test
	public void dragsPastTheStreamLimitStopTheOldest() {
		SoundManager sounds = new SoundManager();
		sounds.init(host.service);
		DragTask task = new DragTask(null, sounds, new Handler(Looper.getMainLooper()));
		// Six drags against a limit of four streams.
		for (int stream = 1; stream <= sounds.getMaxStreams() + 2; stream++)
			task.addDrag(stream, 0.5f);
		// The only pool calls expected are ending stream 1's looping and then stopping it.
		assertEquals(Arrays.asList("loop 1 0", "stop 1"), Speaker.calls);
	}
}
