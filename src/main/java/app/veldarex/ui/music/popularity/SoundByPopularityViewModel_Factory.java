/*
 * Dagger factory that builds the popularity view model. The constructor receives the data source,
 * then the inherited empty and error view models, the preferences and the executor are set through
 * injector methods. Each get() makes a new instance and asks every provider again.
 */
package app.veldarex.ui.music.popularity;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundByPopularityViewModel_Factory implements Factory<SoundByPopularityViewModel> {
  private final Provider<CachingDataSource> repositoryProvider;

  private final Provider<EmptyViewModel> baseProvider;

  private final Provider<AppPreferences> preferenceProvider;

  private final Provider<AppExecutors> executorProvider;

  public SoundByPopularityViewModel_Factory(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> baseProvider, Provider<AppPreferences> preferenceProvider,
      Provider<AppExecutors> executorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.baseProvider = baseProvider;
    this.preferenceProvider = preferenceProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SoundByPopularityViewModel get() {
    return newInstance(repositoryProvider, baseProvider, preferenceProvider, executorProvider);
  }

  public static SoundByPopularityViewModel_Factory create(
      Provider<CachingDataSource> repositoryProvider, Provider<EmptyViewModel> baseProvider, Provider<EmptyViewModel> unused1Provider,
      Provider<AppPreferences> preferenceProvider, Provider<AppExecutors> executorProvider) {
    return new SoundByPopularityViewModel_Factory(repositoryProvider, baseProvider, preferenceProvider, executorProvider);
  }

  public static SoundByPopularityViewModel newInstance(
      Provider<CachingDataSource> repositoryProvider, Provider<EmptyViewModel> baseProvider,
      Provider<AppPreferences> preferenceProvider, Provider<AppExecutors> executorProvider) {
    SoundByPopularityViewModel instance = new SoundByPopularityViewModel(repositoryProvider.get());
    // baseProvider.get() is called twice, so the empty and error view models may be separate
    // objects, depending on how the provider is scoped.
    BaseViewModelInjector.injectEmptyViewModel(instance, baseProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, baseProvider.get());
    BaseViewModelInjector.injectAppPref(instance, preferenceProvider.get());
    // The executor field is package-private and annotated with @Inject, so it is set through the
    // members injector's static method.
    SoundByPopularityViewModel_MembersInjector.injectExecutor(instance, executorProvider.get());
    return instance;
  }
}
