/*
 * Process-wide registry that hands out one VideoMeta per file path. obtain reuses an entry whose
 * media path matches and otherwise creates and stores a new one, while VideoMeta.release takes its
 * entry out through remove.
 */
package com.lansosdk.box;

import java.util.ArrayList;
import java.util.List;

final class VideoMetaCache {
    private static VideoMetaCache instance;
    private List<VideoMeta> metas = new ArrayList<VideoMeta>();

    /**
     * Created on first use under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized VideoMetaCache getInstance() {
        if (instance == null) {
            instance = new VideoMetaCache();
        }
        return instance;
    }
    
    public final VideoMeta obtain(final VideoInfo info) {
        VideoMeta meta = null;
        // Returns null for null info or a file that does not exist, without touching the list.
        if(info !=null){
            if(FileUtil.fileExist(info.filePath)){
                synchronized (this) {
                    meta = findByPath(info.filePath);
                    if (meta == null) {
                        meta = new VideoMeta(info);
                        metas.add(meta);
                    }
                }    
            }
        }
        return meta;
    }

    /**
     * Takes the cache lock; obtain calls it while already holding that lock.
     */
    public final synchronized VideoMeta findByPath(String filePath) {
        for (VideoMeta m : metas) {
            // Matches on the path stored in each meta's VideoInfo, compared with equals.
            if (m.mediaInfo.filePath.equals(filePath)) return m;
        }
        return null;
    }

    public final void remove(VideoMeta meta) {
        synchronized (this) {
            if (metas.contains(meta)) {
                metas.remove(meta);
            }
        }
    }
}
