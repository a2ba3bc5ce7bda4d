package app.veldarex.ui.chat;

import androidx.lifecycle.ViewModelProvider;

import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

/**
 * Dagger sets these fields directly, so they must stay non-private in CustomCreateThreadActivity.
 */
public final class CustomCreateThreadActivity_MembersInjector implements MembersInjector<CustomCreateThreadActivity> {

    public static void injectViewModelFactory(CustomCreateThreadActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPreferences(CustomCreateThreadActivity instance, ThemeViewModel preferences) {
        instance.preferences = preferences;
    }
}
