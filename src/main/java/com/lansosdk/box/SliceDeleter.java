/*
 * Deletes every cached frame file of an MvSource while holding its sliceLock; the slices list
 * itself keeps its entries.
 */
package com.lansosdk.box;

final class SliceDeleter implements Runnable {
    private MvSource source;

    SliceDeleter(MvSource mv) {
        source = mv;
    }

    @Override
    public final void run() {
    	synchronized(this.source.sliceLock){
            if (source.slices != null) {
                for (int i = 0; i < source.slices.size(); i++) {
                    FileUtil.delete(source.slices.get(i).path);
                }
            }
    	}
    }
}
