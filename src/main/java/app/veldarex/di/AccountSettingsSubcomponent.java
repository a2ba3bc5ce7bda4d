package app.veldarex.di;

import app.veldarex.ui.settings.account.PhoneVerificationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects PhoneVerificationFragment using only bindings inherited from the parent component.
 */
@Subcomponent
public interface AccountSettingsSubcomponent extends AndroidInjector<PhoneVerificationFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PhoneVerificationFragment> {}
}
