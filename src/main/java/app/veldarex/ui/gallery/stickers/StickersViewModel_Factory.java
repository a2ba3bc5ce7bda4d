/*
 * Creates StickersViewModel instances for dependency injection. get always builds a new view model
 * through newInstance, which passes the CachingDataSource to the constructor. It then sets the
 * base class fields and the view model's own injected fields from the providers.
 */
package app.veldarex.ui.gallery.stickers;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickersViewModel_Factory implements Factory<StickersViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> userProvider;

  private final Provider<AppPreferences> repositoryProvider;

  public StickersViewModel_Factory(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> userProvider, Provider<AppPreferences> repositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StickersViewModel get() {
    return newInstance(dataSourceProvider, userProvider, repositoryProvider);
  }

  public static StickersViewModel_Factory create(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> userProvider, Provider<EmptyViewModel> unused1Provider, Provider<AppPreferences> repositoryProvider, Provider<AppPreferences> unused2Provider, Provider<EmptyViewModel> unused3Provider) {
    return new StickersViewModel_Factory(dataSourceProvider, userProvider, repositoryProvider);
  }

  public static StickersViewModel newInstance(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> userProvider, Provider<AppPreferences> repositoryProvider) {
    // The constructor is package-private, so this factory has to sit in the same package.
    StickersViewModel instance = new StickersViewModel(dataSourceProvider.get());
    // userProvider.get is called separately for each of the three injections. Whether they receive
    // one shared instance depends on that provider's binding.
    BaseViewModelInjector.injectEmptyViewModel(instance, userProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, userProvider.get());
    BaseViewModelInjector.injectAppPref(instance, repositoryProvider.get());
    // The view model's own fields go in after the base ones, using the members injector's static
    // helpers.
    StickersViewModel_MembersInjector.injectDataSource(instance, userProvider.get());
    StickersViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }
}
