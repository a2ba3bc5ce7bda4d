/*
 * Per-fragment Dagger graph that fills the injected fields of SuggestedContainerFragment.
 */
package app.veldarex.di;

import app.veldarex.ui.invites.SuggestedContainerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects SuggestedContainerFragment; it installs no modules of its own.
 */
@Subcomponent
public interface SuggestedContainerSubcomponent extends AndroidInjector<SuggestedContainerFragment> {
    /**
     * The builder binds the given fragment as an instance, then build creates the subcomponent
     * that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SuggestedContainerFragment> {

    }
}
