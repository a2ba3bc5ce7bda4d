/*
 * Dagger members injector for CustomCreateThreadActivity. injectMembers takes one value from each
 * Provider and writes it to the activity's preferences and viewModelFactory fields. The static
 * inject methods each set a single field and can be called on their own, while create wraps the
 * two providers in a new injector.
 */
package app.veldarex.ui.chat;

import androidx.lifecycle.ViewModelProvider;

import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CustomCreateThreadActivity_MembersInjector implements MembersInjector<CustomCreateThreadActivity> {
    private final Provider<ThemeViewModel> preferencesProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CustomCreateThreadActivity_MembersInjector(Provider<ThemeViewModel> preferencesProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CustomCreateThreadActivity> create(Provider<ThemeViewModel> preferencesProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CustomCreateThreadActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CustomCreateThreadActivity instance) {
        // Both providers are queried on every injectMembers call, so whether activities share
        // instances depends on what each get returns.
        injectPreferences(instance, preferencesProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }


    public static void injectViewModelFactory(CustomCreateThreadActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPreferences(CustomCreateThreadActivity instance, ThemeViewModel preferences) {
        instance.preferences = preferences;
    }
}
