/*
 * Draws a ripple surface over a background texture and plays a fading sound while the wallpaper is
 * touched. Touch events are flipped into bottom-left-origin coordinates, clamped and stored.
 * onDrawFrame turns the stored point into a drop on a lazily built RippleMesh, reloads the texture
 * when a setter marked it dirty, and draws. setActive(true) creates the SoundManager and DragTask.
 * A touch starts one stream, and lifting the finger hands that stream to DragTask to fade out.
 */
package com.velmerex.lwp.draghilib;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.velmerex.corelib.AndroidUtils;
import com.velmerex.corelib.SoundManager;
import com.velmerex.opengl.glwallpaperservice.GLEngine;
import com.velmerex.opengl.glwallpaperservice.Renderer;
import com.velmerex.opengl.util.FrameTimer;
import com.velmerex.opengl.util.PowerOfTwo;

import javax.microedition.khronos.opengles.GL10;

public final class DraghiRenderer implements Renderer {

	private GLEngine engine = null;

	/**
	 * Used for both mesh dimensions, and read only when onDrawFrame builds the scene, so a change
	 * takes effect after the scene is next rebuilt.
	 */
	public static int meshSize = 32;

	/**
	 * Depth range of the orthographic projection set in onSurfaceChanged.
	 */
	public static float nearPlane = 0.0F;
	public static float farPlane = 1000.0F;

	private SurfaceEffect scene = null;

	/**
	 * Last drop position in surface pixels, with y measured from the bottom edge.
	 */
	private int touchX = 0;
	private int touchY = 0;

	private int surfaceWidth = 0;
	private int surfaceHeight = 0;

	/**
	 * Set by touch and consumed by onDrawFrame, which adds one drop each time it is set.
	 */
	private boolean needsRedraw = false;
	/**
	 * MOVE events add a drop at most once per 100 ms of elapsed realtime.
	 */
	private long lastDragTime = 0L;
	private boolean touchEnabled = true;

	private SoundManager soundManager = null;
	private int soundHandle = 0;
	private float touchScale = 0.0F;
	private int streamId = 0;
	private float dragStrength = 0.0F;
	private Handler handler = null;
	private DragTask dragTask = null;

	private Context context;

	private BackgroundType background;
	private String imagePath = "";
	private boolean imageScaled = false;
	private FrameTimer frameTimer = new FrameTimer();
	/**
	 * Holds a single texture name and is null until the first frame.
	 */
	private int[] textureIds;
	/**
	 * texturesDirty asks the next frame to rebuild the texture. usesFallbackImage marks that the
	 * storage-not-ready image is shown and that storage must be polled.
	 */
	private boolean texturesDirty;
	private boolean usesFallbackImage;

	public DraghiRenderer(GLEngine engine, Context c) {
		this.engine = engine;
		context = c;
		scene = null;
		textureIds = null;
		background = BackgroundType.rocks;
		texturesDirty = true;
		usesFallbackImage = false;
	}

	/**
	 * Stops any fading streams and releases the sound manager. Zeroing the handle and stream id makes
	 * updateDrag do nothing until setActive(true) loads the sound again.
	 */
	private void reset() {
		if (dragTask != null) {
			dragTask.clear();
			dragTask = null;
		}
		if (soundManager != null) {
			soundManager.release();
			soundManager = null;
		}
		soundHandle = 0;
		streamId = 0;
	}

	/**
	 * Starts at most one stream per touch. A nonzero streamId means a stream is already
	 * playing, so repeated DOWN and MOVE events don't stack streams. Strength is volume times
	 * touchScale, e.g. 0.8 * 0.5 = 0.4. Nothing plays when either is zero.
	 */
	private void updateDrag() {
		if ((soundManager != null) && (soundHandle != 0) && (streamId == 0)) {
			float volume = soundManager.getVolume();
			if ((volume != 0.0F) && (touchScale != 0.0F)) {
				dragStrength = (volume * touchScale);
				streamId = soundManager.playSound(soundHandle, dragStrength);
			}
		}
	}

	public final void clearScene() {
		scene = null;
	}

	public final void setTouchScale(float scale) {
		touchScale = scale;
	}

	public final void setFrameRate(long rate) {
		frameTimer.setFrameRate(rate);
	}

