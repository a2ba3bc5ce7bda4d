/*
 * Deletes the files an AeFrameCache wrote, run on TaskExecutor; because segments from one file are
 * appended one after another, comparing each path with the previous one (ignoring case) deletes
 * each file once.
 */
package com.lansosdk.box;

final class AeCacheCleaner implements Runnable {
    private AeFrameCache cache;

    AeCacheCleaner(AeFrameCache frameCache) {
        cache = frameCache;
    }

    @Override
    public void run() {
        // several segments share one cache file; delete each file once
        String lastPath = null;
        for (int i = 0; i < cache.segments.size(); i++) {
            if (lastPath == null || !lastPath.equalsIgnoreCase(cache.segments.get(i).path)) {
                FileUtil.deleteFile(cache.segments.get(i).path);
                lastPath = cache.segments.get(i).path;
            }
        }
    }
}
