/*
 * Fills the executor and stickerDao fields of an existing GalleryGiphyViewModel. This is done
 * either through injectMembers with stored providers or through the static helpers that
 * GalleryPresenter_Factory calls directly.
 */
package app.veldarex.video.gallery;

import app.veldarex.data.local.dao.StickerDao;
import app.veldarex.util.dispatch.AppExecutors;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GalleryPresenter_MembersInjector implements MembersInjector<GalleryGiphyViewModel> {

  public static void injectDownloadManager(GalleryGiphyViewModel instance,
      AppExecutors downloadManager) {
    // The AppExecutors value goes into the field named executor.
    instance.executor = downloadManager;
  }

  public static void injectLocalStore(GalleryGiphyViewModel instance, StickerDao localStore) {
    instance.stickerDao = localStore;
  }

  private final Provider<AppExecutors> downloadManagerProvider;
  private final Provider<StickerDao> localStoreProvider;

  public GalleryPresenter_MembersInjector(Provider<AppExecutors> downloadManagerProvider, Provider<StickerDao> localStoreProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public void injectMembers(GalleryGiphyViewModel instance) {
    // Each call takes new values from both providers, executor first.
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectLocalStore(instance, localStoreProvider.get());
  }
}
