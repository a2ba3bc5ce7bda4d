/*
 * Dagger-android subcomponent for WebviewFragment that declares no modules, so it relies on its
 * parent's bindings.
 */
package app.veldarex.di;

import app.veldarex.fragments.WebviewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface VideoHelperSubcomponent extends AndroidInjector<WebviewFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<WebviewFragment> {}
}
