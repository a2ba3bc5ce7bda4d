/*
 * When run, deletes the file at the module's media path.
 */
package com.lansosdk.box;

final class ReleaseTask implements Runnable {
    private LSOSegmentModule module;

    ReleaseTask(LSOSegmentModule module) {
        this.module = module;
    }

    @Override
    public final void run() {
        FileUtil.deleteFile(module.mediaPath);
    }
}
