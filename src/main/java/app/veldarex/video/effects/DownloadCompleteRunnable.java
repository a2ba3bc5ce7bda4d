/*
 * Runs on the UI thread after a GIF download finishes. It copies the downloaded state and file
 * path onto the adapter's item, clears its favorite flag and redraws that one row.
 */
package app.veldarex.video.effects;

import app.veldarex.data.enums.StorageType;

class DownloadCompleteRunnable implements Runnable {

    final GifDownloadTask task;

    DownloadCompleteRunnable(GifDownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.ptr.setPremium(true);
        task.ptr.setStorageType(StorageType.DOWNLOADED);
        task.ptr.setAssetPath(task.file.getAbsolutePath());
        task.ptr.setFavorite(false);
        task.fragment.adapter.notifyItemChanged(task.position);
    }
}
