/*
 * Injects the single ThemeDao field that getFollowState reads, by taking one value from its
 * provider; the factory calls the static setter directly.
 */
package app.veldarex.ui.home.follow;

import app.veldarex.data.local.dao.ThemeDao;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowTagsViewModel_MembersInjector implements MembersInjector<FollowTagsViewModel> {
  public static void injectLocalDataSource(FollowTagsViewModel instance,
      ThemeDao localDataSource) {
    // Until this runs, getFollowState throws NullPointerException.
    instance.localDataSource = localDataSource;
  }

  private final Provider<ThemeDao> localDataSourceProvider;

  public FollowTagsViewModel_MembersInjector(Provider<ThemeDao> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public void injectMembers(FollowTagsViewModel instance) {
    injectLocalDataSource(instance, localDataSourceProvider.get());
  }
}
