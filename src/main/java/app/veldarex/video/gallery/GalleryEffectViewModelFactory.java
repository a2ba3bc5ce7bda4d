/*
 * Builds GalleryEffectViewModel instances for dependency injection. get() calls newInstance, which
 * constructs the view model with the repository and then fills its remaining fields from the
 * providers. The constructor receives only the repository. The empty-view models, preferences,
 * executor and local DAO are assigned after construction, so none of them can be used inside the
 * constructor.
 */
package app.veldarex.video.gallery;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.dao.EffectEntityDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryEffectViewModelFactory implements Factory<GalleryEffectViewModel> {

  private final Provider<CachingDataSource> repositoryProvider;

  /**
   * Supplies the EmptyViewModel passed to both empty-view injections; the preferences come from
   * serviceProvider.
   */
  private final Provider<EmptyViewModel> appPrefProvider;

  private final Provider<AppPreferences> serviceProvider;

  private final Provider<AppExecutors> executorProvider;

  private final Provider<EffectEntityDao> localDaoProvider;

  public GalleryEffectViewModelFactory(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> appPrefProvider, Provider<AppPreferences> serviceProvider, Provider<AppExecutors> executorProvider, Provider<EffectEntityDao> localDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appPrefProvider = appPrefProvider;
    this.serviceProvider = serviceProvider;
    this.executorProvider = executorProvider;
    this.localDaoProvider = localDaoProvider;
  }

  public static GalleryEffectViewModelFactory create(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> appPrefProvider, Provider<AppPreferences> serviceProvider, Provider<AppExecutors> executorProvider, Provider<EffectEntityDao> localDaoProvider) {
    return new GalleryEffectViewModelFactory(repositoryProvider, appPrefProvider, serviceProvider, executorProvider, localDaoProvider);
  }

  public static GalleryEffectViewModel newInstance(
      Provider<CachingDataSource> repositoryProvider, Provider<EmptyViewModel> appPrefProvider, Provider<AppPreferences> serviceProvider, Provider<AppExecutors> executorProvider, Provider<EffectEntityDao> localDaoProvider) {
    // Every provider's get() is called once per instance, except the EmptyViewModel provider,
    // which is read twice. Whether both empty-view fields share one object therefore depends on
    // that provider's scope.
    GalleryEffectViewModel instance = new GalleryEffectViewModel(repositoryProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, appPrefProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, appPrefProvider.get());
    BaseViewModelInjector.injectAppPref(instance, serviceProvider.get());
    StickerGalleryViewModel_MembersInjector.injectAppExecutors(instance, executorProvider.get());
    StickerGalleryViewModel_MembersInjector.injectLocalDataSource(instance, localDaoProvider.get());
    return instance;
  }

  /**
   * Each call builds and injects a new view model.
   */
  @Override
  public GalleryEffectViewModel get() {
    return newInstance(repositoryProvider, appPrefProvider, serviceProvider, executorProvider, localDaoProvider);
  }
}
