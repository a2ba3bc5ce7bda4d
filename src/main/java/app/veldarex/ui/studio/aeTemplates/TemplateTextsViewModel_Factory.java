/*
 * Builds TemplateTextsViewModel instances for dependency injection. The repository goes to the
 * constructor, then the base class's two EmptyViewModel fields and its AppPreferences are filled
 * through BaseViewModelInjector. get creates a new view model on every call from the three
 * providers the factory holds.
 */
package app.veldarex.ui.studio.aeTemplates;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateTextsViewModel_Factory implements Factory<TemplateTextsViewModel> {
  private final Provider<CachingDataSource> create;

  private final Provider<EmptyViewModel> helperProvider;

  private final Provider<AppPreferences> analyticsProvider;

  public TemplateTextsViewModel_Factory(Provider<CachingDataSource> create,
      Provider<EmptyViewModel> helperProvider, Provider<AppPreferences> analyticsProvider) {
    this.create = create;
    this.helperProvider = helperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TemplateTextsViewModel get() {
    return newInstance(create, helperProvider, analyticsProvider);
  }

  public static TemplateTextsViewModel_Factory create(Provider<CachingDataSource> create,
      Provider<EmptyViewModel> helperProvider, Provider<EmptyViewModel> unused1Provider, Provider<AppPreferences> analyticsProvider) {
    return new TemplateTextsViewModel_Factory(create, helperProvider, analyticsProvider);
  }

  public static TemplateTextsViewModel newInstance(Provider<CachingDataSource> create,
      Provider<EmptyViewModel> helperProvider, Provider<AppPreferences> analyticsProvider) {
    TemplateTextsViewModel instance = new TemplateTextsViewModel(create.get());
    // helperProvider is asked twice, so the empty and the error view models each get whatever one
    // call returns; they are the same object only if the provider hands out a shared instance.
    BaseViewModelInjector.injectEmptyViewModel(instance, helperProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, helperProvider.get());
    // analyticsProvider supplies the AppPreferences here.
    BaseViewModelInjector.injectAppPref(instance, analyticsProvider.get());
    return instance;
  }
}
