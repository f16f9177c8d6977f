package com.velmerex.lwp.draghilib;

/**
 * One fading stream: its sound stream, current volume and last step time.
 */
final class DragPoint {

	final DragTask owner;

	public int streamId;

	public float strength;

	public long time;

	DragPoint(DragTask dt) {
		owner = dt;
		streamId = 0;
		strength = 1.0F;
		time = 0L;
	}
}
