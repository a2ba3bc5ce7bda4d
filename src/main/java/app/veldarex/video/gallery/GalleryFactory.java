/*
 * Creates GalleryViewModel instances for Dagger from five providers. Both get() and newInstance
 * build the view model from the caching data source. They then fill its inherited fields through
 * BaseViewModelInjector and its own fields through GalleryMembersInjector, in that order. Every
 * get() calls each provider's get() again, so whether instances are shared depends on how those
 * providers are scoped.
 */
package app.veldarex.video.gallery;

import javax.inject.Provider;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.dao.StickerDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

public final class GalleryFactory implements Factory<GalleryViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> emptyViewModelProvider;

  private final Provider<AppPreferences> analyticsProvider;

  private final Provider<AppExecutors> executorProvider;

  private final Provider<StickerDao> stickerDaoProvider;

  public GalleryFactory(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider, Provider<AppPreferences> analyticsProvider,
      Provider<AppExecutors> executorProvider, Provider<StickerDao> stickerDaoProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.executorProvider = executorProvider;
    this.stickerDaoProvider = stickerDaoProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Delegates to newInstance, so the factory instance and the static path build the view model
    // in the same way.
    return newInstance(dataSourceProvider, emptyViewModelProvider, analyticsProvider, executorProvider, stickerDaoProvider);
  }

  public static GalleryFactory create(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider, Provider<AppPreferences> analyticsProvider,
      Provider<AppExecutors> executorProvider, Provider<StickerDao> stickerDaoProvider) {
    // Only stores the providers; nothing is resolved until get() is called on the returned
    // factory.
    return new GalleryFactory(dataSourceProvider, emptyViewModelProvider, analyticsProvider, executorProvider, stickerDaoProvider);
  }

  public static GalleryViewModel newInstance(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider, Provider<AppPreferences> analyticsProvider,
      Provider<AppExecutors> executorProvider, Provider<StickerDao> stickerDaoProvider) {
    // Only the data source goes through the constructor; every other dependency is set on the
    // finished object by the injector calls below.
    GalleryViewModel instance = new GalleryViewModel(dataSourceProvider.get());
    // The empty-view provider is asked twice, once for each of the two base fields, so both fields
    // hold the same object only if that provider returns the same one each time.
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
    // The object from analyticsProvider is what becomes the view model's app preferences.
    BaseViewModelInjector.injectAppPref(instance, analyticsProvider.get());
    GalleryMembersInjector.setAppExecutor(instance, executorProvider.get());
    GalleryMembersInjector.setStickerDao(instance, stickerDaoProvider.get());
    return instance;
  }
}
