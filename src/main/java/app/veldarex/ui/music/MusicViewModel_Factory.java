/*
 * Builds MusicViewModel by passing the data source to its constructor, then fills the inherited
 * empty view model, empty error view model and app preferences, and the executor, through the
 * injectors. Each get() builds a new instance. userProvider fills both empty view models through
 * two separate get() calls, so whether they share one object depends on that provider.
 */
package app.veldarex.ui.music;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicViewModel_Factory implements Factory<MusicViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> userProvider;

  private final Provider<AppPreferences> tagProvider;

  private final Provider<AppExecutors> executorProvider;

  public MusicViewModel_Factory(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> userProvider, Provider<AppPreferences> tagProvider,
      Provider<AppExecutors> executorProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userProvider = userProvider;
    this.tagProvider = tagProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public MusicViewModel get() {
    // Builds a new instance on every call; no instance is cached here.
    return newMusicViewModel(dataSourceProvider, userProvider, tagProvider, executorProvider);
  }

  public static MusicViewModel_Factory create(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> userProvider, Provider<EmptyViewModel> unused1Provider, Provider<AppPreferences> tagProvider,
      Provider<AppExecutors> executorProvider) {
    return new MusicViewModel_Factory(dataSourceProvider, userProvider, tagProvider, executorProvider);
  }

  public static MusicViewModel newMusicViewModel(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> userProvider, Provider<AppPreferences> tagProvider,
      Provider<AppExecutors> executorProvider) {
    // The fields are set only after construction, so the constructor can rely on nothing but the
    // repository it receives.
    MusicViewModel instance = new MusicViewModel(dataSourceProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, userProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, userProvider.get());
    BaseViewModelInjector.injectAppPref(instance, tagProvider.get());
    MusicViewModel_MembersInjector.injectExecutor(instance, executorProvider.get());
    return instance;
  }
}
