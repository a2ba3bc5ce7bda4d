/*
 * Builds a GalleryFramesViewModel from five providers. The data source goes to the constructor,
 * and then the empty and error view models, app preferences, executor and frame DAO are set on the
 * new object. The shared base-class fields go through BaseViewModelInjector, and the two fields of
 * this view model go through GifGalleryViewModel_MembersInjector.
 */
package app.veldarex.video.gallery;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.dao.EffectsDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GifGalleryViewModel_Factory implements Factory<GalleryFramesViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> threadProvider;

  private final Provider<AppPreferences> appPrefProvider;

  private final Provider<AppExecutors> executorsProvider;

  private final Provider<EffectsDao> localDataSourceProvider;

  public GifGalleryViewModel_Factory(Provider<CachingDataSource> dataSourceProvider, Provider<EmptyViewModel> threadProvider, Provider<AppPreferences> appPrefProvider, Provider<AppExecutors> executorsProvider, Provider<EffectsDao> localDataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.threadProvider = threadProvider;
    this.appPrefProvider = appPrefProvider;
    this.executorsProvider = executorsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until get() runs.
   */
  public static GifGalleryViewModel_Factory create(Provider<CachingDataSource> dataSourceProvider, Provider<EmptyViewModel> threadProvider, Provider<AppPreferences> appPrefProvider, Provider<AppExecutors> executorsProvider, Provider<EffectsDao> localDataSourceProvider) {
    return new GifGalleryViewModel_Factory(dataSourceProvider, threadProvider, appPrefProvider, executorsProvider, localDataSourceProvider);
  }

  public static GalleryFramesViewModel newInstance(Provider<CachingDataSource> dataSourceProvider, Provider<EmptyViewModel> threadProvider, Provider<AppPreferences> appPrefProvider, Provider<AppExecutors> executorsProvider, Provider<EffectsDao> localDataSourceProvider) {
    // The constructor runs first, so the member fields set below are still unset while it runs.
    GalleryFramesViewModel instance = new GalleryFramesViewModel(dataSourceProvider.get());
    // threadProvider.get() is called once for each of the two fields, so whether they share one
    // object depends on how that provider is bound.
    BaseViewModelInjector.injectEmptyViewModel(instance, threadProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, threadProvider.get());
    BaseViewModelInjector.injectAppPref(instance, appPrefProvider.get());
    GifGalleryViewModel_MembersInjector.injectExecutor(instance, executorsProvider.get());
    GifGalleryViewModel_MembersInjector.injectFrameDao(instance, localDataSourceProvider.get());
    return instance;
  }

  @Override
  public GalleryFramesViewModel get() {
    // Each call builds and fully injects a new view model; no instance is cached here.
    return newInstance(dataSourceProvider, threadProvider, appPrefProvider, executorsProvider, localDataSourceProvider);
  }
}
