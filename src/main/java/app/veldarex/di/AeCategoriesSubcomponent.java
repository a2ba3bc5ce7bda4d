/*
 * Dagger Android subcomponent that injects members into an AeCategoriesFragment, through a builder
 * that receives the fragment instance being injected.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.aeTemplates.AeCategoriesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AeCategoriesSubcomponent extends AndroidInjector<AeCategoriesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AeCategoriesFragment> {}
}
