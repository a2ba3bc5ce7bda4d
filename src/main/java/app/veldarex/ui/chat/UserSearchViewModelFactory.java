/*
 * Builds a ChatViewModel from three providers: the data source goes to the constructor, the
 * EmptyViewModel provider fills both the empty and empty-error models, and the AppPreferences
 * provider fills both the base preference field and sessionManager. get creates a new instance on
 * every call, reading each provider again.
 */
package app.veldarex.ui.chat;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSearchViewModelFactory implements Factory<ChatViewModel> {

  private final Provider<CachingDataSource> dataSourceProvider;
  private final Provider<EmptyViewModel> appSettingsProvider;
  private final Provider<AppPreferences> sessionManagerProvider;

  public UserSearchViewModelFactory(Provider<CachingDataSource> dataSourceProvider,
                                    Provider<EmptyViewModel> appSettingsProvider,
                                    Provider<AppPreferences> sessionManagerProvider) {
    {
      this.dataSourceProvider = dataSourceProvider;
      this.appSettingsProvider = appSettingsProvider;
      this.sessionManagerProvider = sessionManagerProvider;
    }
  }

  public static UserSearchViewModelFactory create(Provider<CachingDataSource> dataSourceProvider,
                                                  Provider<EmptyViewModel> appSettingsProvider,
                                                  Provider<AppPreferences> sessionManagerProvider) {
    return new UserSearchViewModelFactory(dataSourceProvider, appSettingsProvider, sessionManagerProvider);
  }

  /**
   * Constructor first, fields after; loadUsers and loadFriends need sessionManager, so the
   * instance is ready only once this method returns.
   */
  public static ChatViewModel newInstance(Provider<CachingDataSource> dataSourceProvider,
                                          Provider<EmptyViewModel> appSettingsProvider,
                                          Provider<AppPreferences> sessionManagerProvider) {
    ChatViewModel instance = new ChatViewModel(dataSourceProvider.get());
    // get is called once per field, so whether both fields share one EmptyViewModel depends on the
    // provider.
    BaseViewModelInjector.injectEmptyViewModel(instance, appSettingsProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, appSettingsProvider.get());
    BaseViewModelInjector.injectAppPref(instance, sessionManagerProvider.get());
    UserSearchViewModelMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  @Override
  public ChatViewModel get() {
    // No caching here; each call returns a fresh ChatViewModel.
    return newInstance(dataSourceProvider, appSettingsProvider, sessionManagerProvider);
  }
}
