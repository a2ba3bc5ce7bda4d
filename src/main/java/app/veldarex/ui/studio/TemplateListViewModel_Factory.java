/*
 * Builds TemplateListViewModel instances for the injection framework, taking fresh dependencies
 * from its providers each time get() is called. newInstance constructs the view model with the
 * data source and database, then fills in its inherited empty and error view models, its
 * preferences and its store. The constructor must come first, because those fields are set on the
 * finished instance.
 */
package app.veldarex.ui.studio;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateListViewModel_Factory implements Factory<TemplateListViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<VeldarexDataBase> databaseProvider;

  private final Provider<EmptyViewModel> sessionProvider;

  private final Provider<AppPreferences> networkProvider;

  private final Provider<ThemeDao> storeProvider;

  public TemplateListViewModel_Factory(Provider<CachingDataSource> dataSourceProvider,
      Provider<VeldarexDataBase> databaseProvider, Provider<EmptyViewModel> sessionProvider,
      Provider<AppPreferences> networkProvider, Provider<ThemeDao> storeProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.sessionProvider = sessionProvider;
    this.networkProvider = networkProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public TemplateListViewModel get() {
    return newInstance(dataSourceProvider, databaseProvider, sessionProvider, networkProvider, storeProvider);
  }

  public static TemplateListViewModel_Factory create(
      Provider<CachingDataSource> dataSourceProvider, Provider<VeldarexDataBase> databaseProvider,
      Provider<EmptyViewModel> sessionProvider, Provider<EmptyViewModel> unused1Provider, Provider<AppPreferences> networkProvider,
      Provider<ThemeDao> storeProvider) {
    return new TemplateListViewModel_Factory(dataSourceProvider, databaseProvider, sessionProvider, networkProvider, storeProvider);
  }

  public static TemplateListViewModel newInstance(
      Provider<CachingDataSource> dataSourceProvider, Provider<VeldarexDataBase> databaseProvider,
      Provider<EmptyViewModel> sessionProvider, Provider<AppPreferences> networkProvider,
      Provider<ThemeDao> storeProvider) {
    TemplateListViewModel instance = new TemplateListViewModel(dataSourceProvider.get(), databaseProvider.get());
    // sessionProvider.get() is called separately for each of these two fields, so whether they
    // share one EmptyViewModel depends on the provider's scope.
    BaseViewModelInjector.injectEmptyViewModel(instance, sessionProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, sessionProvider.get());
    BaseViewModelInjector.injectAppPref(instance, networkProvider.get());
    // The store field goes through the members injector's static method, so the factory and
    // injectMembers use the same assignment.
    TemplateListViewModel_MembersInjector.injectStore(instance, storeProvider.get());
    return instance;
  }
}
