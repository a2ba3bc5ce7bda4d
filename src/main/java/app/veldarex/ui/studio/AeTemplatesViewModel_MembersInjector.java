/*
 * Sets the view model's injected executor field, either from its provider in injectMembers or
 * directly through the static injectExecutor.
 */
package app.veldarex.ui.studio;

import app.veldarex.util.dispatch.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AeTemplatesViewModel_MembersInjector implements MembersInjector<AeTemplatesViewModel> {
  private final Provider<AppExecutors> executorProvider;

  public AeTemplatesViewModel_MembersInjector(Provider<AppExecutors> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public void injectMembers(AeTemplatesViewModel instance) {
    injectExecutor(instance, executorProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to sit in the view
   * model's package.
   */
  public static void injectExecutor(AeTemplatesViewModel instance,
      AppExecutors executor) {
    instance.executor = executor;
  }
}
