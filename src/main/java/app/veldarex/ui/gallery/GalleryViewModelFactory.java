/*
 * Builds GalleryViewModel instances for Dagger, and each get() creates a new one from the four
 * providers. newInstance calls the constructor with the data source and the database, then fills
 * the base-class fields through BaseViewModelInjector and the two fields GalleryViewModel declares
 * through GalleryViewModelMembersInjector. The executors provider is asked three times and the
 * errorHandler provider twice; whether these return one shared object depends on how the providers
 * are scoped.
 */
package app.veldarex.ui.gallery;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModelFactory implements Factory<GalleryViewModel> {
  private final Provider<CachingDataSource> dataRepositoryProvider;

  private final Provider<VeldarexDataBase> databaseProvider;

  private final Provider<EmptyViewModel> executorsProvider;

  private final Provider<AppPreferences> errorHandlerProvider;

  public GalleryViewModelFactory(Provider<CachingDataSource> dataRepositoryProvider,
      Provider<VeldarexDataBase> databaseProvider, Provider<EmptyViewModel> executorsProvider,
      Provider<AppPreferences> errorHandlerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.executorsProvider = executorsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public GalleryViewModel get() {
    return newInstance(dataRepositoryProvider, databaseProvider, executorsProvider, errorHandlerProvider);
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the providers and creates
   * no view model yet.
   */
  public static GalleryViewModelFactory create(Provider<CachingDataSource> dataRepositoryProvider,
      Provider<VeldarexDataBase> databaseProvider, Provider<EmptyViewModel> executorsProvider,
      Provider<AppPreferences> errorHandlerProvider) {
    return new GalleryViewModelFactory(dataRepositoryProvider, databaseProvider, executorsProvider, errorHandlerProvider);
  }

  public static GalleryViewModel newInstance(
      Provider<CachingDataSource> dataRepositoryProvider, Provider<VeldarexDataBase> databaseProvider,
      Provider<EmptyViewModel> executorsProvider, Provider<AppPreferences> errorHandlerProvider) {
    // Field injection follows construction, so the constructor cannot use executors or
    // errorHandler, and base-class fields are set before the subclass ones.
    GalleryViewModel instance = new GalleryViewModel(dataRepositoryProvider.get(), databaseProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, executorsProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, executorsProvider.get());
    BaseViewModelInjector.injectAppPref(instance, errorHandlerProvider.get());
    GalleryViewModelMembersInjector.injectExecutors(instance, executorsProvider.get());
    GalleryViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
