/*
 * Builds a new MusicViewModel on each get(): the repository goes in through the constructor, then
 * the base-class fields and the executors are set through the injector helpers. The view model
 * reads appPref when it loads and appExecutors when it downloads, so newInstance sets all of them
 * before returning it.
 */
package app.veldarex.ui.music.tag.soundslist;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundsListByTagViewModel_Factory implements Factory<MusicViewModel> {
  private final Provider<CachingDataSource> repositoryProvider;

  private final Provider<EmptyViewModel> emptyViewModelProvider;

  private final Provider<AppPreferences> appPrefProvider;

  private final Provider<AppExecutors> executorsProvider;

  public SoundsListByTagViewModel_Factory(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> emptyViewModelProvider, Provider<AppPreferences> appPrefProvider,
      Provider<AppExecutors> executorsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.appPrefProvider = appPrefProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public MusicViewModel get() {
    // Each call reads every provider again, so two calls give two separate view models.
    return newInstance(repositoryProvider, emptyViewModelProvider, appPrefProvider, executorsProvider);
  }

  public static SoundsListByTagViewModel_Factory create(
      Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> emptyViewModelProvider, Provider<AppPreferences> appPrefProvider,
      Provider<AppExecutors> executorsProvider) {
    return new SoundsListByTagViewModel_Factory(repositoryProvider, emptyViewModelProvider, appPrefProvider, executorsProvider);
  }

  public static MusicViewModel newInstance(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> emptyViewModelProvider, Provider<AppPreferences> appPrefProvider,
      Provider<AppExecutors> executorsProvider) {
    MusicViewModel instance = new MusicViewModel(repositoryProvider.get());
    // emptyViewModelProvider.get() is called once for each of the two fields; whether both get the
    // same object depends on how that provider is bound.
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectAppPref(instance, appPrefProvider.get());
    // The executors go in through the members injector, the only shown writer of that field.
    SoundsListByTagViewModel_MembersInjector.injectExecutor(instance, executorsProvider.get());
    return instance;
  }
}
