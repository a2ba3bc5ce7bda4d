package app.veldarex.viewmodel;

import app.veldarex.data.local.dao.StickerDao;

import dagger.MembersInjector;

public final class StickersListViewModel_MembersInjector implements MembersInjector<StickersListViewModel> {

  public static void injectRepository(StickersListViewModel instance, StickerDao repository) {
    instance.repository = repository;
  }
}
