/*
 * Assigns CommentsViewModel's three field-injected members for Dagger. injectMembers pulls one
 * value from each stored provider and hands it to a static setter. The factory calls the same
 * static setters directly when it builds a new view model.
 */
package app.veldarex.ui.comments;

import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsViewModel_MembersInjector implements MembersInjector<CommentsViewModel> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<EmptyViewModel> commentsEmptyStateProvider;

  private final Provider<EmptyViewModel> likesEmptyStateProvider;

  public CommentsViewModel_MembersInjector(Provider<AppPreferences> prefsProvider,
      Provider<EmptyViewModel> commentsEmptyStateProvider,
      Provider<EmptyViewModel> likesEmptyStateProvider) {
    this.prefsProvider = prefsProvider;
    this.commentsEmptyStateProvider = commentsEmptyStateProvider;
    this.likesEmptyStateProvider = likesEmptyStateProvider;
  }

  @Override
  public void injectMembers(CommentsViewModel instance) {
    injectPrefs(instance, prefsProvider.get());
    injectCommentsEmptyState(instance, commentsEmptyStateProvider.get());
    injectLikesEmptyState(instance, likesEmptyStateProvider.get());
  }

  /**
   * Direct field writes work because the fields are package-private and this class shares their
   * package.
   */
  public static void injectPrefs(CommentsViewModel instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectCommentsEmptyState(CommentsViewModel instance,
      EmptyViewModel commentsEmptyState) {
    instance.commentsEmptyState = commentsEmptyState;
  }

  public static void injectLikesEmptyState(CommentsViewModel instance,
      EmptyViewModel likesEmptyState) {
    instance.likesEmptyState = likesEmptyState;
  }
}
