/*
 * Dagger child graph that injects the fields of an EmailContactsFragment.
 */
package app.veldarex.di;

import app.veldarex.ui.invites.EmailContactsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects EmailContactsFragment using only bindings inherited from the parent component.
 */
@Subcomponent
public interface EmailContactsFragmentSubcomponent extends AndroidInjector<EmailContactsFragment> {
  /**
   * The builder seeds the fragment as a bound instance, then build creates the subcomponent that
   * injects it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<EmailContactsFragment> {}
}
