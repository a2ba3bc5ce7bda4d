/*
 * Sets the field-injected dependencies of GifsViewModel, appPreferences and dataSource, after
 * construction. injectMembers draws each one from its provider, and the static helpers let the
 * factory assign them directly.
 */
package app.veldarex.ui.gallery.gifs;

import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GifsViewModel_MembersInjector implements MembersInjector<GifsViewModel> {
  private final Provider<AppPreferences> repositoryProvider;

  private final Provider<EmptyViewModel> dataSourceProvider;

  public GifsViewModel_MembersInjector(Provider<AppPreferences> repositoryProvider,
      Provider<EmptyViewModel> dataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public void injectMembers(GifsViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
  }

  /**
   * The field is assigned directly, which works because appPreferences is package-private and this
   * class shares its package.
   */
  public static void injectRepository(GifsViewModel instance, AppPreferences repository) {
    instance.appPreferences = repository;
  }

  public static void injectDataSource(GifsViewModel instance, EmptyViewModel dataSource) {
    instance.dataSource = dataSource;
  }
}
