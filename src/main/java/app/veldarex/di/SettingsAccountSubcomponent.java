/*
 * Injects AccountSettingsFragment; no modules are installed, so its dependencies come from the
 * parent, and the Builder seeds the fragment.
 */
package app.veldarex.di;

import app.veldarex.ui.settings.account.AccountSettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SettingsAccountSubcomponent extends AndroidInjector<AccountSettingsFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountSettingsFragment> {
    }
}