	public final void onTouchEvent(MotionEvent event) {

		// Coordinates cannot be clamped before onSurfaceChanged sets a size.
		if ((!touchEnabled) || (surfaceWidth == 0) || (surfaceHeight == 0)) {
			return;
		}

		boolean moved = false;

		int x = (int) event.getX();
		// MotionEvent y grows downward, while the projection puts y = 0 at the bottom. With height
		// 800, a touch at y = 100 becomes 700. Both axes are then clamped to the surface.
		int y = surfaceHeight - (int) event.getY();
		if (x < 0) {
			x = 0;
		}
		if (x > surfaceWidth) {
			x = surfaceWidth;
		}
		if (y < 0) {
			y = 0;
		}
		if (y > surfaceHeight) {
			y = surfaceHeight;
		}

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			updateDrag();
			moved = true;
			break;
		case MotionEvent.ACTION_UP:
			// Drops any pending drop. The playing stream is handed to dragTask to fade, and
			// streamId is zeroed so the next DOWN starts a fresh stream.
			needsRedraw = false;
			if ((dragTask != null) && (streamId != 0)) {
				dragTask.addDrag(streamId, dragStrength);
				streamId = 0;
				dragTask.run();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// The position counts as moved only when more than 100 ms have passed and it changed.
			// updateDrag still runs, so a stream starts mid-drag if none is playing.
			long time = SystemClock.elapsedRealtime();
			if (time - lastDragTime > 100L) {
				if ((touchX != x) || (touchY != y)) {
					lastDragTime = time;
					moved = true;
				}
			}
			updateDrag();
			break;
		}
		// The position is stored for onDrawFrame and a render is requested.
		if (moved) {
			touchX = x;
			touchY = y;
			needsRedraw = true;

			engine.requestRender(1);
		}
	}

	public final void setBackground(BackgroundType background) {
		// Setters only flag the texture, which is rebuilt in onDrawFrame where the GL object is
		// available.
		if (this.background != background) {
			this.background = background;
			texturesDirty = true;
		}
	}

	public final void setImagePath(String path, boolean scaled) {
		// null becomes the empty string so the equals comparison below cannot fail.
		if (path == null) {
			path = "";
		}
		if ((!imagePath.equals(path)) || (imageScaled != scaled)) {
			imagePath = path;
			imageScaled = scaled;
			texturesDirty = true;
		}
	}

