/*
 * Per-fragment Dagger graph that injects GemsHistoryFragment.
 */
package app.veldarex.di;

import app.veldarex.ui.gems.GemsHistoryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for GemsHistoryFragment; declares no modules of its own.
 */
@Subcomponent
public interface GemsHistorySubcomponent extends AndroidInjector<GemsHistoryFragment> {

    /**
     * Seeds the fragment as a bound instance before build, making it injectable inside this graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GemsHistoryFragment> {
    }
}
