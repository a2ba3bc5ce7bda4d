/*
 * Dagger subcomponent that performs member injection on a DraftVideosFragment when dagger.android
 * asks for its injector.
 */
package app.veldarex.di;

import app.veldarex.ui.profile.drafts.DraftVideosFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for DraftVideosFragment, with no modules beyond what the parent graph already supplies.
 */
@Subcomponent
public interface DraftVideosSubcomponent extends AndroidInjector<DraftVideosFragment> {

    /**
     * Seeds the fragment instance before build, so the graph can supply it to bindings that ask
     * for it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DraftVideosFragment> {
    }
}
