/*
 * Injects the fragment's toaster field, taking a fresh value from its Provider at each
 * injectMembers call.
 */
package app.veldarex.ui.profile.drafts;

import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DraftVideosFragment_MembersInjector implements MembersInjector<DraftVideosFragment> {
  /**
   * Assigns the package-private field directly, which the Java access rules allow only from the
   * same package.
   */
  public static void injectToaster(DraftVideosFragment instance, ThemeViewModel toaster) {
    instance.toaster = toaster;
  }

  private final Provider<ThemeViewModel> toasterProvider;

  public DraftVideosFragment_MembersInjector(Provider<ThemeViewModel> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  @Override
  public void injectMembers(DraftVideosFragment instance) {
    injectToaster(instance, toasterProvider.get());
  }
}
