/*
 * Deletes the files of a PreciseFrameCache's disk frames, as a Runnable. It holds the cache's
 * frameLock throughout; a null list deletes nothing, and the list entries themselves are left in
 * place.
 */
package com.lansosdk.box;

/**
 * 删除文件夹下的帧cache的线程.
 */
final class PreciseFrameCacheCleaner implements Runnable {
    private PreciseFrameCache aeLayer;

    PreciseFrameCacheCleaner(PreciseFrameCache layer) {
        aeLayer = layer;
    }

    @Override
    public final void run() {
        // Holding frameLock keeps the file list from changing while files are deleted.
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
