/*
 * Builds a SwipeGalleryViewModel. The data source goes to the constructor, then the empty and
 * error view models and app preferences are set through BaseViewModelInjector, and the executors
 * and collection DAO through SwipeGalleryViewModel_MembersInjector. The providers are stored once
 * and queried on every get().
 */
package app.veldarex.video.gallery;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.dao.CollectionDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwipeGalleryViewModel_Factory implements Factory<SwipeGalleryViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> threadProvider;

  private final Provider<AppPreferences> appPrefProvider;

  private final Provider<AppExecutors> executorsProvider;

  private final Provider<CollectionDao> localDownloadDaoProvider;

  public SwipeGalleryViewModel_Factory(Provider<CachingDataSource> dataSourceProvider, Provider<EmptyViewModel> threadProvider, Provider<AppPreferences> appPrefProvider, Provider<AppExecutors> executorsProvider, Provider<CollectionDao> localDownloadDaoProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.threadProvider = threadProvider;
    this.appPrefProvider = appPrefProvider;
    this.executorsProvider = executorsProvider;
    this.localDownloadDaoProvider = localDownloadDaoProvider;
  }

  /**
   * Only wraps the providers in a new factory; nothing is fetched until get() runs.
   */
  public static SwipeGalleryViewModel_Factory create(Provider<CachingDataSource> dataSourceProvider, Provider<EmptyViewModel> threadProvider, Provider<EmptyViewModel> unused1Provider, Provider<AppPreferences> appPrefProvider, Provider<AppExecutors> executorsProvider, Provider<CollectionDao> localDownloadDaoProvider) {
    return new SwipeGalleryViewModel_Factory(dataSourceProvider, threadProvider, appPrefProvider, executorsProvider, localDownloadDaoProvider);
  }

  public static SwipeGalleryViewModel newInstance(Provider<CachingDataSource> dataSourceProvider, Provider<EmptyViewModel> threadProvider, Provider<AppPreferences> appPrefProvider, Provider<AppExecutors> executorsProvider, Provider<CollectionDao> localDownloadDaoProvider) {
    // The view model's own fields are set after its constructor returns, so the constructor cannot
    // use the executors or the DAO.
    SwipeGalleryViewModel instance = new SwipeGalleryViewModel(dataSourceProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, threadProvider.get());
    // Each of the two view model fields reads threadProvider separately; whether they get one
    // object depends on how that provider is bound.
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, threadProvider.get());
    BaseViewModelInjector.injectAppPref(instance, appPrefProvider.get());
    SwipeGalleryViewModel_MembersInjector.injectAppExecutors(instance, executorsProvider.get());
    // The DAO is set last; both download and the page callbacks read it.
    SwipeGalleryViewModel_MembersInjector.injectLocalDownloadDao(instance, localDownloadDaoProvider.get());
    return instance;
  }

  @Override
  public SwipeGalleryViewModel get() {
    // Builds and injects a new view model on every call; no instance is kept here.
    return newInstance(dataSourceProvider, threadProvider, appPrefProvider, executorsProvider, localDownloadDaoProvider);
  }
}
