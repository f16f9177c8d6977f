package com.velmerex.lwp.draghilib;

import android.os.Handler;

import com.velmerex.corelib.CoreUtils;
import com.velmerex.corelib.SoundManager;

import java.util.ArrayList;

/**
 * Fades released drag sounds. It reposts itself every 50 ms and lowers each stream by 0.1 at most
 * once per 150 ms. A stream at 0.4 is silent after four steps and is removed on the next one.
 */
final class DragTask implements Runnable {

	final DraghiRenderer owner;
	private SoundManager buffer;
	private Handler handler;
	private ArrayList drags;

	public DragTask(DraghiRenderer dr, SoundManager buffer, Handler handler) {
		owner = dr;
		this.buffer = null;
		this.handler = null;
		drags = new ArrayList();

		this.buffer = buffer;
		this.handler = handler;
	}

	/**
	 * Stops and removes the oldest streams first until at most maxLength remain.
	 */
	private void trimDrags(int maxLength) {
		while (drags.size() > maxLength) {
			DragPoint dp = (DragPoint) drags.get(0);
			int index = dp.index;
			buffer.setLooping(index);
			buffer.stopSound(index);
			drags.remove(0);
		}
	}

	public final void clear() {
		trimDrags(0);
	}

	public final void addDrag(int index, float volume) {
		// Trims to getMaxStreams before the new stream is added.
		trimDrags(buffer.getMaxStreams());

		DragPoint dp = new DragPoint(this);
		dp.index = index;
		dp.strength = volume;
		dp.time = CoreUtils.nowMillis();
		drags.add(dp);
	}

	@Override
	public final void run() {
		if (drags.size() > 0) {
			long time = CoreUtils.nowMillis();
			for (int i = 0; i < drags.size(); i++) {
				DragPoint dp = (DragPoint) drags.get(i);
				if ((time - dp.time < 150L)) {
					continue;
				}
				dp.time = time;
				if (dp.strength > 0.0F) {
					float d;
					if (dp.strength > 0.1D) {
						d = (float) (dp.strength - 0.1D);
					} else {
						d = 0.0F;
					}
					dp.strength = d;
					buffer.setVolume(dp.index, dp.strength);
				} else {
					drags.remove(i--);
				}
			}
		}
		// Reposts only while streams remain, so the loop stops by itself once all have faded.
		if (drags.size() > 0)
			handler.postDelayed(this, 50L);
	}
}
