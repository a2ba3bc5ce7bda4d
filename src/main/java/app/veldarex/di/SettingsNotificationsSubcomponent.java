/*
 * Injects TermsFragment's members via a module-less dagger-android subcomponent that draws on its
 * parent's bindings.
 */
package app.veldarex.di;

import app.veldarex.ui.settings.terms.TermsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SettingsNotificationsSubcomponent extends AndroidInjector<TermsFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<TermsFragment> {}
}
