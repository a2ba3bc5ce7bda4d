/*
 * Dagger-android subcomponent that injects ActionBadgeFragment using only the bindings inherited
 * from its parent component.
 */
package app.veldarex.di;

import app.veldarex.fragments.ActionBadgeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MediaLibrarySubcomponent extends AndroidInjector<ActionBadgeFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ActionBadgeFragment> {}
}
