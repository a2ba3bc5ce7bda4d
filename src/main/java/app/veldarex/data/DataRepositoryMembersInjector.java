/*
 * Sets the database and executors fields of an existing CachingDataSource, taking each value from
 * its provider whenever injectMembers runs. DataRepositoryFactory skips the providers and calls
 * the two static setters directly right after construction.
 */
package app.veldarex.data;

import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.util.dispatch.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataRepositoryMembersInjector implements MembersInjector<CachingDataSource> {
  private final Provider<VeldarexDataBase> databaseProvider;

  private final Provider<AppExecutors> executorsProvider;

  public DataRepositoryMembersInjector(Provider<VeldarexDataBase> databaseProvider,
      Provider<AppExecutors> executorsProvider) {
    this.databaseProvider = databaseProvider;
    this.executorsProvider = executorsProvider;
  }

  public static MembersInjector<CachingDataSource> create(Provider<VeldarexDataBase> databaseProvider,
      Provider<AppExecutors> executorsProvider) {
    return new DataRepositoryMembersInjector(databaseProvider, executorsProvider);
  }

  @Override
  public void injectMembers(CachingDataSource instance) {
    // Database first, then executors; both are read from their providers at this call, not when
    // the injector was created.
    injectDatabase(instance, databaseProvider.get());
    injectExecutors(instance, executorsProvider.get());
  }

  public static void injectDatabase(CachingDataSource instance, VeldarexDataBase database) {
    instance.database = database;
  }

  public static void injectExecutors(CachingDataSource instance, AppExecutors executors) {
    // The executors value is stored in the field named session.
    instance.session = executors;
  }

}
