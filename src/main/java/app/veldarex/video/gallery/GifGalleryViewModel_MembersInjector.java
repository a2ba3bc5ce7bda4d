/*
 * Sets the executor and frame DAO fields of an existing GalleryFramesViewModel. injectMembers
 * takes them from stored providers, while the factory calls the static methods directly.
 */
package app.veldarex.video.gallery;

import app.veldarex.data.local.dao.EffectsDao;
import app.veldarex.util.dispatch.AppExecutors;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GifGalleryViewModel_MembersInjector implements MembersInjector<GalleryFramesViewModel> {
  public static void injectFrameDao(GalleryFramesViewModel instance, EffectsDao frameDao) {
    // Writes the field directly, so it must stay visible to this package.
    instance.frameDao = frameDao;
  }

  public static void injectExecutor(GalleryFramesViewModel instance, AppExecutors executor) {
    instance.executor = executor;
  }

  private final Provider<EffectsDao> frameDaoProvider;
  private final Provider<AppExecutors> executorProvider;

  public GifGalleryViewModel_MembersInjector(Provider<EffectsDao> frameDaoProvider, Provider<AppExecutors> executorProvider) {
    this.frameDaoProvider = frameDaoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public void injectMembers(GalleryFramesViewModel instance) {
    // Fetches from both providers on every call, setting the DAO before the executor.
    injectFrameDao(instance, frameDaoProvider.get());
    injectExecutor(instance, executorProvider.get());
  }
}
