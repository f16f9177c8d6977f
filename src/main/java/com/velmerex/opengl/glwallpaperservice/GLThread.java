/*
 * Does all EGL and GL work for one GLEngine. The engine's callbacks run on another thread and only
 * change the guarded fields under this object's lock, then call notifyAll. run() waits on that
 * lock, takes one queued task or decides whether to draw, and does the work outside the lock.
 * surfaceDestroyed blocks its caller until the window surface is gone, and requestExitAndWait
 * blocks until EGL is torn down.
 */
package com.velmerex.opengl.glwallpaperservice;

import android.view.SurfaceHolder;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * Owns the EGL display, context and window surface. Queued tasks run first; a frame is drawn only
 * while there is a surface and the engine is visible, and then only in render mode 1 or on request.
 */
final class GLThread extends Thread {

	private final Renderer renderer;
	private final ConfigChooser configChooser = new Rgb565ConfigChooser();
	private final ContextFactory contextFactory = new DefaultContextFactory();
	private final WindowSurfaceFactory surfaceFactory = new SurfaceFactory();
	private final ArrayList<Runnable> events = new ArrayList<Runnable>();

	// Guarded by this.
	private SurfaceHolder holder;
	private boolean visible;
	private boolean done;
	private boolean renderRequested;
	private boolean sizeChanged;
	/**
	 * Starts at 1, so frames are drawn continuously; in mode 0 a frame is drawn only after
	 * renderRequested is set.
	 */
	private int renderMode = 1;
	private int width;
	private int height;

	/**
	 * Created and used on this thread; surface is also read by surfaceDestroyed, so it only
	 * changes while the lock is held.
	 */
	private EGL10 egl;
	private EGLDisplay display;
	private EGLConfig config;
	private EGLContext context;
	private EGLSurface surface;

	GLThread(Renderer renderer) {
		super("GLThread");
		this.renderer = renderer;
	}

	@Override
	public void run() {
		egl = (EGL10) EGLContext.getEGL();
		display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
		// The display, config and context last for the thread's whole life; only the window
		// surface is made and dropped as the engine's surface comes and goes.
		egl.eglInitialize(display, new int[2]);
		config = configChooser.chooseConfig(egl, display);
		context = contextFactory.createContext(egl, display, config);
		GL10 gl = (GL10) context.getGL();
		try {
			while (true) {
				Runnable event = null;
				boolean created = false;
				boolean changed = false;
				int w = 0;
				int h = 0;
				synchronized (this) {
					while (true) {
						if (done) {
							return;
						}
						if (!events.isEmpty()) {
							// Tasks come before any frame, one per pass and in queue order, and
							// run outside the lock so other threads can queue more work meanwhile.
							event = events.remove(0);
							break;
						}
						if (holder == null && surface != null) {
							// The engine has withdrawn its holder, so the surface is destroyed,
							// which also wakes a waiting surfaceDestroyed.
							releaseSurface();
						}
						// Example: in mode 0 with nothing requested, the thread waits. A call to
						// setVisible, surfaceCreated or surfaceChanged sets renderRequested, and
						// drawing restarts. A width or height of 0 also keeps the thread waiting.
						if (holder != null && visible && width > 0 && height > 0
								&& (renderMode == 1 || renderRequested)) {
							renderRequested = false;
							// A requested frame resumes mode 1: frames come until the renderer asks for 0.
							renderMode = 1;
							if (surface == null) {
								surface = surfaceFactory.createSurface(egl, display, config, holder);
								egl.eglMakeCurrent(display, surface, surface, context);
								created = true;
							}
							// A new surface counts as a size change, so onSurfaceChanged always
							// follows onSurfaceCreated.
							changed = sizeChanged || created;
							sizeChanged = false;
							w = width;
							h = height;
							break;
						}
						wait();
					}
				}
				if (event != null) {
					event.run();
					continue;
				}
				if (created) {
					renderer.onSurfaceCreated(gl);
				}
				if (changed) {
					renderer.onSurfaceChanged(gl, w, h);
				}
				// Drawing and the buffer swap happen outside the lock, with the size copied into w
				// and h while the lock was held.
				renderer.onDrawFrame(gl);
				egl.eglSwapBuffers(display, surface);
			}
		} catch (InterruptedException e) {
			// ends the thread
		} finally {
			// Whether the loop ended through done or an interrupt, the surface is released first,
			// then the context, then the display connection.
			synchronized (this) {
				releaseSurface();
			}
			contextFactory.destroyContext(egl, display, context);
			egl.eglTerminate(display);
		}
	}

	private void releaseSurface() {
		if (surface != null) {
			// The surface is unbound from the context before it is destroyed.
			egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
			surfaceFactory.destroySurface(egl, display, surface);
			surface = null;
		}
		// Callers must hold the lock, as notifyAll requires; waking every waiter lets
		// surfaceDestroyed check surface again.
		notifyAll();
	}

	synchronized void queueEvent(Runnable task) {
		events.add(task);
		notifyAll();
	}

	synchronized void requestRender(int mode) {
		renderMode = mode;
		notifyAll();
	}

	synchronized void setVisible(boolean visible) {
		this.visible = visible;
		// Set on every visibility change, so that in mode 0 a fresh frame is still drawn when the
		// wallpaper is shown again.
		renderRequested = true;
		notifyAll();
	}

	synchronized void surfaceCreated(SurfaceHolder holder) {
		this.holder = holder;
		renderRequested = true;
		notifyAll();
	}

	synchronized void surfaceChanged(int width, int height) {
		this.width = width;
		this.height = height;
		sizeChanged = true;
		renderRequested = true;
		notifyAll();
	}

	/**
	 * Returns once the thread no longer uses the surface.
	 */
	synchronized void surfaceDestroyed() {
		holder = null;
		notifyAll();
		// The isAlive check ends the wait if the thread has already finished; an interrupt also
		// returns early, possibly while the surface still exists.
		while (surface != null && isAlive()) {
			try {
				wait();
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	void requestExitAndWait() {
		synchronized (this) {
			done = true;
			notifyAll();
		}
		try {
			// join is called outside the lock because run()'s finally block needs the lock to
			// release the surface. An interrupt is passed back to the caller's thread.
			join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
