/*
 * Assembles an AccountSettingsViewModel in two stages. The data source goes through the
 * constructor, then FirebaseAuth and AppPreferences are written into its fields through
 * AccountViewModel_MembersInjector. get, the static create and newInstance all lead to that same
 * path. Every get call builds a new ViewModel instance.
 */
package app.veldarex.ui.settings.account;

import com.google.firebase.auth.FirebaseAuth;

import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link AccountSettingsViewModel}
 */
public final class AccountViewModel_Factory implements Factory<AccountSettingsViewModel> {
    /**
     * Providers are stored unresolved; their values are requested only when a ViewModel is built.
     */
    private final Provider<CachingDataSource> dataSourceProvider;

    private final Provider<FirebaseAuth> firebaseAuthProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    public AccountViewModel_Factory(Provider<CachingDataSource> dataSourceProvider,
                                                    Provider<FirebaseAuth> firebaseAuthProvider,
                                                    Provider<AppPreferences> appPreferencesProvider) {
        this.dataSourceProvider = dataSourceProvider;

        this.firebaseAuthProvider = firebaseAuthProvider;

        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static AccountViewModel_Factory create(Provider<CachingDataSource> dataSourceProvider,
                                                  Provider<FirebaseAuth> firebaseAuthProvider,
                                                  Provider<AppPreferences> appPreferencesProvider) {
        return new AccountViewModel_Factory(dataSourceProvider, firebaseAuthProvider, appPreferencesProvider);
    }

    public static AccountSettingsViewModel newInstance(Provider<CachingDataSource> dataSourceProvider,
                                                       Provider<FirebaseAuth> firebaseAuthProvider,
                                                       Provider<AppPreferences> appPreferencesProvider) {
        // Both fields must be set before any method that uses them runs; newInstance returns only
        // after the two injections below.
        AccountSettingsViewModel mAccountSettingsViewModel = new AccountSettingsViewModel(dataSourceProvider.get());
        AccountViewModel_MembersInjector.injectFirebaseAuth(mAccountSettingsViewModel, firebaseAuthProvider.get());
        AccountViewModel_MembersInjector.injectRepository(mAccountSettingsViewModel, appPreferencesProvider.get());
        return mAccountSettingsViewModel;
    }

    @Override
    public AccountSettingsViewModel get() {
        // Passes the providers themselves, so values are resolved inside newInstance on each call.
        return newInstance(dataSourceProvider, firebaseAuthProvider, appPreferencesProvider);
    }
}
