/*
 * Sets the collection DAO and executors on an existing SwipeGalleryViewModel. injectMembers takes
 * them from stored providers, while the factory uses the static methods directly.
 */
package app.veldarex.video.gallery;

import app.veldarex.data.local.dao.CollectionDao;
import app.veldarex.util.dispatch.AppExecutors;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SwipeGalleryViewModel_MembersInjector implements MembersInjector<SwipeGalleryViewModel> {
  public static void injectLocalDownloadDao(SwipeGalleryViewModel instance, CollectionDao localDownloadDao) {
    // Assigns the package-private field directly, so that field must stay non-private and in this
    // package.
    instance.localDownloadDao = localDownloadDao;
  }

  public static void injectAppExecutors(SwipeGalleryViewModel instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  private final Provider<CollectionDao> localDownloadDaoProvider;
  private final Provider<AppExecutors> appExecutorsProvider;

  public SwipeGalleryViewModel_MembersInjector(Provider<CollectionDao> localDownloadDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.localDownloadDaoProvider = localDownloadDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public void injectMembers(SwipeGalleryViewModel instance) {
    // Asks both providers on every call, the DAO first and then the executors.
    injectLocalDownloadDao(instance, localDownloadDaoProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
