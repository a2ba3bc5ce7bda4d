/*
 * Builds StickersListViewModel instances for the injector. get hands the three stored providers to
 * newInstance. newInstance calls the empty constructor, passes empty-state and preference values
 * to the base-class injector, and sets the DAO through this class's members injector. create takes
 * an extra EmptyViewModel provider that it does not keep.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.local.dao.StickerDao;
import app.veldarex.repository.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickersListViewModel_Factory implements Factory<StickersListViewModel> {
  private final Provider<EmptyViewModel> viewModelProvider;
  private final Provider<AppPreferences> sessionProvider;
  private final Provider<StickerDao> repositoryProvider;

  public StickersListViewModel_Factory(Provider<EmptyViewModel> viewModelProvider, Provider<AppPreferences> sessionProvider, Provider<StickerDao> repositoryProvider) {

    this.viewModelProvider = viewModelProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StickersListViewModel get() {
    return newInstance(viewModelProvider, sessionProvider,repositoryProvider);
  }

  public static StickersListViewModel_Factory create(Provider<EmptyViewModel> viewModelProvider, Provider<EmptyViewModel> unused1Provider, Provider<AppPreferences> sessionProvider, Provider<StickerDao> repositoryProvider) {
    return new StickersListViewModel_Factory(viewModelProvider, sessionProvider,repositoryProvider);
  }

  public static StickersListViewModel newInstance(Provider<EmptyViewModel> viewModelProvider, Provider<AppPreferences> sessionProvider, Provider<StickerDao> repositoryProvider) {
    StickersListViewModel instance = new StickersListViewModel();
    // Each get on the view-model provider is a separate request, so whether both base fields share
    // one EmptyViewModel depends on the provider's binding.
    BaseViewModelInjector.injectEmptyViewModel(instance, viewModelProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, viewModelProvider.get());
    BaseViewModelInjector.injectAppPref(instance, sessionProvider.get());
    // The DAO is set before the instance is returned, so getCollections and loadCollection work
    // right away.
    StickersListViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }
}
