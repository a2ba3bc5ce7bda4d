/*
 * Sets MusicViewModel's executor field from a provider; MusicViewModel_Factory also calls the
 * static injectExecutor after it constructs the view model.
 */
package app.veldarex.ui.music;

import app.veldarex.util.dispatch.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicViewModel_MembersInjector implements MembersInjector<MusicViewModel> {
  private final Provider<AppExecutors> executorProvider;

  public MusicViewModel_MembersInjector(Provider<AppExecutors> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public void injectMembers(MusicViewModel instance) {
    injectExecutor(instance, executorProvider.get());
  }

  public static void injectExecutor(MusicViewModel instance, AppExecutors executor) {
    instance.executor = executor;
  }
}
