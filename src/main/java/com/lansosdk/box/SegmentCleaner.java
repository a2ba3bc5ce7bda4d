/*
 * Deletes each cache directory once: slices from one directory are consecutive, so a path is
 * deleted only when it differs from the previous slice's path.
 */
package com.lansosdk.box;

final class SegmentCleaner implements Runnable {
	private SegmentCache cache;

	SegmentCleaner(SegmentCache c) {
		this.cache = c;
	}

	@Override
	public final void run() {
		String lastDirPath = null;
		for (int i = 0; i < cache.slices.size(); i++) {
			if (lastDirPath == null || lastDirPath.equalsIgnoreCase(cache.slices.get(i).dirPath) == false) {
				FileUtil.deleteFile(cache.slices.get(i).dirPath);
				lastDirPath = cache.slices.get(i).dirPath;
			}
		}
	}
}
