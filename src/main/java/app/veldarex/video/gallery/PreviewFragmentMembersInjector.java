/*
 * Assigns a sticker DAO and an AppExecutors instance directly into the matching package-private
 * fields of a StickerGalleryViewModel, with one static method per field.
 */
package app.veldarex.video.gallery;

import app.veldarex.data.local.dao.StickerDao;
import app.veldarex.util.dispatch.AppExecutors;

public final class PreviewFragmentMembersInjector {
  public static void injectLocalDataSource(StickerGalleryViewModel instance,
      StickerDao localDataSource) {
    instance.localStickerStore = localDataSource;
  }

  public static void injectLogger(StickerGalleryViewModel instance, AppExecutors logger) {
    instance.executors = logger;
  }
}
