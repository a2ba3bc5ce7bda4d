package app.veldarex.ui.notifications;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the view model and fills its injected fields; each get() call makes a new instance.
 */
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<CachingDataSource> dataRepositoryProvider;

  private final Provider<EmptyViewModel> emptyStateProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public NotificationViewModel_Factory(Provider<CachingDataSource> dataRepositoryProvider,
      Provider<EmptyViewModel> emptyStateProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.emptyStateProvider = emptyStateProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(dataRepositoryProvider, emptyStateProvider, appPreferencesProvider);
  }

  public static NotificationViewModel_Factory create(
      Provider<CachingDataSource> dataRepositoryProvider,
      Provider<EmptyViewModel> emptyStateProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new NotificationViewModel_Factory(dataRepositoryProvider, emptyStateProvider, appPreferencesProvider);
  }

  public static NotificationViewModel newInstance(Provider<CachingDataSource> dataRepositoryProvider,
      Provider<EmptyViewModel> emptyStateProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    NotificationViewModel instance = new NotificationViewModel(dataRepositoryProvider.get());
    // The provider is called separately for every field, so these fields may get separate
    // EmptyViewModel instances unless that binding is scoped.
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyStateProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyStateProvider.get());
    // The base class's appPref is set here; followUser and loadNotifications use it for
    // authentication and the user id.
    BaseViewModelInjector.injectAppPref(instance, appPreferencesProvider.get());
    NotificationViewModelMembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    NotificationViewModelMembersInjector.injectEmptyState(instance, emptyStateProvider.get());
    return instance;
  }

}
