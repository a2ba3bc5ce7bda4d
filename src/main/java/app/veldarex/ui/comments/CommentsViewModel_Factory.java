/*
 * Creates CommentsViewModel instances for Dagger. Each get() builds the object with a repository
 * from the first provider. It then fills the base-class empty, empty-error and preferences fields
 * through BaseViewModelInjector. Last, it fills this class's own prefs and two empty states
 * through the members injector.
 */
package app.veldarex.ui.comments;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  private final Provider<CachingDataSource> dataRepositoryProvider;

  private final Provider<EmptyViewModel> emptyStateProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public CommentsViewModel_Factory(Provider<CachingDataSource> dataRepositoryProvider,
      Provider<EmptyViewModel> emptyStateProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.emptyStateProvider = emptyStateProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CommentsViewModel get() {
    // Builds a new view model on every call.
    return newInstance(dataRepositoryProvider, emptyStateProvider, preferencesProvider);
  }

  public static CommentsViewModel_Factory create(
      Provider<CachingDataSource> dataRepositoryProvider,
      Provider<EmptyViewModel> emptyStateProvider, Provider<EmptyViewModel> unused1Provider,
      Provider<AppPreferences> preferencesProvider, Provider<AppPreferences> unused2Provider, Provider<EmptyViewModel> unused3Provider, Provider<EmptyViewModel> unused4Provider) {
    return new CommentsViewModel_Factory(dataRepositoryProvider, emptyStateProvider, preferencesProvider);
  }

  /**
   * The constructor runs before any field is injected, so prefs and both empty states are still
   * null inside it; the constructor only builds the scroll listeners, which does not touch them.
   */
  public static CommentsViewModel newInstance(
      Provider<CachingDataSource> dataRepositoryProvider,
      Provider<EmptyViewModel> emptyStateProvider,
      Provider<AppPreferences> preferencesProvider) {
    CommentsViewModel instance = new CommentsViewModel(dataRepositoryProvider.get());
    // The empty-state provider is asked once per field, so whether the four EmptyViewModel fields
    // share one object depends on that provider's scope; comments and likes empty states are
    // configured separately in the view model.
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyStateProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyStateProvider.get());
    BaseViewModelInjector.injectAppPref(instance, preferencesProvider.get());
    CommentsViewModel_MembersInjector.injectPrefs(instance, preferencesProvider.get());
    CommentsViewModel_MembersInjector.injectCommentsEmptyState(instance, emptyStateProvider.get());
    CommentsViewModel_MembersInjector.injectLikesEmptyState(instance, emptyStateProvider.get());
    return instance;
  }
}
