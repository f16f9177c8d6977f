/*
 * Drives a DraghiWallpaperService under Robolectric so that tests can act on a running engine and
 * read what it drew. start must run first. It takes the engine through create, surface created,
 * surface changed and visible, then waits for a new StubEgl context and its first glDrawElements.
 * Every later read goes through that context in gl.
 */
package com.velmerex.lwp.draghilib;

import static org.junit.Assert.fail;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.velmerex.lwp.draghi.DraghiWallpaperService;

import java.util.function.BooleanSupplier;

import javax.microedition.khronos.egl.StubEgl;

import org.robolectric.Robolectric;

/**
 * Does what the Android host does with a wallpaper: creates the service and its engine, gives the
 * engine a surface, shows it and passes touches. GL is the stand-in in stubs/.
 */
final class WallpaperHost {
	final DraghiWallpaperService service = Robolectric.setupService(DraghiWallpaperService.class);
	final SharedPreferences prefs = service.getSharedPreferences(DraghiWallpaperService.PREFERENCES_NAME, 0);
	RippleWallpaperEngine engine;
	StubEgl.Context gl;

	WallpaperHost start(int width, int height) {
		// Counting first lets the wait below pick out the context this engine made, since
		// StubEgl.contexts is static and keeps those of earlier tests.
		int contexts = StubEgl.contexts.size();
		engine = (RippleWallpaperEngine) service.onCreateEngine();
		SurfaceHolder holder = engine.getSurfaceHolder();
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGB_565, width, height);
		engine.onVisibilityChanged(true);
		await(() -> StubEgl.contexts.size() > contexts);
		gl = StubEgl.latest();
		await(() -> frames() > 0);
		return this;
	}

	int frames() {
		return gl.count("glDrawElements");
	}

	/** The colour of the latest texture upload. */
	int texture() {
		// Index 2 of an upload record is its first pixel's colour, after width and height.
		return gl.uploads.get(gl.uploads.size() - 1)[2];
	}

	/** Hides and shows the wallpaper, as leaving the settings screen does, and waits for a new texture. */
	void showAgain() {
		int uploads = gl.uploads.size();
		engine.onVisibilityChanged(false);
		engine.onVisibilityChanged(true);
		await(() -> gl.uploads.size() > uploads);
	}

	/** Waits until no frame has been drawn for 300 ms. */
	void awaitIdle() {
		await(() -> {
			// Each try spans 300 ms, so a frame drawn during it fails the try and await tries
			// again until 10 s pass.
			int before = frames();
			sleep(300);
			return frames() == before;
		});
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		engine.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	void stop() {
		// engine is null when start never ran.
		if (engine != null)
			engine.onDestroy();
	}

	static int color(int resId) {
		return BitmapFactory.decodeResource(org.robolectric.RuntimeEnvironment.getApplication().getResources(), resId).getPixel(0, 0);
	}

	static void await(BooleanSupplier condition) {
		// The 10 s limit is measured by wall clock and polled every 10 ms.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("timed out");
			sleep(10);
		}
	}

	static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}
}
