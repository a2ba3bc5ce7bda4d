/*
 * Runs codec detection on the meta's file off the caller's thread, stores the name, then clears
 * meta.codecThread.
 */
package com.lansosdk.box;

final class CodecNameTask implements Runnable {
	private VideoMeta meta;

	CodecNameTask(VideoMeta meta) {
		this.meta = meta;
	}

	public final void run() {
		final CodecDetector cd = new CodecDetector();
		meta.codecName = cd.detect(meta.mediaInfo.filePath);
		meta.codecThread = null;
	}
}
