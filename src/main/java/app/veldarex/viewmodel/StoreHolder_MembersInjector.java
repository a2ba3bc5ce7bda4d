package app.veldarex.viewmodel;

import app.veldarex.data.local.dao.EffectsDao;

import dagger.MembersInjector;

public final class StoreHolder_MembersInjector implements MembersInjector<EffectsViewModel> {
  /**
   * Writes the field directly, so the dao is only present after this runs; the instance itself
   * never assigns it.
   */
  public static void injectStore(EffectsViewModel instance, EffectsDao collectionDao) {
    instance.collectionDao = collectionDao;
  }
}
