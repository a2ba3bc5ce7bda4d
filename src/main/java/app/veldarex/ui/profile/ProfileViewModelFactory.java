/*
 * Builds a ProfileViewModel for the dependency-injection graph. The constructor receives the data
 * source, and then the empty and error view models, the base class's app preferences and this
 * class's own session field are injected. Each get call builds a new instance from the providers.
 */
package app.veldarex.ui.profile;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> utilsProvider;

  private final Provider<AppPreferences> sessionProvider;

  public ProfileViewModelFactory(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> utilsProvider, Provider<AppPreferences> sessionProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.utilsProvider = utilsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ProfileViewModel get() {
    return provideInstance(dataSourceProvider, utilsProvider, sessionProvider);
  }

  public static ProfileViewModel provideInstance(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> utilsProvider, Provider<AppPreferences> sessionProvider) {
    // The instance exists before its injections, so none of the load methods may run until
    // provideInstance returns.
    ProfileViewModel result = new ProfileViewModel(dataSourceProvider.get());
    // utilsProvider is asked separately for the empty and the error view model.
    BaseViewModelInjector.injectEmptyViewModel(result, utilsProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(result, utilsProvider.get());
    BaseViewModelInjector.injectAppPref(result, sessionProvider.get());
    // The same preferences provider feeds both the base class and the session field that every
    // load method reads.
    ProfileViewModelMembersInjector.injectSession(result, sessionProvider.get());
    return result;
  }

  public static ProfileViewModelFactory create(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> utilsProvider, Provider<AppPreferences> sessionProvider) {
    return new ProfileViewModelFactory(dataSourceProvider, utilsProvider, sessionProvider);
  }
}
