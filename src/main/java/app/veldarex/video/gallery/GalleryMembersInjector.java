/*
 * Sets GalleryViewModel's stickerDao and appExecutors fields directly. injectMembers does nothing,
 * so GalleryFactory.newInstance calls both static setters itself after construction.
 */
package app.veldarex.video.gallery;

import app.veldarex.data.local.dao.StickerDao;
import app.veldarex.util.dispatch.AppExecutors;

import dagger.MembersInjector;

public final class GalleryMembersInjector implements MembersInjector<GalleryViewModel> {
  @Override
  public void injectMembers(GalleryViewModel instance) {
  }

  public static void setStickerDao(GalleryViewModel instance, StickerDao stickerDao) {
    instance.stickerDao = stickerDao;
  }

  public static void setAppExecutor(GalleryViewModel instance, AppExecutors appExecutor) {
    instance.appExecutors = appExecutor;
  }
}
