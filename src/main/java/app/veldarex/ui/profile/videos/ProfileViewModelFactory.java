/*
 * Dagger factory that builds a VideoListViewModel from a cached data source and then fills in its
 * injected fields. It injects the empty and empty/error view models and the app preferences, which
 * go in twice: once as the base appPref and once as sessionManager through
 * ProfileViewModelMembersInjector. The instance method get and the static createViewModel build
 * the same thing.
 */
package app.veldarex.ui.profile.videos;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<VideoListViewModel> {
  private final Provider<CachingDataSource> dataProvider;

  private final Provider<EmptyViewModel> sessionProvider;

  private final Provider<AppPreferences> helperProvider;

  public ProfileViewModelFactory(
          Provider<CachingDataSource> dataProvider,
          Provider<EmptyViewModel> sessionProvider,
          Provider<AppPreferences> helperProvider) {
    this.dataProvider = dataProvider;
    this.sessionProvider = sessionProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public VideoListViewModel get() {
    // Every get() call builds a new view model from fresh provider lookups.
    return createViewModel(dataProvider, sessionProvider, helperProvider);
  }

  public static ProfileViewModelFactory create(
          Provider<CachingDataSource> dataProvider,
          Provider<EmptyViewModel> sessionProvider,
          Provider<AppPreferences> helperProvider) {
    return new ProfileViewModelFactory(dataProvider, sessionProvider, helperProvider);
  }

  public static VideoListViewModel createViewModel(
          Provider<CachingDataSource> dataProvider,
          Provider<EmptyViewModel> sessionProvider,
          Provider<AppPreferences> helperProvider) {
    VideoListViewModel instance =
        new VideoListViewModel(dataProvider.get());
    // sessionProvider.get() is called once for each field, so the two view models are distinct
    // objects unless the provider returns a shared instance.
    BaseViewModelInjector.injectEmptyViewModel(instance, sessionProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, sessionProvider.get());
    // helperProvider is likewise asked twice, once for appPref and once for sessionManager.
    BaseViewModelInjector.injectAppPref(instance, helperProvider.get());
    ProfileViewModelMembersInjector.injectHelper(instance, helperProvider.get());
    return instance;
  }
}
