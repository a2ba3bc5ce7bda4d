/*
 * Dagger factory that builds a FriendsViewModel: get() delegates to the static provideInstance,
 * which passes the data source to the constructor and then injects members through
 * BaseViewModelInjector and ChatViewModelMembersInjector. create() wraps the three providers in a
 * new factory. Each dependency is fetched with its own provider get() call at the point it is
 * injected.
 */
package app.veldarex.ui.chat;

import app.veldarex.data.CachingDataSource;
import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FriendsViewModel from its providers and injects its members in a fixed order.
 */
public final class ChatViewModelFactory implements Factory<FriendsViewModel> {
  private final Provider<CachingDataSource> dataProvider;

  private final Provider<EmptyViewModel> repoProvider;

  private final Provider<AppPreferences> prefsProvider;

  public ChatViewModelFactory(Provider<CachingDataSource> dataProvider,
      Provider<EmptyViewModel> repoProvider, Provider<AppPreferences> prefsProvider) {
    this.dataProvider = dataProvider;
    this.repoProvider = repoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FriendsViewModel get() {
    return provideInstance(dataProvider, repoProvider, prefsProvider);
  }

  public static ChatViewModelFactory create(Provider<CachingDataSource> dataProvider,
      Provider<EmptyViewModel> repoProvider, Provider<AppPreferences> prefsProvider) {
    return new ChatViewModelFactory(dataProvider, repoProvider, prefsProvider);
  }

  public static FriendsViewModel provideInstance(Provider<CachingDataSource> dataProvider,
      Provider<EmptyViewModel> repoProvider, Provider<AppPreferences> prefsProvider) {
    // Constructor injection comes first because member injection needs an existing instance;
    // base-class members are set before the subclass's prefs field, and the preferences provider
    // is asked twice, once for appPref and once for sessionManager.
    FriendsViewModel instance = new FriendsViewModel(dataProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, repoProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, repoProvider.get());
    BaseViewModelInjector.injectAppPref(instance, prefsProvider.get());
    ChatViewModelMembersInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }
}
