/*
 * Sets the SoundEffectDao field of an existing SoundEffectsListViewModel. injectMembers takes one
 * DAO from the stored provider per call, and the static injectRepository, which the factory uses,
 * assigns a given DAO directly.
 */
package app.veldarex.viewmodel;

import app.veldarex.data.local.dao.SoundEffectDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundEffectsListViewModel_MembersInjector implements MembersInjector<SoundEffectsListViewModel> {

  private final Provider<SoundEffectDao> repositoryProvider;

  public SoundEffectsListViewModel_MembersInjector(Provider<SoundEffectDao> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SoundEffectsListViewModel> create(Provider<SoundEffectDao> repositoryProvider) {
    return new SoundEffectsListViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SoundEffectsListViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SoundEffectsListViewModel instance, SoundEffectDao repository) {
    // The field is package-private, so this assignment works only from the same package.
    instance.repository = repository;
  }
}
