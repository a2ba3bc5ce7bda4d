/*
 * Sets the three field-injected dependencies of an existing SessionViewModel. injectMembers takes
 * one value from each stored provider and passes it to a static setter; the factory calls those
 * same setters directly with values it fetched itself. injectFirebaseAuth and injectDraftService
 * only forward to injectAuth and injectServices, so each pair of names writes the same field.
 */
package app.veldarex.viewmodel;

import app.veldarex.repository.AppPreferences;
import app.veldarex.services.VideoSaver;

import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three member fields on a SessionViewModel that has already been constructed. The
 * assignment order here differs from the one the factory uses, but no field depends on another.
 */
public final class SessionViewModel_MembersInjector implements MembersInjector<SessionViewModel> {
  @Override
  public void injectMembers(SessionViewModel instance) {
    // The instance must already be constructed. Each provider is asked once, and whatever the
    // fields held before is overwritten.
    injectAppPref(instance, appPrefProvider.get());
    injectServices(instance, servicesProvider.get());
    injectAuth(instance, authProvider.get());
  }

  private final Provider<AppPreferences> appPrefProvider;

  private final Provider<VideoSaver> servicesProvider;

  private final Provider<FirebaseAuth> authProvider;

  public SessionViewModel_MembersInjector(Provider<AppPreferences> appPrefProvider,
      Provider<VideoSaver> servicesProvider, Provider<FirebaseAuth> authProvider) {
    this.appPrefProvider = appPrefProvider;
    this.servicesProvider = servicesProvider;
    this.authProvider = authProvider;
  }

  /**
   * Assigns the field directly, so appPref must be visible to this package. No null check is made.
   */
  public static void injectAppPref(SessionViewModel instance, AppPreferences appPref) {
    instance.appPref = appPref;
  }

  /**
   * The VideoSaver is stored in the field named draftService.
   */
  public static void injectServices(SessionViewModel instance, VideoSaver draftService) {
    instance.draftService = draftService;
  }

  /**
   * Stores into firebaseAuth, the same field that injectFirebaseAuth reaches.
   */
  public static void injectAuth(SessionViewModel instance, FirebaseAuth firebaseAuth) {
    instance.firebaseAuth = firebaseAuth;
  }

  /** The names the generated component calls, one per injected field. */
  public static void injectFirebaseAuth(SessionViewModel instance, FirebaseAuth firebaseAuth) {
    injectAuth(instance, firebaseAuth);
  }

  public static void injectDraftService(SessionViewModel instance, VideoSaver draftService) {
    injectServices(instance, draftService);
  }
}
