/*
 * Binds session objects as singletons of the enclosing component: one Authentication, an
 * AppPreferences that pairs the shared preferences with that same Authentication, and the default
 * FirebaseAuth. Including SharedPreferencesModule is what lets the SharedPreferences parameter
 * below resolve.
 */
package app.veldarex.di;

import android.content.SharedPreferences;

import app.veldarex.data.models.Authentication;
import app.veldarex.repository.AppPreferences;

import com.google.firebase.auth.FirebaseAuth;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes = { SharedPreferencesModule.class })
public class AuthModule {
    @Provides
    @Singleton
    Authentication provideAuthentication() { return new Authentication(); }

    // Takes the singleton Authentication as a parameter, so preferences and other consumers share
    // one object.
    @Provides
    @Singleton
    AppPreferences provideSessionStore(SharedPreferences prefs, Authentication authentication) {
        return new AppPreferences(prefs, authentication);
    }

    @Provides
    @Singleton
    FirebaseAuth provideFirebaseAuth() { return FirebaseAuth.getInstance(); }
}
