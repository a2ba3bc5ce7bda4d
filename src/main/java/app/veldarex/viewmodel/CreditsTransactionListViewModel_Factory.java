/*
 * Builds CreditsTransactionListViewModel instances for the injector from three providers. get
 * passes the stored providers to newInstance. newInstance constructs the model with a data source,
 * hands empty-state and preference values to the base-class injector, then sets this class's own
 * session and emptyViewModel fields through its members injector. create accepts six providers but
 * keeps only the first EmptyViewModel provider and the first AppPreferences provider.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditsTransactionListViewModel_Factory implements Factory<CreditsTransactionListViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;
  private final Provider<EmptyViewModel> emptyViewModelProvider;
  private final Provider<AppPreferences> sessionProvider;

  public CreditsTransactionListViewModel_Factory(Provider<CachingDataSource> dataSourceProvider, Provider<EmptyViewModel> emptyViewModelProvider, Provider<AppPreferences> sessionProvider) {

    this.dataSourceProvider = dataSourceProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CreditsTransactionListViewModel get() {
    return newInstance(dataSourceProvider, emptyViewModelProvider, sessionProvider);
  }

  public static CreditsTransactionListViewModel_Factory create(Provider<CachingDataSource> dataSourceProvider, Provider<EmptyViewModel> emptyViewModelProvider, Provider<EmptyViewModel> unused1Provider, Provider<AppPreferences> sessionProvider, Provider<AppPreferences> unused2Provider, Provider<EmptyViewModel> unused3Provider) {
    return new CreditsTransactionListViewModel_Factory(dataSourceProvider, emptyViewModelProvider, sessionProvider);
  }

  public static CreditsTransactionListViewModel newInstance(Provider<CachingDataSource> dataSourceProvider, Provider<EmptyViewModel> emptyViewModelProvider, Provider<AppPreferences> sessionProvider) {
    // Each get call below is a separate request to its provider, so whether the model shares one
    // EmptyViewModel or receives several depends on how that provider is bound.
    CreditsTransactionListViewModel instance = new CreditsTransactionListViewModel(dataSourceProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectAppPref(instance, sessionProvider.get());
    // Runs before the instance is returned, so session is in place before any caller can reach
    // loadTransactions, which reads it.
    CreditsTransactionListViewModel_MembersInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    CreditsTransactionListViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }
}
