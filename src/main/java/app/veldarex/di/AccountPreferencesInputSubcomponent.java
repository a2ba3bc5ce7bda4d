/*
 * Injects the members of AccountPreferencesInputActivity through a dagger-android subcomponent
 * whose only module, CommonModule, contributes no bindings, leaving the parent's.
 */
package app.veldarex.di;

import app.veldarex.ui.settings.account.AccountPreferencesInputActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = { CommonModule.class})
public interface AccountPreferencesInputSubcomponent extends AndroidInjector<AccountPreferencesInputActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountPreferencesInputActivity> {}
}
