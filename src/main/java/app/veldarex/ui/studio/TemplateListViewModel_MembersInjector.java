/*
 * Sets the package-private store field of a TemplateListViewModel, either from its provider via
 * injectMembers or directly via the static injectStore that the factory also calls.
 */
package app.veldarex.ui.studio;

import app.veldarex.data.local.dao.ThemeDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateListViewModel_MembersInjector implements MembersInjector<TemplateListViewModel> {
  @Override
  public void injectMembers(TemplateListViewModel instance) {
    injectStore(instance, storeProvider.get());
  }

  public static void injectStore(TemplateListViewModel instance, ThemeDao store) {
    instance.store = store;
  }

  private final Provider<ThemeDao> storeProvider;

  public TemplateListViewModel_MembersInjector(Provider<ThemeDao> storeProvider) {
    this.storeProvider = storeProvider;
  }
}
