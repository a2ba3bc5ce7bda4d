/*
 * Keeps a process-wide list of shared FrameGrabber objects behind a synchronized singleton.
 * release lowers the reference count of the grabber for a path and drops it from the list once the
 * count reaches zero.
 */
package com.lansosdk.box;

import com.lansosdk.LanSongAe.resource.FrameGrabber;

import java.util.ArrayList;

// 共享资源的管理类,用于保存那些对象可以重复使用,可减少耗时和内存.
public final class SharedResourceManager {
    private static SharedResourceManager instance;
    private ArrayList<FrameGrabber> entries = new ArrayList<>();

    public static synchronized SharedResourceManager getInstance() {
        if ((instance == null)) {
            instance = new SharedResourceManager();
        }
        return instance;
    }

    public final synchronized void release(String absolutePath) {
        for (FrameGrabber grabber : entries) {
            if (grabber.filePath.equals(absolutePath)) {
                // Only the first grabber matching the path is touched. Returning right after the
                // removal leaves the loop before it continues over the changed list.
                grabber.refCount.set(grabber.refCount.get() - 1);
                if ((grabber.refCount.get() == 0)) {
                    entries.remove(grabber);
                }
                return;
            }
        }
    }
}
