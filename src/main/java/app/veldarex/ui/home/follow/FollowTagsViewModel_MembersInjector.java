package app.veldarex.ui.home.follow;

import app.veldarex.data.local.dao.ThemeDao;

import dagger.MembersInjector;

/**
 * Writes the package-private field, so this class must stay in the view model's package.
 */
public final class FollowTagsViewModel_MembersInjector implements MembersInjector<FollowTagsViewModel> {
  public static void injectLocalDataSource(FollowTagsViewModel instance,
      ThemeDao localDataSource) {
    instance.localDataSource = localDataSource;
  }
}
