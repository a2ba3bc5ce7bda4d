/*
 * Fills the two @Inject fields of EffectsViewModel, userSession and eventTracker. The factory
 * calls the static helpers directly, while injectMembers uses the stored providers. The fields are
 * not private, so code in this package can assign them.
 */
package app.veldarex.ui.gallery.effects;

import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EffectsViewModel_MembersInjector implements MembersInjector<EffectsViewModel> {
  public static void injectUserSession(EffectsViewModel instance, AppPreferences userSession) {
    instance.userSession = userSession;
  }

  /**
   * Assigns the given EmptyViewModel to the eventTracker field.
   */
  public static void injectRepository(EffectsViewModel instance, EmptyViewModel eventTracker) {
    instance.eventTracker = eventTracker;
  }

  private final Provider<AppPreferences> userSessionProvider;
  private final Provider<EmptyViewModel> eventTrackerProvider;

  public EffectsViewModel_MembersInjector(Provider<AppPreferences> userSessionProvider, Provider<EmptyViewModel> eventTrackerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public void injectMembers(EffectsViewModel instance) {
    // Sets userSession first, then eventTracker; each call fetches a fresh value from its
    // provider.
    injectUserSession(instance, userSessionProvider.get());
    injectRepository(instance, eventTrackerProvider.get());
  }
}
