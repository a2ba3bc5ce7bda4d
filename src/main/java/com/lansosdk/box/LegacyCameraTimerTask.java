/*
 * Timer task that forwards each tick to the legacy camera runnable while holding its timerLock, so
 * ticks never overlap other code holding that lock.
 */
package com.lansosdk.box;

import java.util.TimerTask;

final class LegacyCameraTimerTask extends TimerTask {
	private LSOCameraRunnableOLD legacyRunnable;

	LegacyCameraTimerTask(LSOCameraRunnableOLD legacyRunnable) {
		super();
		this.legacyRunnable = legacyRunnable;
	}

	@Override
	public void run() {
		
		synchronized (legacyRunnable.timerLock) {
			
			legacyRunnable.onTimerTick();
		}
	}
}
