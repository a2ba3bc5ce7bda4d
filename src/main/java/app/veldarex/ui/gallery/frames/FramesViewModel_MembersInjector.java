package app.veldarex.ui.gallery.frames;

import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;

/**
 * Setters for FramesViewModel's package-private injected fields, used by FramesViewModel_Factory.
 */
public final class FramesViewModel_MembersInjector implements MembersInjector<FramesViewModel> {
  public static void injectUserSession(FramesViewModel instance, AppPreferences userSession) {
    instance.userSession = userSession;
  }

  public static void injectRepository(FramesViewModel instance, EmptyViewModel eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
