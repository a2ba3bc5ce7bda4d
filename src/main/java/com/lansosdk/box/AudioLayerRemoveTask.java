/*
 * Releases every audio layer held by a camera runnable and then empties its list, holding the
 * runnable's segmentLock for the whole pass.
 */
package com.lansosdk.box;

import java.util.Iterator;

final class AudioLayerRemoveTask  implements Runnable {

    private LSOCameraRunnable runnable;

    AudioLayerRemoveTask(LSOCameraRunnable runnable) {
        this.runnable = runnable;
    }
    
	@Override
	public void run() {
        synchronized (runnable.segmentLock) {
        	for (Iterator iterator = runnable.audioLayers.iterator(); iterator.hasNext();) {
        		LSOAudioLayer layer = (LSOAudioLayer) iterator.next();
                layer.release();
        	}
        	runnable.audioLayers.clear();
        }
	}
}
