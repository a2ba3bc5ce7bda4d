/*
 * Builds SoundByTagsViewModel instances from providers: get calls newInstance, which passes the
 * data source and database to the constructor and then sets the remaining fields. The empty and
 * error view models each come from their own get call on the same provider, followed by app
 * preferences. Executors go in through the members injector's static method. Each call to get
 * builds a new view model.
 */
package app.veldarex.ui.music.tags;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SoundByTagsViewModel_Factory implements Factory<SoundByTagsViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<VeldarexDataBase> databaseProvider;

  private final Provider<EmptyViewModel> emptyViewModelProvider;

  private final Provider<AppPreferences> appPrefProvider;

  private final Provider<AppExecutors> executorsProvider;

  public SoundByTagsViewModel_Factory(Provider<CachingDataSource> dataSourceProvider,
      Provider<VeldarexDataBase> databaseProvider, Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> appPrefProvider, Provider<AppExecutors> executorsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.appPrefProvider = appPrefProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public SoundByTagsViewModel get() {
    return newInstance(dataSourceProvider, databaseProvider, emptyViewModelProvider, appPrefProvider, executorsProvider);
  }

  public static SoundByTagsViewModel_Factory create(
      Provider<CachingDataSource> dataSourceProvider, Provider<VeldarexDataBase> databaseProvider,
      Provider<EmptyViewModel> emptyViewModelProvider, Provider<EmptyViewModel> unused1Provider, Provider<AppPreferences> appPrefProvider,
      Provider<AppExecutors> executorsProvider) {
    return new SoundByTagsViewModel_Factory(dataSourceProvider, databaseProvider, emptyViewModelProvider, appPrefProvider, executorsProvider);
  }

  public static SoundByTagsViewModel newInstance(Provider<CachingDataSource> dataSourceProvider,
      Provider<VeldarexDataBase> databaseProvider, Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> appPrefProvider, Provider<AppExecutors> executorsProvider) {
    // The constructor takes only the data source and database; the fields set after it must be in
    // place before any load, since loads read appPref and downloads use executors.
    SoundByTagsViewModel instance = new SoundByTagsViewModel(dataSourceProvider.get(), databaseProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    // A second get on the same provider; whether it yields a separate object depends on that
    // provider.
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectAppPref(instance, appPrefProvider.get());
    SoundByTagsViewModel_MembersInjector.injectExecutors(instance, executorsProvider.get());
    return instance;
  }
}
