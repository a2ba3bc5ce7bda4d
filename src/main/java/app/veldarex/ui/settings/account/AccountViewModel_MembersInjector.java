/*
 * Writes dependencies into the package-private fields of AccountSettingsViewModel, which is why it
 * sits in the same package; the factory calls its static setters.
 */
package app.veldarex.ui.settings.account;

import com.google.firebase.auth.FirebaseAuth;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

public final class AccountViewModel_MembersInjector implements MembersInjector<AccountSettingsViewModel> {

    @Override
    public void injectMembers(AccountSettingsViewModel instance) {
    }

    public static void injectRepository(AccountSettingsViewModel instance, AppPreferences userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectFirebaseAuth(AccountSettingsViewModel instance, FirebaseAuth firebaseAuth) {
        instance.firebaseAuth = firebaseAuth;

    }
}
