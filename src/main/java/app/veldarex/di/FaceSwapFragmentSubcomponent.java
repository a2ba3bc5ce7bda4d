/*
 * Member injector for FaceSwapFragment, which Dagger creates from this interface.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.FaceSwapFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects FaceSwapFragment using only bindings inherited from the parent component.
 */
@Subcomponent
public interface FaceSwapFragmentSubcomponent extends AndroidInjector<FaceSwapFragment> {

    /**
     * Seeds the FaceSwapFragment into the graph first; build then returns the injector for that
     * one fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FaceSwapFragment> {

    }

}
