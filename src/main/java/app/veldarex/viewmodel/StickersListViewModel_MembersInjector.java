/*
 * Sets the StickerDao field of an existing StickersListViewModel. injectMembers takes one DAO from
 * the stored provider per call, and the static injectRepository, which the factory uses, assigns a
 * given DAO directly.
 */
package app.veldarex.viewmodel;

import app.veldarex.data.local.dao.StickerDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StickersListViewModel_MembersInjector implements MembersInjector<StickersListViewModel> {

  private final Provider<StickerDao> repositoryProvider;

  public StickersListViewModel_MembersInjector(Provider<StickerDao> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<StickersListViewModel> create(Provider<StickerDao> repositoryProvider) {
    return new StickersListViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(StickersListViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(StickersListViewModel instance, StickerDao repository) {
    // The field is package-private, so this assignment works only from the same package.
    instance.repository = repository;
  }
}
