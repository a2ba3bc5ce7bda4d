/*
 * Finishes a recording: it waits for a pending frame if needed, joins the segments into one video,
 * and optionally merges the audio composer's track. It then resets the runnable and reports the
 * resulting path, or null when no segments exist.
 */
package com.lansosdk.box;

final class StopRecordTask implements Runnable {

	private LSOCameraRunnable runnable;

	StopRecordTask(LSOCameraRunnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public void run() {
		if (runnable.finishThread!=null || runnable.stopRequested) {
			runnable.waitForFrame();
		}
		
		if (runnable.segments.isEmpty()) {
			LSOLog.w("stop record error.  no file.");
			runnable.sendCompleted(null);
		} else {
			runnable.stopSegmentRecorder();
			String videoPath = runnable.concatSegments();
			String finalPath=videoPath;
			if (runnable.audioComposer!=null) {
				String audioPath = runnable.audioComposer.getAudioPath();
				String outPath=FileUtil.createTempPath();
				// The duration passes from microseconds to seconds, so 12500000 µs becomes 12.5.
				VideoConcatenator.mergeAudio(videoPath, (runnable.recordDurationUs/1000000.0f), audioPath, outPath);
				finalPath=outPath;
			}
			
			runnable.concatSegmentsAsync();
			runnable.segments.clear();
			runnable.resetAfterStop();
			runnable.releaseSegmentRecorder();
			// If the merged file was not produced, the video without the merged audio is reported
			// instead.
			if (FileUtil.fileExists(finalPath)) {
				runnable.sendCompleted(finalPath);
			}else{
				runnable.sendCompleted(videoPath);
			}
		}
		runnable.onStopFinished();
	}
	
}
