/*
 * Builds GifsViewModel instances for dependency injection. Each get goes through newInstance,
 * which constructs a new view model with the CachingDataSource. It then fills the base class
 * fields and the view model's own injected fields from the providers.
 */
package app.veldarex.ui.gallery.gifs;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GifsViewModel_Factory implements Factory<GifsViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> userProvider;

  private final Provider<AppPreferences> repositoryProvider;

  public GifsViewModel_Factory(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> userProvider, Provider<AppPreferences> repositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GifsViewModel get() {
    return newInstance(dataSourceProvider, userProvider, repositoryProvider);
  }

  public static GifsViewModel_Factory create(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> userProvider, Provider<EmptyViewModel> unused1Provider, Provider<AppPreferences> repositoryProvider, Provider<AppPreferences> unused2Provider, Provider<EmptyViewModel> unused3Provider) {
    return new GifsViewModel_Factory(dataSourceProvider, userProvider, repositoryProvider);
  }

  public static GifsViewModel newInstance(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> userProvider, Provider<AppPreferences> repositoryProvider) {
    // The constructor is package-private, which is why this factory must live in the same package.
    GifsViewModel instance = new GifsViewModel(dataSourceProvider.get());
    // Each get on userProvider is a separate call. Whether the empty view model, the error view
    // model and dataSource end up as one shared instance depends on how that provider is bound.
    BaseViewModelInjector.injectEmptyViewModel(instance, userProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, userProvider.get());
    BaseViewModelInjector.injectAppPref(instance, repositoryProvider.get());
    // The view model's own fields are filled after the base ones, using the same static helpers
    // the members injector uses.
    GifsViewModel_MembersInjector.injectDataSource(instance, userProvider.get());
    GifsViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }
}
