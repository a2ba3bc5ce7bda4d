/*
 * Assembles an UploadsViewModel with all its dependencies: the repository goes into the
 * constructor, then the base-class empty views and preferences and this class's executor and DAO
 * are set as fields. get builds a new instance on every call, asking each provider again, so
 * nothing is cached here.
 */
package app.veldarex.ui.profile.uploads;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.dao.PostDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadsViewModel_Factory implements Factory<UploadsViewModel> {
  private final Provider<CachingDataSource> repositoryProvider;

  private final Provider<EmptyViewModel> emptyViewModelProvider;

  private final Provider<AppPreferences> appPrefProvider;

  private final Provider<AppExecutors> executorProvider;

  private final Provider<PostDao> eventDaoProvider;

  public UploadsViewModel_Factory(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> emptyViewModelProvider, Provider<AppPreferences> appPrefProvider,
      Provider<AppExecutors> executorProvider, Provider<PostDao> eventDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.appPrefProvider = appPrefProvider;
    this.executorProvider = executorProvider;
    this.eventDaoProvider = eventDaoProvider;
  }

  @Override
  public UploadsViewModel get() {
    return newInstance(repositoryProvider, emptyViewModelProvider, appPrefProvider, executorProvider, eventDaoProvider);
  }

  /**
   * The parameters arrive in a different order from the constructor's and are passed on matched by
   * name.
   */
  public static UploadsViewModel_Factory create(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> emptyViewModelProvider, Provider<EmptyViewModel> unused1Provider, Provider<AppPreferences> appPrefProvider,
      Provider<PostDao> eventDaoProvider, Provider<AppExecutors> executorProvider) {
    return new UploadsViewModel_Factory(repositoryProvider, emptyViewModelProvider, appPrefProvider, executorProvider, eventDaoProvider);
  }

  public static UploadsViewModel newInstance(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> emptyViewModelProvider, Provider<AppPreferences> appPrefProvider,
      Provider<AppExecutors> executorProvider, Provider<PostDao> eventDaoProvider) {
    UploadsViewModel instance = new UploadsViewModel(repositoryProvider.get());
    // The provider is asked twice, so the two fields share one object only if that provider
    // returns the same instance each time.
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectAppPref(instance, appPrefProvider.get());
    // Field injection happens after construction, so the constructor must not use executor,
    // eventDao or appPref.
    UploadsViewModel_MembersInjector.injectExecutor(instance, executorProvider.get());
    UploadsViewModel_MembersInjector.injectEventDao(instance, eventDaoProvider.get());
    return instance;
  }
}
