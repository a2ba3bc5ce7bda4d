/*
 * When thumbnail extraction finishes, copies the extractor's frames into meta.thumbnails, unless
 * the extractor is null.
 */
package com.lansosdk.box;

final class ExtractDoneCallback implements DecodeListener {
	private VideoMeta meta;

	ExtractDoneCallback(VideoMeta meta) {
		this.meta = meta;
	}
	public final void onFinished() {
		if(meta.frameExtractor!=null){
			meta.thumbnails = meta.frameExtractor.getFrames();
		}
	}
}
