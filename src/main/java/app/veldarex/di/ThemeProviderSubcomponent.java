/*
 * Dagger-android subcomponent that injects AllScopeFragment using only the bindings inherited from
 * its parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.di.AllScopeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ThemeProviderSubcomponent extends AndroidInjector<AllScopeFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<AllScopeFragment> {}
}
