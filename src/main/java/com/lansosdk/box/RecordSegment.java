package com.lansosdk.box;

/**
 * 分段视频合成中的每个视频段,主要记录路径和时间.
 *
 */
final class RecordSegment {
    String path;
    /**
     * The segment's length in microseconds, added to the runnable's total recorded time when the
     * segment is added.
     */
    long durationUs;
	private LSOCameraRunnable owner;

    public RecordSegment(LSOCameraRunnable owner,long durationUs,String path) {
    	this.owner=owner;
		this.path=path;
		this.durationUs=durationUs;
	}
}
