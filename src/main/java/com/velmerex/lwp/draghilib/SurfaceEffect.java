/*
 * Declares the ripple effect's calls: initSurface for a surface size, addDrop for a touch, update
 * to advance and report activity, and draw to render.
 */
package com.velmerex.lwp.draghilib;

import javax.microedition.khronos.opengles.GL10;

public interface SurfaceEffect 
{
	public boolean update();
	public void initSurface( GL10 gl, int width, int height );
	public void draw( GL10 gl );
	public void addDrop( int x, int y );
}
