package app.veldarex;

import app.veldarex.repository.AppPreferences;

import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

/**
 * Sets MainActivity's fields directly, so those fields must stay non-private and keep these names.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {

  public static void injectPresenter(MainActivity instance, AppPreferences presenter) {
    instance.appPreferences = presenter;
  }

  public static void injectAuth(MainActivity instance, FirebaseAuth auth) {
    instance.firebaseAuth = auth;
  }

}
