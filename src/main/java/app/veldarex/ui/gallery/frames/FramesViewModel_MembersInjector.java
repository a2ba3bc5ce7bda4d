/*
 * Fills the two @Inject fields of FramesViewModel, userSession and eventTracker. The factory calls
 * the static helpers directly, while injectMembers draws from the stored providers. Both fields
 * are non-private, so this package can assign them.
 */
package app.veldarex.ui.gallery.frames;

import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FramesViewModel_MembersInjector implements MembersInjector<FramesViewModel> {
  public static void injectUserSession(FramesViewModel instance, AppPreferences userSession) {
    instance.userSession = userSession;
  }

  /**
   * Assigns the given EmptyViewModel to the eventTracker field.
   */
  public static void injectRepository(FramesViewModel instance, EmptyViewModel eventTracker) {
    instance.eventTracker = eventTracker;
  }

  private final Provider<AppPreferences> userSessionProvider;
  private final Provider<EmptyViewModel> eventTrackerProvider;

  public FramesViewModel_MembersInjector(Provider<AppPreferences> userSessionProvider, Provider<EmptyViewModel> eventTrackerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public void injectMembers(FramesViewModel instance) {
    // Sets userSession first, then eventTracker, each from a fresh provider call.
    injectUserSession(instance, userSessionProvider.get());
    injectRepository(instance, eventTrackerProvider.get());
  }
}
