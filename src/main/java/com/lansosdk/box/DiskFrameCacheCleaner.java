/*
 * Deletes from disk every file listed in a DiskFrameCache's diskFrames, in list order. The list
 * itself is left unchanged, and a null list does nothing.
 */
package com.lansosdk.box;

/**
 * 删除文件夹下的帧cache的线程.
 */

final class DiskFrameCacheCleaner implements Runnable {
    private DiskFrameCache aeLayer;

    DiskFrameCacheCleaner(DiskFrameCache layer) {
        aeLayer = layer;
    }

    @Override
    public final void run() {
        // Holding diskLock keeps the file list from changing while files are deleted.
        synchronized (aeLayer.diskLock) {
            if (aeLayer.diskFrames != null) {
                for (int i = 0; i < aeLayer.diskFrames.size(); i++) {
                    CachedFrame cached = aeLayer.diskFrames.get(i);
                    FileUtil.deleteFile(cached.path);
                }
            }
        }
    }
}
