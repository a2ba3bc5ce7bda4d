/*
 * Builds SoundEffectsListViewModel instances for the injector. get hands the three stored
 * providers to newInstance. newInstance calls the empty constructor, passes empty-state and
 * preference values to the base-class injector, and sets the DAO through this class's members
 * injector. create takes an extra EmptyViewModel provider that it does not keep.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.local.dao.SoundEffectDao;
import app.veldarex.repository.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundEffectsListViewModel_Factory implements Factory<SoundEffectsListViewModel> {
  private final Provider<EmptyViewModel> viewModelProvider;
  private final Provider<AppPreferences> sessionProvider;
  private final Provider<SoundEffectDao> repositoryProvider;

  public SoundEffectsListViewModel_Factory(Provider<EmptyViewModel> viewModelProvider, Provider<AppPreferences> sessionProvider, Provider<SoundEffectDao> repositoryProvider) {

    this.viewModelProvider = viewModelProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SoundEffectsListViewModel get() {
    return newInstance(viewModelProvider, sessionProvider,repositoryProvider);
  }

  public static SoundEffectsListViewModel_Factory create(Provider<EmptyViewModel> viewModelProvider, Provider<EmptyViewModel> unused1Provider, Provider<AppPreferences> sessionProvider, Provider<SoundEffectDao> repositoryProvider) {
    return new SoundEffectsListViewModel_Factory(viewModelProvider, sessionProvider,repositoryProvider);
  }

  public static SoundEffectsListViewModel newInstance(Provider<EmptyViewModel> viewModelProvider, Provider<AppPreferences> sessionProvider, Provider<SoundEffectDao> repositoryProvider) {
    SoundEffectsListViewModel instance = new SoundEffectsListViewModel();
    // Each get on the view-model provider is a separate request, so whether both base fields share
    // one EmptyViewModel depends on the provider's binding.
    BaseViewModelInjector.injectEmptyViewModel(instance, viewModelProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, viewModelProvider.get());
    BaseViewModelInjector.injectAppPref(instance, sessionProvider.get());
    // The DAO is set before the instance is returned, so getCollections and loadCollection can be
    // called right away.
    SoundEffectsListViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }
}
