/*
 * Dagger-android subcomponent for PoliciesFragment that declares no modules and relies on its
 * parent's bindings.
 */
package app.veldarex.di;

import app.veldarex.ui.settings.policies.PoliciesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SettingsDetailSubcomponent extends AndroidInjector<PoliciesFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PoliciesFragment> {}
}
