/*
 * Deletes the file of every recorded segment and empties the segment list, all while holding the
 * camera runnable's segmentLock.
 */
package com.lansosdk.box;

final class SegmentConcatTask implements Runnable {

	private LSOCameraRunnable runnable;

    SegmentConcatTask(LSOCameraRunnable runnable) {
        this.runnable = runnable;
    }
    
	@Override
	public void run() {
        synchronized (runnable.segmentLock) {
            for (int i = 0; i < runnable.segments.size(); ++i) {
            	FileUtil.deleteFile(runnable.segments.get(i).path);
            }
            runnable.segments.clear();
        }
	}
}
