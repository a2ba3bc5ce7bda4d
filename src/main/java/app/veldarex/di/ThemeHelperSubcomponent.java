/*
 * Injects HomeMainFragment through a module-less dagger-android subcomponent that relies on its
 * parent's bindings.
 */
package app.veldarex.di;

import app.veldarex.ui.di.HomeMainFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ThemeHelperSubcomponent extends AndroidInjector<HomeMainFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<HomeMainFragment> {}
}
