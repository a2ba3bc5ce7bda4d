/*
 * Moves a finished segment recorder's output into the camera runnable's segment list and adds its
 * duration to the total recorded time. It then releases the recorder and notifies listeners of the
 * segment change and the frame. Nothing happens when no finished recorder is set.
 */
package com.lansosdk.box;

final class SegmentFinishTask implements Runnable {

	
	private LSOCameraRunnable runnable;

    SegmentFinishTask(LSOCameraRunnable runnable) {
        this.runnable = runnable;
    }
    
	@Override
	public void run() {
		SegmentRecorder segmentFilter=runnable.finishedRecorder;
		if (segmentFilter!=null) {
			String path=segmentFilter.getOutputPath();
			runnable.segments.add(new RecordSegment(runnable, runnable.finishedRecorder.getDurationUs(), path));
			runnable.recordDurationUs += runnable.finishedRecorder.getDurationUs();
			
			runnable.releaseSegmentRecorder();
			runnable.afterSegmentAdded();
			runnable.notifySegmentChanged();
			runnable.notifyFrame();
		}
	}
}
