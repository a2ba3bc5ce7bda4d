package app.veldarex.ui.studio;

import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

/**
 * Sets the auth field on the activity from the FirebaseAuth instance it is given.
 */
public final class AeTemplatesActivityInjector implements MembersInjector<AeTemplatesActivity> {



  public static void injectAuth(AeTemplatesActivity instance, FirebaseAuth auth) {
    instance.auth = auth;
  }

}
