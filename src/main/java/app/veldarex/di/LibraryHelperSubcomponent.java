/*
 * Injects ActionEventFragment's members through a dagger-android subcomponent that declares no
 * modules and relies on its parent.
 */
package app.veldarex.di;

import app.veldarex.fragments.ActionEventFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LibraryHelperSubcomponent extends AndroidInjector<ActionEventFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ActionEventFragment> {}
}
