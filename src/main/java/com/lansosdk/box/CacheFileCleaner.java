/*
 * Runnable that deletes every file path recorded in a VideoFrameCache's diskFrames list, holding
 * that cache's frameLock so decodeFrame cannot append an entry while the list is being walked.
 */
package com.lansosdk.box;

/**
 * 删除文件夹下的帧cache的线程.
 */

final class CacheFileCleaner implements Runnable {
    private VideoFrameCache aeLayer;

    CacheFileCleaner(VideoFrameCache layer) {
        aeLayer = layer;
    }

    @Override
    public final void run() {
        synchronized (aeLayer.frameLock) {
            if (aeLayer.diskFrames != null) {
                for (int i = 0; i < aeLayer.diskFrames.size(); i++) {
                    CachedFrame cached = aeLayer.diskFrames.get(i);
                    FileUtil.deleteFile(cached.path);
                }
            }
        }
    }
}
