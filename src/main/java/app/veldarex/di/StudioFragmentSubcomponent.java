/*
 * Injects StudioFragment through a dagger-android subcomponent that declares no modules and relies
 * on its parent.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.StudioFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface StudioFragmentSubcomponent extends AndroidInjector<StudioFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StudioFragment> {}
}
