/*
 * Stops the legacy camera runnable's codec and then releases all of its resources, in that order.
 */
package com.lansosdk.box;

final class LegacyCameraRunnable implements Runnable {

	private LSOCameraRunnableOLD legacyRunnable;

	LegacyCameraRunnable(LSOCameraRunnableOLD legacyRunnable) {
		this.legacyRunnable = legacyRunnable;
	}

	@Override
	public void run() {
		legacyRunnable.stopCodec();
		legacyRunnable.releaseAll();
	}

}
