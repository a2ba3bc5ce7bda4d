package app.veldarex.services;

import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.SessionViewModel;

import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

/**
 * Static setters for SessionService fields. These must run before onCreate starts the polling
 * thread that reads authManager.
 */
public final class SessionService_MembersInjector implements MembersInjector<SessionService> {

    public static void injectFirebaseAuth(SessionService instance, FirebaseAuth firebaseAuth) {
        instance.firebaseAuth = firebaseAuth;
    }

    public static void injectAuthManager(SessionService instance, AppPreferences authManager) {
        instance.authManager = authManager;
    }

    /**
     * sessionStore is only used in onTaskRemoved.
     */
    public static void injectSessionStore(SessionService instance, SessionViewModel sessionStore) {
        instance.sessionStore = sessionStore;
    }
}
