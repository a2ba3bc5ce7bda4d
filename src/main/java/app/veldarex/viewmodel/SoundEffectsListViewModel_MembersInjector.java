package app.veldarex.viewmodel;

import app.veldarex.data.local.dao.SoundEffectDao;

import dagger.MembersInjector;

/**
 * Assigns the DAO straight to the package-visible field. The caller must run it before the view
 * model is used.
 */
public final class SoundEffectsListViewModel_MembersInjector implements MembersInjector<SoundEffectsListViewModel> {

  public static void injectRepository(SoundEffectsListViewModel instance, SoundEffectDao repository) {
    instance.repository = repository;
  }
}
