/*
 * Dagger Factory for EffectsViewModel. It holds providers for the data source, EmptyViewModel and
 * AppPreferences. On each get it builds a new view model from the data source and then fills its
 * injected fields: the base-class fields through BaseViewModelInjector and this class's own fields
 * through EffectsViewModel_MembersInjector, all from these same providers.
 */
package app.veldarex.ui.gallery.effects;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EffectsViewModel_Factory implements Factory<EffectsViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  /**
   * Supplies the EmptyViewModel for the two base view-model fields and for the eventTracker field.
   */
  private final Provider<EmptyViewModel> repositoryProvider;

  private final Provider<AppPreferences> userSessionProvider;

  public EffectsViewModel_Factory(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> repositoryProvider, Provider<AppPreferences> userSessionProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public EffectsViewModel get() {
    // Builds a new instance on every call; nothing is cached in the factory.
    return newInstance(dataSourceProvider, repositoryProvider, userSessionProvider);
  }

  public static EffectsViewModel_Factory create(
      Provider<CachingDataSource> dataSourceProvider, Provider<EmptyViewModel> repositoryProvider, Provider<EmptyViewModel> unused1Provider,
      Provider<AppPreferences> userSessionProvider, Provider<EmptyViewModel> unused2Provider, Provider<AppPreferences> unused3Provider) {
    // Builds the factory from the data source, EmptyViewModel and AppPreferences providers.
    return new EffectsViewModel_Factory(dataSourceProvider, repositoryProvider, userSessionProvider);
  }

  public static EffectsViewModel newInstance(
      Provider<CachingDataSource> dataSourceProvider, Provider<EmptyViewModel> repositoryProvider,
      Provider<AppPreferences> userSessionProvider) {
    // The constructor runs first and field injection after it, so the injected fields are still
    // null inside the constructor.
    EffectsViewModel instance = new EffectsViewModel(dataSourceProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, repositoryProvider.get());
    // Each injection calls get on the provider again; whether they share one EmptyViewModel
    // depends on how that provider is scoped.
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, repositoryProvider.get());
    BaseViewModelInjector.injectAppPref(instance, userSessionProvider.get());
    EffectsViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    EffectsViewModel_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    return instance;
  }
}
