/*
 * Dagger members injector that sets the view model's package-private executor field from a
 * provider. The factory calls the static injectExecutor directly, while injectMembers pulls a
 * fresh executor from the provider.
 */
package app.veldarex.ui.music.popularity;

import app.veldarex.util.dispatch.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundByPopularityViewModel_MembersInjector implements MembersInjector<SoundByPopularityViewModel> {
  @Override
  public void injectMembers(SoundByPopularityViewModel instance) {
    injectExecutor(instance, executorProvider.get());
  }

  private final Provider<AppExecutors> executorProvider;

  public SoundByPopularityViewModel_MembersInjector(Provider<AppExecutors> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static void injectExecutor(SoundByPopularityViewModel instance, AppExecutors executor) {
    instance.executor = executor;
  }
}
