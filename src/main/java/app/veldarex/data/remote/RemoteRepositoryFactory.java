/*
 * Builds VeldarexRemoteDataSource instances from two injected API providers. The providers are
 * held unresolved until get or newInstance runs, and each of those calls resolves both.
 */
package app.veldarex.data.remote;

import app.veldarex.data.remote.graphql.VeldarexApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteRepositoryFactory implements Factory<VeldarexRemoteDataSource> {
  private final Provider<MojoreadsApi> mojoreadsApiProvider;

  private final Provider<VeldarexApi> veldarexApiProvider;

  /**
   * Only stores the providers. Nothing is resolved at construction.
   */
  public RemoteRepositoryFactory(Provider<MojoreadsApi> mojoreadsApiProvider, Provider<VeldarexApi> veldarexApiProvider) {
    this.mojoreadsApiProvider = mojoreadsApiProvider;
    this.veldarexApiProvider = veldarexApiProvider;
  }

  /**
   * Each call resolves both providers and returns a new VeldarexRemoteDataSource; any caching comes
   * from the providers' own scope.
   */
  @Override
  public VeldarexRemoteDataSource get() {
    return newInstance(mojoreadsApiProvider, veldarexApiProvider);
  }

  /**
   * This static entry point is equivalent to calling the constructor.
   */
  public static RemoteRepositoryFactory create(Provider<MojoreadsApi> mojoreadsApiProvider, Provider<VeldarexApi> veldarexApiProvider) {
    return new RemoteRepositoryFactory(mojoreadsApiProvider, veldarexApiProvider);
  }

  /**
   * Resolves mojoreadsApiProvider first and veldarexApiProvider second. The results are passed to
   * the data source constructor in that order.
   */
  public static VeldarexRemoteDataSource newInstance(Provider<MojoreadsApi> mojoreadsApiProvider, Provider<VeldarexApi> veldarexApiProvider) {
    return new VeldarexRemoteDataSource(mojoreadsApiProvider.get(), veldarexApiProvider.get());
  }
}
