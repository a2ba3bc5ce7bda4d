/*
 * Caches raw frames on disk with their timestamps and reads back the frame for a given time.
 * Frames are written through a FrameFileWriter into a cache directory, and each slice records its
 * directory, its time and the slice index where that directory began. close stops writing, and
 * cleanup, which acts only after close, deletes the directories on a background task.
 */
package com.lansosdk.box;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SegmentCache {
	ArrayList<CacheSegment> slices = new ArrayList<CacheSegment>();
	private String dirPath;
	private AtomicBoolean closed = new AtomicBoolean(false);
	private boolean sliceLocked = true;
	private long bytesWritten;
	private long lastTimestamp = -1;
	private FrameFileWriter writer;
	private int width, height;
	private int sliceBaseIndex;

	public SegmentCache(int w, int h) {
		width = w;
		height = h;

		 dirPath = FileUtil.createCacheDir();
		writer = new FrameFileWriter(dirPath);
	}

	public final void appendSlice(byte[] data, long presentationTimeUs) {
		if (data != null && data.length > 0) {
			// Once more than 500*1024*1024 bytes are in the current directory, writing moves to a
			// new directory and records its first slice index; with 120 slices so far,
			// sliceBaseIndex becomes 120.
			if (bytesWritten > 500 * 1024 * 1024)// 已经有500M数据了.
			{
				writer.close();
				dirPath = FileUtil.createCacheDir();
				writer = new FrameFileWriter(dirPath);
				bytesWritten = 0;
				sliceBaseIndex = slices.size();
			}
			lastTimestamp = presentationTimeUs;
			writer.write(data);
			CacheSegment segment = new CacheSegment(dirPath, presentationTimeUs, sliceBaseIndex);

			bytesWritten += data.length;
			slices.add(segment);
		}
	}

	protected boolean allSlicesValid() {
		for (int i = 0; i < slices.size(); i++) {
			if (!FileUtil.fileExist(slices.get(i).dirPath)) {
				return false;
			}
		}
		return true;
	}

	public final void close() {
		closed.set(true);
		if (this.writer != null) {
			this.writer.close();
			this.writer = null;
		}
	}

	/**
	 * Needs at least one slice. A time at or past the last appended one reads the last frame, and
	 * a negative time reads from the first slice's directory. Any other time reads the first slice
	 * whose timestamp is at or above it, at its index minus baseIndex within its directory, so
	 * slice 125 with base 120 reads offset 5.
	 */
	public final synchronized boolean readSlice(byte[] outData, long seekTime) {
		CacheSegment targetSlice;
		if (seekTime >= lastTimestamp) {
			targetSlice = slices.get(slices.size() - 1);
			int readIndex = slices.size() - 1 - targetSlice.baseIndex;

			MediaUtils.feedFrameWithOffset(targetSlice.dirPath, outData, readIndex, width, height);
			return true;
		} else if(seekTime < 0){
			targetSlice = slices.get(0);
			int readIndex = targetSlice.baseIndex;
			MediaUtils.feedFrameWithOffset(targetSlice.dirPath, outData, readIndex, width, height);
			return true;
		}else {
			int targetIndex = 0;
			for (int i = 0; i < slices.size(); i++) {
				CacheSegment data = slices.get(i);
				if (data.timestampUs >= seekTime) {
					break;
				} else {
					targetIndex++; // 轮询找到应该读取的文件编号啊.
				}
			}
			if (targetIndex < slices.size()) {
				targetSlice = slices.get(targetIndex);
				int readIndex = targetIndex - targetSlice.baseIndex;// 最终在每个文件夹中的文件下表.
				MediaUtils.feedFrameWithOffset(targetSlice.dirPath, outData, readIndex, width, height);

				sliceLocked = false;
				return true;
			} else {
				LSOLog.e("save ff28  slice is error  2045");
				return false;
			}
		}
	}

	public void cleanup() {
		if (closed.get()) {
			TaskExecutor.getInstance().execute(new SegmentCleaner(this));
		}
	}
}
