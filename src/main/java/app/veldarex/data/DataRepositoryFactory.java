/*
 * Builds a CachingDataSource for the dependency graph. get() constructs it with the remote source
 * from its provider, then sets its database and executors fields through
 * DataRepositoryMembersInjector's static setters. The three providers are stored once at
 * construction and read again on every get(), so this factory yields a new instance per call.
 */
package app.veldarex.data;

import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.remote.VeldarexRemoteDataSource;
import app.veldarex.util.dispatch.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory<CachingDataSource> {

  private final Provider<VeldarexRemoteDataSource> remoteSourceProvider;
  private final Provider<VeldarexDataBase> databaseProvider;
  private final Provider<AppExecutors> executorsProvider;

  public DataRepositoryFactory(
      Provider<VeldarexRemoteDataSource> remoteSourceProvider,
      Provider<VeldarexDataBase> databaseProvider,
      Provider<AppExecutors> executorsProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.databaseProvider = databaseProvider;
    this.executorsProvider = executorsProvider;
  }

  /**
   * Only runs the constructor, so the returned object still has its database and executors fields
   * unset, unlike provideInstance.
   */
  public static CachingDataSource newInstance(VeldarexRemoteDataSource remoteDataSource) {
    return new CachingDataSource(remoteDataSource);
  }

  public static DataRepositoryFactory create(
      Provider<VeldarexRemoteDataSource> remoteSourceProvider,
      Provider<VeldarexDataBase> databaseProvider,
      Provider<AppExecutors> executorsProvider) {
    return new DataRepositoryFactory(remoteSourceProvider, databaseProvider, executorsProvider);
  }

  public static CachingDataSource provideInstance(
      Provider<VeldarexRemoteDataSource> remoteSourceProvider,
      Provider<VeldarexDataBase> databaseProvider,
      Provider<AppExecutors> executorsProvider) {
    // Construction has to come first because field injection needs an existing object. The
    // database and executors are set afterwards, so the constructor cannot rely on either.
    CachingDataSource instance = new CachingDataSource(remoteSourceProvider.get());
    DataRepositoryMembersInjector.injectDatabase(instance, databaseProvider.get());
    DataRepositoryMembersInjector.injectExecutors(instance, executorsProvider.get());
    return instance;
  }

  @Override
  public CachingDataSource get() {
    return provideInstance(remoteSourceProvider, databaseProvider, executorsProvider);
  }
}
