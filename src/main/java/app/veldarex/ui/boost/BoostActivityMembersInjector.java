/*
 * Dagger members injector for BoostActivity: injectMembers pulls one FirebaseAuth from the
 * provider at call time and writes it into the activity's firebaseAuth field through the static
 * injectAuth, which other generated code can also call directly with an instance it already holds.
 */
package app.veldarex.ui.boost;

import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoostActivityMembersInjector implements MembersInjector<BoostActivity> {
  private final Provider<FirebaseAuth> authProvider;

  public BoostActivityMembersInjector(Provider<FirebaseAuth> authProvider) {
    this.authProvider = authProvider;
  }

  @Override
  public void injectMembers(BoostActivity instance) {
    injectAuth(instance, authProvider.get());
  }

  public static void injectAuth(BoostActivity instance, FirebaseAuth auth) {
    instance.firebaseAuth = auth;
  }
}
