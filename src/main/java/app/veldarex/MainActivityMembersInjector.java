/*
 * Fills two fields of an already created MainActivity. injectMembers asks each Provider for a
 * value at the moment it runs and passes it to a static setter that writes the field directly. The
 * static setters can also be called alone to set a single field.
 */
package app.veldarex;

import app.veldarex.repository.AppPreferences;

import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppPreferences> presenterProvider;
  private final Provider<FirebaseAuth> authProvider;

  public MainActivityMembersInjector(Provider<AppPreferences> presenterProvider, Provider<FirebaseAuth> authProvider) {
    this.presenterProvider = presenterProvider;
    this.authProvider = authProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AppPreferences> presenterProvider, Provider<FirebaseAuth> authProvider) {
    return new MainActivityMembersInjector(presenterProvider, authProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() runs on every injection, so whether activities share one preferences or auth
    // object depends on how the provider was bound. The auth field is set only after the
    // preferences field.
    injectPresenter(instance, presenterProvider.get());
    injectAuth(instance, authProvider.get());
  }

  public static void injectPresenter(MainActivity instance, AppPreferences presenter) {
    instance.appPreferences = presenter;
  }

  public static void injectAuth(MainActivity instance, FirebaseAuth auth) {
    instance.firebaseAuth = auth;
  }

}
