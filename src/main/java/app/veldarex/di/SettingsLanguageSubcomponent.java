/*
 * Dagger-android subcomponent that injects PrivacyPolicyFragment using only the bindings inherited
 * from its parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.settings.privacypolicy.PrivacyPolicyFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SettingsLanguageSubcomponent extends AndroidInjector<PrivacyPolicyFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PrivacyPolicyFragment> {}
}