	@Override
	public final void onSurfaceCreated(GL10 gl) {
		// Clockwise winding is front-facing, and the vertex and texture coordinate arrays stay
		// enabled for every scene draw.
		gl.glFrontFace(GL10.GL_CW);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_STENCIL_TEST);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT,
				GL10.GL_FASTEST);
	}

	@Override
	public final void onSurfaceChanged(GL10 gl, int width, int height) {
		// A new size drops the scene, so the next frame rebuilds the mesh for that size.
		if ((surfaceWidth != width) || (surfaceHeight != height)) {
			scene = null;
			surfaceWidth = width;
			surfaceHeight = height;
		}
		gl.glViewport(0, 0, width, height);
		// The projection maps one unit to one pixel with its origin at bottom-left, the same space
		// the touch coordinates are stored in.
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glOrthof(0.0F, width, 0.0F, height, nearPlane,
				farPlane);

		engine.requestRender(1);
	}

	public final void setActive(boolean active) {
		// Active state is whether soundManager exists. Repeating the current state does nothing.
		if (active == (soundManager != null)) {
			return;
		}
		if (active) {
			if (soundManager == null) {
				soundManager = new SoundManager();
				soundManager.init(context);
				soundHandle = soundManager.loadSound(R.raw.flag);
				// A Handler built this way binds to the calling thread's Looper, so DragTask's
				// fade steps run on that thread.
				handler = new Handler();
				dragTask = new DragTask(this, soundManager, handler);
			}
		} else {
			reset();
		}
	}

	public final void release() {
		scene = null;
		reset();
	}

	@Override
	public final void onDrawFrame(GL10 gl) {
		frameTimer.markFrameStart();
		// The scene is built here because initSurface needs the GL object and the current surface
		// size.
		if (scene == null) {
			scene = new RippleMesh(meshSize, meshSize);
			scene.initSurface(gl, surfaceWidth, surfaceHeight);
		}
		boolean requestAnotherFrame = false;

		if (needsRedraw) {
			needsRedraw = false;
			scene.addDrop(touchX, touchY);
		}
		requestAnotherFrame |= scene.update();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();

		// While the fallback image is shown, each frame requests another so storage readiness
		// keeps being checked. Once storage is ready, the texture is reloaded.
		boolean texturesNeedReload = usesFallbackImage;

		if ((usesFallbackImage) && (AndroidUtils.isExternalStorageReady())) {
			texturesDirty = true;
		}
		if (texturesDirty) {
			texturesDirty = false;
			if (textureIds != null) {
				gl.glDeleteTextures(textureIds.length, textureIds, 0);
				textureIds = null;
			}
			// The old texture name is deleted and a fresh one generated before loading.
			textureIds = new int[1];
			gl.glGenTextures(textureIds.length, textureIds, 0);
			texturesNeedReload = true;

			usesFallbackImage = false;
			Bitmap bitmap;
			if (background != BackgroundType.custom) {
				int resourceId;
				// custom is handled below, and default maps any other value to the rocks image.
				switch (background) {
				default:
					resourceId = ImageIds.rocks;
					break;
				case ice:
					resourceId = ImageIds.ice;
					break;
				case sky:
					resourceId = ImageIds.sky;
					break;
				case galaxy:
					resourceId = ImageIds.galaxy;
					break;
				case fire:
					resourceId = ImageIds.fire;
					break;
				case paper:
					resourceId = ImageIds.paper;
					break;
				case metal:
					resourceId = ImageIds.metal;
					break;
				case wood:
					resourceId = ImageIds.wood;
					break;
				case sand:
					resourceId = ImageIds.sand;
					break;
				case rocks:
					resourceId = ImageIds.rocks;
					break;
				}
				bitmap = AndroidUtils.loadBitmap(context, resourceId);
			} else {
				// Unscaled images load at the next power of two of each surface side, so 720 x
				// 1280 loads at 1024 x 2048.
				if (imageScaled) {
					bitmap = AndroidUtils.loadScaledBitmap(imagePath,
							surfaceWidth, surfaceHeight);
				} else {
					bitmap = AndroidUtils.loadScaledBitmap(imagePath,
							PowerOfTwo.nextPowerOfTwo(surfaceWidth),
							PowerOfTwo.nextPowerOfTwo(surfaceHeight));
				}
				// With no bitmap, an external-storage path with storage not ready shows a
				// placeholder and sets the fallback flag for retry. Any other failure shows the
				// missing-image picture.
				if (bitmap == null) {
					if ((AndroidUtils.isInExternalStorage(imagePath))
							&& (!AndroidUtils.isExternalStorageReady())) {
						bitmap = AndroidUtils.loadBitmap(context,
								ImageIds.storageNotReadyImage);
						usesFallbackImage = true;
					} else {
						bitmap = AndroidUtils.loadBitmap(context,
								ImageIds.missingImage);
					}
				}
			}
			if (bitmap != null) {
				// Linear filtering and repeat wrapping are set, and the bitmap is recycled once
				// texImage2D has uploaded its pixels.
				gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D,
						GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D,
						GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
				gl.glTexParameterx(GL10.GL_TEXTURE_2D,
						GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
				gl.glTexParameterx(GL10.GL_TEXTURE_2D,
						GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
				GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
				bitmap.recycle();
			}
		}
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
		// A frame that reloaded the texture always requests another.
		if (texturesNeedReload) {
			requestAnotherFrame = true;
		}
		scene.draw(gl);
		// requestRender(0) is called only when neither the scene update nor a texture reload asked
		// for another frame.
		if (!requestAnotherFrame) {

			engine.requestRender(0);
		}
		// Sleeps out the rest of the frame interval, measured from markFrameStart.
		frameTimer.limitFrameRate();
	}

	public final void setTouchEnabled(boolean active) {
		if (touchEnabled != active) {
			touchEnabled = active;
			// Re-enabling touch requests a render, while disabling it needs none.
			if (touchEnabled) {
				engine.requestRender(1);
			}
		}
	}
}
