/*
 * Supplies AppPreferences by passing a SharedPreferences and an Authentication to
 * AuthModule.provideSessionStore. get() reaches the module through proxyProvideAuthSession, which
 * resolves both providers and hands their values to provideAuthSession, where a null result is
 * rejected. Nothing is cached here, so each get() call asks the module again and pulls values from
 * both providers anew.
 */
package app.veldarex.di;

import android.content.SharedPreferences;

import app.veldarex.data.models.Authentication;
import app.veldarex.repository.AppPreferences;

public final class AuthSessionFactory implements dagger.internal.Factory<AppPreferences> {

    private final AuthModule module;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;
    private final javax.inject.Provider<Authentication> authenticationProvider;

    public AuthSessionFactory(
            AuthModule module,
            javax.inject.Provider<SharedPreferences> preferencesProvider,
            javax.inject.Provider<Authentication> authenticationProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.authenticationProvider = authenticationProvider;
    }

    @Override
    public AppPreferences get() {
        return proxyProvideAuthSession(module, preferencesProvider, authenticationProvider);
    }

    public static AuthSessionFactory create(
            AuthModule module,
            javax.inject.Provider<SharedPreferences> preferencesProvider,
            javax.inject.Provider<Authentication> authenticationProvider) {
        return new AuthSessionFactory(module, preferencesProvider, authenticationProvider);
    }

    public static AppPreferences provideAuthSession(
            AuthModule instance, SharedPreferences preferences, Authentication authentication) {
        // checkNotNull throws NullPointerException with this message when provideSessionStore
        // returns null, so callers never receive a null AppPreferences from this factory.
        return dagger.internal.Preconditions.checkNotNull(instance.provideSessionStore(preferences, authentication),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppPreferences proxyProvideAuthSession(
            AuthModule instance,
            javax.inject.Provider<SharedPreferences> preferencesProvider,
            javax.inject.Provider<Authentication> authenticationProvider) {
        // Java evaluates arguments left to right, so preferencesProvider.get() runs before
        // authenticationProvider.get() on every call.
        return provideAuthSession(
                instance, preferencesProvider.get(), authenticationProvider.get());
    }
}
