package app.veldarex.video.gallery;

import app.veldarex.data.local.dao.StickerDao;
import app.veldarex.util.dispatch.AppExecutors;

import dagger.MembersInjector;

/**
 * Writes fields directly; executor and stickerDao must stay visible to this package.
 */
public final class GalleryPresenter_MembersInjector implements MembersInjector<GalleryGiphyViewModel> {

  public static void injectDownloadManager(GalleryGiphyViewModel instance,
      AppExecutors downloadManager) {
    instance.executor = downloadManager;
  }

  public static void injectLocalStore(GalleryGiphyViewModel instance, StickerDao localStore) {
    instance.stickerDao = localStore;
  }
}
