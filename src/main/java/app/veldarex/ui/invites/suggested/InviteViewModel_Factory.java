/*
 * Builds InviteViewModel instances for Dagger. The view model is constructed with the data source,
 * then the empty and empty-error view models, the base preferences and the class's own appPrefs
 * field are injected. Each injection makes its own provider get call, so whether the two empty
 * view models are one object depends on how the provider is scoped.
 */
package app.veldarex.ui.invites.suggested;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteViewModel_Factory implements Factory<InviteViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> appProvider;

  private final Provider<AppPreferences> appPrefProvider;

  public InviteViewModel_Factory(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> appProvider, Provider<AppPreferences> appPrefProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.appProvider = appProvider;
    this.appPrefProvider = appPrefProvider;
  }

  @Override
  public InviteViewModel get() {
    // Delegates to provideInstance so instances built by Dagger and by direct static calls are
    // assembled the same way.
    return provideInstance(dataSourceProvider, appProvider, appPrefProvider);
  }

  /**
   * Builds the factory from the data-source provider, the first EmptyViewModel provider and the
   * first AppPreferences provider.
   */
  public static InviteViewModel_Factory create(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> appProvider, Provider<EmptyViewModel> unused1Provider, Provider<AppPreferences> appPrefProvider, Provider<AppPreferences> unused2Provider) {
    return new InviteViewModel_Factory(dataSourceProvider, appProvider, appPrefProvider);
  }

  public static InviteViewModel provideInstance(
      Provider<CachingDataSource> dataSourceProvider, Provider<EmptyViewModel> appProvider,
      Provider<AppPreferences> appPrefProvider) {
    // Field injection can only follow construction, so appPrefs is still null while the
    // constructor runs.
    InviteViewModel instance = new InviteViewModel(dataSourceProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, appProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, appProvider.get());
    BaseViewModelInjector.injectAppPref(instance, appPrefProvider.get());
    InviteViewModel_MembersInjector.injectAppPrefs(instance, appPrefProvider.get());
    return instance;
  }

}
