/*
 * Implements Dagger's MembersInjector for AeTemplatesActivity: at injection time it asks the
 * provider for a FirebaseAuth and writes it straight into the activity's auth field.
 */
package app.veldarex.ui.studio;

import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AeTemplatesActivityInjector implements MembersInjector<AeTemplatesActivity> {
  private final Provider<FirebaseAuth> authProvider;

  public AeTemplatesActivityInjector(Provider<FirebaseAuth> authProvider) {
    this.authProvider = authProvider;
  }

  public static MembersInjector<AeTemplatesActivity> create(Provider<FirebaseAuth> authProvider) {
    return new AeTemplatesActivityInjector(authProvider);
  }

  @Override
  public void injectMembers(AeTemplatesActivity instance) {
    // Calls get() on every injection, so each instance receives whatever the provider yields at
    // that moment.
    injectAuth(instance, authProvider.get());
  }




  /**
   * Static, so the field can be set directly with an auth instance already in hand, without a
   * provider.
   */
  public static void injectAuth(AeTemplatesActivity instance, FirebaseAuth auth) {
    instance.auth = auth;
  }

}
