package app.veldarex.viewmodel;

import app.veldarex.data.local.dao.EffectsDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EffectsViewModel_MembersInjector implements MembersInjector<EffectsViewModel> {

  private final Provider<EffectsDao> storeProvider;

  public EffectsViewModel_MembersInjector(Provider<EffectsDao> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<EffectsViewModel> create(Provider<EffectsDao> storeProvider) {
    return new EffectsViewModel_MembersInjector(storeProvider);
  }

  @Override
  public void injectMembers(EffectsViewModel instance) {
    injectStore(instance, storeProvider.get());
  }
  /**
   * Writes the field directly, so the dao is only present after this runs; the instance itself
   * never assigns it.
   */
  public static void injectStore(EffectsViewModel instance, EffectsDao collectionDao) {
    instance.collectionDao = collectionDao;
  }
}
