/*
 * Dagger-android subcomponent for PrivacyFragment; it declares no modules, so the parent supplies
 * every binding.
 */
package app.veldarex.di;

import app.veldarex.ui.settings.privacy.PrivacyFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SettingsPrivacySubcomponent extends AndroidInjector<PrivacyFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PrivacyFragment> {}
}
