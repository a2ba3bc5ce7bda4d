/*
 * Fills the three @Inject fields of SessionService from Dagger providers. The constructor or
 * create stores the providers. Each injectMembers call takes one value from each provider, in the
 * order session store, Firebase auth, preferences, and writes it into the service through static
 * setters. The setters assign the protected and package-private fields directly, which works
 * because this class shares their package.
 */
package app.veldarex.services;

import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.SessionViewModel;

import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionService_MembersInjector implements MembersInjector<SessionService> {
    /**
     * Kept as providers, so each injection requests a value again; the provider's scope decides
     * whether it is shared.
     */
    private final Provider<SessionViewModel> sessionStoreProvider;
    private final Provider<FirebaseAuth> firebaseAuthProvider;
    private final Provider<AppPreferences> authManagerProvider;

    public SessionService_MembersInjector(Provider<SessionViewModel> sessionStoreProvider, Provider<FirebaseAuth> firebaseAuthProvider, Provider<AppPreferences> authManagerProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.firebaseAuthProvider = firebaseAuthProvider;
        this.authManagerProvider = authManagerProvider;
    }

    public static MembersInjector<SessionService> create(Provider<SessionViewModel> sessionStoreProvider, Provider<FirebaseAuth> firebaseAuthProvider, Provider<AppPreferences> authManagerProvider) {
        return new SessionService_MembersInjector(sessionStoreProvider, firebaseAuthProvider, authManagerProvider);
    }

    /**
     * All three fields must be set before SessionService starts its thread, since the loop reads
     * authManager and refreshToken uses firebaseAuth.
     */
    @Override
    public void injectMembers(SessionService instance) {
        injectSessionStore(instance, sessionStoreProvider.get());
        injectFirebaseAuth(instance, firebaseAuthProvider.get());
        injectAuthManager(instance, authManagerProvider.get());
    }

    public static void injectFirebaseAuth(SessionService instance, FirebaseAuth firebaseAuth) {
        instance.firebaseAuth = firebaseAuth;
    }

    public static void injectAuthManager(SessionService instance, AppPreferences authManager) {
        instance.authManager = authManager;
    }

    public static void injectSessionStore(SessionService instance, SessionViewModel sessionStore) {
        instance.sessionStore = sessionStore;
    }
}
