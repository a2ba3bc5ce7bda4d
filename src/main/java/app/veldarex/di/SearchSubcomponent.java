/*
 * Dagger Android subcomponent that injects a SearchFragment's members, using a builder seeded with
 * that fragment.
 */
package app.veldarex.di;

import app.veldarex.ui.search.SearchFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SearchSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchFragment> {}
}
