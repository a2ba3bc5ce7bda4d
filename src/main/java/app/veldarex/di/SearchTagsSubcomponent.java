/*
 * Dagger Android subcomponent that fills the injected members of a SearchTagsFragment, using a
 * builder seeded with that fragment.
 */
package app.veldarex.di;

import app.veldarex.ui.searchtags.SearchTagsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SearchTagsSubcomponent extends AndroidInjector<SearchTagsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchTagsFragment> {}
}
