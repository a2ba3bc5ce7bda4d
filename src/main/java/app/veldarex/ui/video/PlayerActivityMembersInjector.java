/*
 * Fills three fields of a PlayerActivity: authStore with the app preferences, executorProvider
 * with the executors and firebaseAuth with the FirebaseAuth instance. injectMembers draws one
 * value from each stored provider per call and assigns them in that order. The static inject
 * methods assign one field at a time.
 */
package app.veldarex.ui.video;

import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;

import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerActivityMembersInjector implements MembersInjector<PlayerActivity> {
  public static void injectPreferences(PlayerActivity instance, AppPreferences authStore) {
    instance.authStore = authStore;
  }

  public static void injectExecutors(PlayerActivity instance, AppExecutors executorProvider) {
    instance.executorProvider = executorProvider;
  }

  public static void injectAuth(PlayerActivity instance, FirebaseAuth firebaseAuth) {
    instance.firebaseAuth = firebaseAuth;
  }

  private final Provider<AppPreferences> authStoreProvider;
  private final Provider<AppExecutors> executorProviderProvider;
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public PlayerActivityMembersInjector(Provider<AppPreferences> authStoreProvider, Provider<AppExecutors> executorProviderProvider, Provider<FirebaseAuth> firebaseAuthProvider) {
    this.authStoreProvider = authStoreProvider;
    this.executorProviderProvider = executorProviderProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // The fields are set one after another with no rollback: if a later provider throws, earlier
    // fields stay assigned.
    injectPreferences(instance, authStoreProvider.get());
    injectExecutors(instance, executorProviderProvider.get());
    injectAuth(instance, firebaseAuthProvider.get());
  }
}
