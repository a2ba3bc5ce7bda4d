/*
 * Deletes the temporary files, sets the renderer's slice list to null and clears the shared
 * cleanup thread reference.
 */
package com.lansosdk.box;

final class SliceCleanupTask implements Runnable {
    private SliceRenderer owner;

    SliceCleanupTask(SliceRenderer renderer) {
        this.owner = renderer;
    }

    @Override
    public final void run() {
        // 这里需要显示的关闭.
        FileUtils.clearTempFiles();

        this.owner.slices = null;
        SliceRenderer.workerThread = null;
    }
}
