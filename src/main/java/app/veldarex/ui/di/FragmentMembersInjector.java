/*
 * Dagger members injector for HomeViewModel that sets its feedRepository field from a ThemeDao
 * provider. The static injectDatabase is also called by InjectedFragmentFactory, so both creation
 * paths assign the field the same way.
 */
package app.veldarex.ui.di;

import app.veldarex.data.local.dao.ThemeDao;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FragmentMembersInjector implements MembersInjector<HomeViewModel> {

    public static void injectDatabase(HomeViewModel instance, ThemeDao database) {
        instance.feedRepository = database;
    }

  private final Provider<ThemeDao> databaseProvider;

  public FragmentMembersInjector(Provider<ThemeDao> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // The provider is queried on every injectMembers call; whether the same DAO comes back depends
    // on its scope.
    injectDatabase(instance, databaseProvider.get());
  }
}
