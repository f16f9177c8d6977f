/*
 * Checks the ripple wallpaper through WallpaperHost and the StubEgl recorder, where index counts
 * from glDrawElements, texture coordinates from glTexCoordPointer and texture uploads show what
 * was drawn. Most tests run a whole engine, and two drive RippleMesh alone on a bare
 * StubEgl.Context. Settings changed after start reach the engine on showAgain, while speed changes
 * and storage mounting are picked up by waiting.
 */
package com.velmerex.lwp.draghilib;

import static com.velmerex.lwp.draghilib.WallpaperHost.await;
import static com.velmerex.lwp.draghilib.WallpaperHost.color;
import static com.velmerex.lwp.draghilib.WallpaperHost.sleep;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.MotionEvent;

import com.velmerex.opengl.util.FrameTimer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import javax.microedition.khronos.egl.StubEgl;
import javax.microedition.khronos.opengles.GL10;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	private final WallpaperHost host = new WallpaperHost();
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void drawsTheDefaultBackgroundOnTheMesh() {
		host.start(480, 800);
		// The context was made with the third row of StubEgl.CONFIGS: RGB 565 with a 16-bit depth
		// buffer and no alpha or stencil.
		assertArrayEquals(new int[] { 5, 6, 5, 0, 16, 0 }, host.gl.config);
		assertEquals(color(R.drawable.rocks), host.texture());
		// Argument 1 of glDrawElements is the index count: a 32-point grid has 31 by 31 cells, two
		// triangles of three indices each, so 5766.
		assertEquals(31 * 31 * 6, host.gl.last("glDrawElements")[1]);
		assertEquals(1, host.gl.last("glBindTexture")[1]);
	}

	@Test
	public void touchesRippleTheTextureUntilTheRipplesDie() {
		host.prefs.edit().putBoolean("audio_enabled", true).commit();
		host.start(48, 80);
		host.awaitIdle();
		host.touch(MotionEvent.ACTION_DOWN, 24, 40);
		// (24, 40) is the centre of the 48 by 80 surface, and grid point (16, 16) is near the
		// centre of the mesh.
		await(() -> moved(host.gl, 16, 16));
		host.touch(MotionEvent.ACTION_UP, 24, 40);
		host.awaitIdle();
		assertFalse(moved(host.gl, 16, 16));
	}

	@Test
	public void touchesAreIgnoredWithoutAudioEnabled() {
		host.start(48, 80);
		host.awaitIdle();
		int frames = host.frames();
		host.touch(MotionEvent.ACTION_DOWN, 24, 40);
		sleep(300);
		assertEquals(frames, host.frames());
	}

	@Test
	public void dropsBeyondTheLimitDropTheOldest() {
		RippleMesh.maxDrops = 1;
		StubEgl.Context context = new StubEgl.Context();
		GL10 gl = (GL10) context.getGL();
		RippleMesh mesh = new RippleMesh(32, 32);
		mesh.initSurface(gl, 480, 800);
		mesh.addDrop(0, 0);
		// With one drop allowed, the second drop, at the far corner, replaces the first, so only
		// grid points near (30, 30) move.
		mesh.addDrop(480, 800);
		for (int i = 0; i < 5; i++)
			mesh.update();
		mesh.draw(gl);
		assertFalse(moved(context, 1, 1));
		assertTrue(moved(context, 30, 30));
	}

	@Test
	public void aCornerDropHasFadedOutPastAge2048() {
		StubEgl.Context context = new StubEgl.Context();
		GL10 gl = (GL10) context.getGL();
		RippleMesh mesh = new RippleMesh(32, 32);
		mesh.initSurface(gl, 1080, 1920);
		mesh.addDrop(0, 0);
		// Each update is taken as ageing a drop by 10, so age passes 2048 on the 205th update,
		// after which all 32 by 32 points must be at rest.
		for (int age = 10; age < 2600; age += 10) {
			mesh.update();
			mesh.draw(gl);
			if (age > 2048)
				for (int i = 0; i < 32; i++)
					for (int j = 0; j < 32; j++)
						assertFalse(moved(context, i, j));
		}
	}

	@Test
	public void settingsReachTheRunningWallpaper() {
		host.start(480, 800);
		host.prefs.edit().putString("ripples_grid_size", "16").putString("ripples_count", "4")
				.putString("texture_type", "ice").commit();
		host.showAgain();
		assertEquals(color(R.drawable.ice), host.texture());
		// Grid size 16 gives 15 by 15 cells times 6 indices, 1350, and the wait allows for the
		// engine applying it after showAgain.
		await(() -> (Integer) host.gl.last("glDrawElements")[1] == 15 * 15 * 6);
		assertEquals(4, RippleMesh.maxDrops);
		// Milliseconds between frames that FrameTimer should hold for ripples_speed 0, 1 and 2.
		int[] intervals = { 33, 20, 16 };
		for (int speed = 0; speed < 3; speed++) {
			host.prefs.edit().putString("ripples_speed", Integer.toString(speed)).commit();
			long interval = intervals[speed];
			await(() -> frameInterval() == interval);
		}
	}

	@Test
	public void liteKeepsQualityAndKnowsThreeBackgrounds() {
		host.prefs.edit().putString("texture_type", "ice").commit();
		host.start(480, 800);
		// Lite mode is switched on after start, and from then the grid size, drop count and galaxy
		// background set below are not taken.
		IMagicWallpaperService.setLite(true);
		host.prefs.edit().putString("ripples_grid_size", "16").putString("ripples_count", "4")
				.putString("texture_type", "galaxy").commit();
		host.showAgain();
		// galaxy is not one of the backgrounds lite knows, so rocks is shown, the grid stays 32
		// and maxDrops stays 16.
		assertEquals(color(R.drawable.rocks), host.texture());
		await(() -> (Integer) host.gl.last("glDrawElements")[1] == 31 * 31 * 6);
		assertEquals(16, RippleMesh.maxDrops);
	}

	@Test
	public void resetDefaultsShowsRocksAgain() {
		host.prefs.edit().putString("ripples_grid_size", "16").putString("texture_type", "sky")
				.putString("custom_image", "/x.png").commit();
		host.start(480, 800);
		IMagicWallpaperService.resetDefaults(host.prefs);
		assertEquals("32", host.prefs.getString("ripples_grid_size", null));
		assertEquals("16", host.prefs.getString("ripples_count", null));
		assertEquals("", host.prefs.getString("texture_type", null));
		assertEquals("", host.prefs.getString("custom_image", null));
		host.showAgain();
		assertEquals(color(R.drawable.rocks), host.texture());
	}

	@Test
	public void pausesWhileHiddenAndEndsOnDestroy() {
		host.start(480, 800);
		host.engine.requestRender(1);
		host.engine.onVisibilityChanged(false);
		sleep(100);
		int frames = host.frames();
		sleep(300);
		assertEquals(frames, host.frames());
		host.engine.onVisibilityChanged(true);
		await(() -> host.frames() > frames);
		// Surface destruction and then onDestroy must leave the context destroyed and the renderer
		// null.
		host.engine.onSurfaceDestroyed(host.engine.getSurfaceHolder());
		host.engine.onDestroy();
		assertTrue(host.gl.destroyed);
		assertNull(host.engine.renderer);
	}

	@Test
	public void customImageFitsTheSurfaceOrPowersOfTwo() throws Exception {
		File file = image(new File(folder.getRoot(), "picture.png"));
		host.prefs.edit().putString("texture_type", "custom").putString("custom_image", file.getPath())
				.putBoolean("keep_image_ratio", true).commit();
		host.start(480, 800);
		// With keep_image_ratio, the 100 by 60 red image is uploaded at the surface's own 480 by
		// 800.
		assertArrayEquals(new int[] { 480, 800, Color.RED }, host.gl.uploads.get(0));
		host.prefs.edit().putBoolean("keep_image_ratio", false).commit();
		host.showAgain();
		// Without it, the size rounds up to powers of two: 480 to 512, 800 to 1024.
		assertArrayEquals(new int[] { 512, 1024, Color.RED }, host.gl.uploads.get(1));
		host.prefs.edit().putString("custom_image", file.getPath() + ".gone").commit();
		host.showAgain();
		assertEquals(color(R.drawable.invalid), host.texture());
	}

	@Test
	public void customImageOnUnmountedStorageWaitsForIt() throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), "picture.png");
		host.start(480, 800);
		host.awaitIdle();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		host.prefs.edit().putString("texture_type", "custom").putString("custom_image", file.getPath()).commit();
		host.showAgain();
		assertEquals(color(R.drawable.loading), host.texture());
		sleep(100);
		assertEquals(2, host.gl.uploads.size());
		image(file);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Mounting alone, without showAgain, brings the third upload: the red picture.
		await(() -> host.gl.uploads.size() == 3);
		assertEquals(Color.RED, host.texture());
	}

	private static File image(File file) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	private long frameInterval() {
		try {
			// Reads private fields by name, so renaming frameTimer in DraghiRenderer or
			// intervalMillis in FrameTimer fails this with an AssertionError.
			Field timer = DraghiRenderer.class.getDeclaredField("frameTimer");
			Field interval = FrameTimer.class.getDeclaredField("intervalMillis");
			timer.setAccessible(true);
			interval.setAccessible(true);
			return interval.getLong(timer.get(host.engine.renderer));
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Whether the last texture coordinates drawn at grid point (i, j) of a 32x32 mesh are off their rest values. */
	private static boolean moved(StubEgl.Context gl, int i, int j) {
		// Argument 3 of glTexCoordPointer is the pointer, which StubEgl stores as a float array
		// copied from the buffer.
		float[] coords = (float[]) gl.last("glTexCoordPointer")[3];
		// Two floats per point, row by row: (16, 16) starts at (16 * 32 + 16) * 2 = 1056.
		int at = (i * 32 + j) * 2;
		// At rest u is i / 31 and v is -j / 31, each within 1e-5.
		return Math.abs(coords[at] - i / 31f) > 1e-5 || Math.abs(coords[at + 1] + j / 31f) > 1e-5;
	}
}
