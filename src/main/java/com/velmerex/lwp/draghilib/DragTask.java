/*
 * Fades out sound streams after the finger lifts. The renderer adds each released stream with its
 * volume, and run lowers every point's volume step by step. run reschedules itself on the handler
 * every 50 ms while any point remains, and clear stops every stream.
 */
package com.velmerex.lwp.draghilib;

import android.os.Handler;

import com.velmerex.corelib.CoreUtils;
import com.velmerex.corelib.SoundManager;

import java.util.ArrayList;

final class DragTask implements Runnable {

	final DraghiRenderer owner;
	private SoundManager soundManager;
	private Handler handler;
	private ArrayList<DragPoint> drags;

	public DragTask(DraghiRenderer dr, SoundManager soundManager, Handler handler) {
		owner = dr;
		drags = new ArrayList<DragPoint>();

		this.soundManager = soundManager;
		this.handler = handler;
	}

	/**
	 * Stops and drops the oldest streams first until at most maxLength remain.
	 */
	private void trimDrags(int maxLength) {
		while (drags.size() > maxLength) {
			DragPoint dp = drags.get(0);
			int streamId = dp.streamId;
			soundManager.setLooping(streamId);
			soundManager.stopSound(streamId);
			drags.remove(0);
		}
	}

	public final void clear() {
		trimDrags(0);
	}

	public final void addDrag(int streamId, float volume) {
		trimDrags(soundManager.getMaxStreams());

		DragPoint dp = new DragPoint(this);
		dp.streamId = streamId;
		dp.strength = volume;
		dp.time = CoreUtils.nowMillis();
		drags.add(dp);
	}

	@Override
	public final void run() {
		if (drags.size() > 0) {
			long time = CoreUtils.nowMillis();
			for (int i = 0; i < drags.size(); i++) {
				DragPoint dp = drags.get(i);
				// Each point steps at most once per 150 ms, so a new point's first step comes 150
				// ms after addDrag.
				if ((time - dp.time < 150L)) {
					continue;
				}
				dp.time = time;
				if (dp.strength > 0.0F) {
					if (dp.strength > 0.1D) {
						dp.strength = (float) (dp.strength - 0.1D);
					} else {
						dp.strength = 0.0F;
					}
					soundManager.setVolume(dp.streamId, dp.strength);
				} else {
					// A point already at zero is removed on its next step. The i-- stops the loop
					// from skipping the next element.
					drags.remove(i--);
				}
			}
		}
		if (drags.size() > 0)
			handler.postDelayed(this, 50L);
	}
}
