/*
 * Fills the field-injected dependencies of StickersViewModel, appPreferences and dataSource, once
 * the object is built. injectMembers takes each one from its provider, while the factory calls the
 * static helpers directly.
 */
package app.veldarex.ui.gallery.stickers;

import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StickersViewModel_MembersInjector implements MembersInjector<StickersViewModel> {
  private final Provider<AppPreferences> repositoryProvider;

  private final Provider<EmptyViewModel> dataSourceProvider;

  public StickersViewModel_MembersInjector(Provider<AppPreferences> repositoryProvider,
      Provider<EmptyViewModel> dataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public void injectMembers(StickersViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
  }

  public static void injectRepository(StickersViewModel instance, AppPreferences repository) {
    instance.appPreferences = repository;
  }

  /**
   * The direct assignment works because the protected dataSource field is visible within this
   * shared package.
   */
  public static void injectDataSource(StickersViewModel instance, EmptyViewModel dataSource) {
    instance.dataSource = dataSource;
  }
}
