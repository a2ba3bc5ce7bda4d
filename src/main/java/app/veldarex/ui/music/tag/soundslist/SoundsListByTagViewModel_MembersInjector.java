/*
 * Sets the appExecutors field of a MusicViewModel from a provider; injectExecutor is static so the
 * factory can call it on a view model it has just built.
 */
package app.veldarex.ui.music.tag.soundslist;

import app.veldarex.util.dispatch.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundsListByTagViewModel_MembersInjector implements MembersInjector<MusicViewModel> {
  private final Provider<AppExecutors> executorsProvider;

  public SoundsListByTagViewModel_MembersInjector(Provider<AppExecutors> executorsProvider) {
    this.executorsProvider = executorsProvider;
  }

  @Override
  public void injectMembers(MusicViewModel instance) {
    injectExecutor(instance, executorsProvider.get());
  }

  public static void injectExecutor(MusicViewModel instance, AppExecutors appExecutors) {
    // Writes the package-private field directly, so this class has to stay in the view model's
    // package.
    instance.appExecutors = appExecutors;
  }
}
