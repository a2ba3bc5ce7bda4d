/*
 * Dagger factory for AeTemplatesViewModel that keeps one provider per dependency. newInstance
 * first calls the constructor with the data source, the database and the VideoSaver. It then fills
 * the inherited empty view model, error view model and app preferences through
 * BaseViewModelInjector, and finally sets the executor through the members injector. get delegates
 * to newInstance, so each call builds a fresh view model from new provider values instead of
 * caching one.
 */
package app.veldarex.ui.studio;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.services.VideoSaver;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AeTemplatesViewModel_Factory implements Factory<AeTemplatesViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<VeldarexDataBase> databaseProvider;

  private final Provider<VideoSaver> serviceProvider;

  /**
   * Supplies both the empty view model and the error view model that newInstance injects.
   */
  private final Provider<EmptyViewModel> storeProvider;

  private final Provider<app.veldarex.repository.AppPreferences> settingsProvider;

  private final Provider<AppExecutors> executorProvider;

  public AeTemplatesViewModel_Factory(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<VeldarexDataBase> databaseProvider,
      Provider<VideoSaver> serviceProvider,
      Provider<EmptyViewModel> storeProvider,
      Provider<app.veldarex.repository.AppPreferences> settingsProvider,
      Provider<app.veldarex.util.dispatch.AppExecutors> executorProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.serviceProvider = serviceProvider;
    this.storeProvider = storeProvider;
    this.settingsProvider = settingsProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Returns a new instance on every call; any sharing of a single view model has to happen in the
   * caller.
   */
  @Override
  public AeTemplatesViewModel get() {
    return newInstance(dataSourceProvider, databaseProvider, serviceProvider, storeProvider, settingsProvider, executorProvider);
  }

  /**
   * Only stores the providers; no dependency is requested until get is called.
   */
  public static AeTemplatesViewModel_Factory create(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<VeldarexDataBase> databaseProvider,
      Provider<VideoSaver> serviceProvider,
      Provider<EmptyViewModel> storeProvider,
      Provider<app.veldarex.repository.AppPreferences> settingsProvider,
      Provider<app.veldarex.util.dispatch.AppExecutors> executorProvider) {
    return new AeTemplatesViewModel_Factory(dataSourceProvider, databaseProvider, serviceProvider, storeProvider, settingsProvider, executorProvider);
  }

  /** The form the generated component calls, with separate providers for the empty and the error view model. */
  public static AeTemplatesViewModel_Factory create(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<VeldarexDataBase> databaseProvider,
      Provider<VideoSaver> serviceProvider,
      Provider<EmptyViewModel> storeProvider,
      Provider<EmptyViewModel> errorStoreProvider,
      Provider<app.veldarex.repository.AppPreferences> settingsProvider,
      Provider<app.veldarex.util.dispatch.AppExecutors> executorProvider) {
    return new AeTemplatesViewModel_Factory(dataSourceProvider, databaseProvider, serviceProvider, storeProvider, settingsProvider, executorProvider);
  }

  /**
   * The order matters: constructor arguments come first, then the inherited fields, and the
   * executor last. The instance is therefore not ready for prepareVideo downloads until this
   * method returns.
   */
  public static AeTemplatesViewModel newInstance(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<VeldarexDataBase> databaseProvider,
      Provider<VideoSaver> serviceProvider,
      Provider<EmptyViewModel> storeProvider,
      Provider<app.veldarex.repository.AppPreferences> settingsProvider,
      Provider<app.veldarex.util.dispatch.AppExecutors> executorProvider) {
    AeTemplatesViewModel instance = new AeTemplatesViewModel(dataSourceProvider.get(), databaseProvider.get(), serviceProvider.get());
    // Both injections call storeProvider.get separately, so with an unscoped provider the two
    // fields may hold different objects.
    BaseViewModelInjector.injectEmptyViewModel(instance, storeProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, storeProvider.get());
    BaseViewModelInjector.injectAppPref(instance, settingsProvider.get());
    AeTemplatesViewModel_MembersInjector.injectExecutor(instance, executorProvider.get());
    return instance;
  }
}
