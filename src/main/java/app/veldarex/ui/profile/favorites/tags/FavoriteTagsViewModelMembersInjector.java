/*
 * Sets FavoriteTagsViewModel's package-visible appExecutors field from a provider, either through
 * injectMembers or through the static injectErrorReporter, which the factory calls directly.
 */
package app.veldarex.ui.profile.favorites.tags;

import javax.inject.Provider;

import app.veldarex.util.dispatch.AppExecutors;

import dagger.MembersInjector;

public final class FavoriteTagsViewModelMembersInjector implements MembersInjector<FavoriteTagsViewModel> {
  private final Provider<AppExecutors> errorReporterProvider;

  public FavoriteTagsViewModelMembersInjector(Provider<AppExecutors> errorReporterProvider) {
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public void injectMembers(FavoriteTagsViewModel instance) {
    injectErrorReporter(instance, errorReporterProvider.get());
  }

  public static void injectErrorReporter(FavoriteTagsViewModel instance,
      AppExecutors errorReporter) {
    // Writes the field directly, so it must stay non-private and in this package.
    instance.appExecutors = errorReporter;
  }
}
