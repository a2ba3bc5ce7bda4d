/*
 * Background job for one GIF effect. It downloads the icon URL into the target file, marks the
 * database entity as downloaded with that path and saves it. It then posts
 * DownloadCompleteRunnable to the UI thread so that the adapter's item and row match the saved
 * entity.
 */
package app.veldarex.video.effects;

import app.veldarex.data.enums.StorageType;
import app.veldarex.data.local.dao.EffectEntityDao;
import app.veldarex.data.local.entity.EffectItem;
import app.veldarex.util.FileDownloader;

import java.io.File;
import java.net.URL;

class GifDownloadTask implements Runnable {
    final EffectsFragment fragment;
    final EffectItem item;
    final File file;
    final EffectEntityDao dao;
    /**
     * ptr is the adapter's item at position and is changed only on the UI thread; item is the
     * object that is saved to the database.
     */
    final EffectItem ptr;
    final int position;

    GifDownloadTask(EffectsFragment fragment, EffectItem item, File file, EffectEntityDao dao, EffectItem ptr, int position) {
        this.fragment = fragment;
        this.item = item;
        this.file = file;
        this.dao = dao;
        this.ptr = ptr;
        this.position = position;
    }

    @Override
    public void run() {
        try {

            String fileURl = item.getIconPath();
            FileDownloader.download(new URL(fileURl), file);
            item.setAssetPath(file.getAbsolutePath());
            item.setPremium(true);
            item.setFavorite(false);
            item.setStorageType(StorageType.DOWNLOADED);
            dao.updateEffect(item);
            // No UI update is posted once the fragment has no activity. Any exception from the
            // download or the save is printed and also skips the update.
            if (fragment.getActivity() == null) return;

            fragment.getActivity().runOnUiThread(new DownloadCompleteRunnable(GifDownloadTask.this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
