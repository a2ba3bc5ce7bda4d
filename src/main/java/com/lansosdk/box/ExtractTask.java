/*
 * When run, extracts from the module's video path with a CodecDetector, stores the result as the
 * module's media path, then sends status 0.
 */
package com.lansosdk.box;

final class ExtractTask implements Runnable {
    private LSOSegmentModule module;

    ExtractTask(LSOSegmentModule module) {
        this.module = module;
    }

    @Override
    public final void run() {
        CodecDetector detector = new CodecDetector();
        module.mediaPath = detector.extract(module.videoPath);
        module.sendStatus(0);
    }
}
