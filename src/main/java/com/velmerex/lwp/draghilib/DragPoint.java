package com.velmerex.lwp.draghilib;

/**
 * One fading stream: its sound index, current volume and last step time.
 */
final class DragPoint {

	final DragTask owner;

	public int index;

	public float strength;

	public long time;

	DragPoint(DragTask dt) {
		owner = dt;
		index = 0;
		strength = 1.0F;
		time = 0L;
	}
}
