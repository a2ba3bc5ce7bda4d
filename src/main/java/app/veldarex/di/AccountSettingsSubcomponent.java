package app.veldarex.di;

import app.veldarex.ui.settings.account.AccountSettingsFragment2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects AccountSettingsFragment2 using only bindings inherited from the parent component.
 */
@Subcomponent
public interface AccountSettingsSubcomponent extends AndroidInjector<AccountSettingsFragment2> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<AccountSettingsFragment2> {}
}
