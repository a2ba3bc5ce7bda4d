/*
 * Sets the executors field of a SoundByTagsViewModel, either from the stored provider through
 * injectMembers or directly through the static injectExecutors, which the factory calls.
 */
package app.veldarex.ui.music.tags;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.veldarex.util.dispatch.AppExecutors;

public final class SoundByTagsViewModel_MembersInjector implements MembersInjector<SoundByTagsViewModel> {
  @Override
  public void injectMembers(SoundByTagsViewModel instance) {
    injectExecutors(instance, executorsProvider.get());
  }

  private final Provider<AppExecutors> executorsProvider;

  public SoundByTagsViewModel_MembersInjector(Provider<AppExecutors> executorsProvider) {
    this.executorsProvider = executorsProvider;
  }

  /**
   * Writes the package-private field directly, which works because this class shares the view
   * model's package.
   */
  public static void injectExecutors(SoundByTagsViewModel instance, AppExecutors executors) {
    instance.executors = executors;
  }
}
