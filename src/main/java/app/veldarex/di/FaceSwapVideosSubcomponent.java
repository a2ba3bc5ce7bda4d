/*
 * Injects FaceSwapVideosActivity through a dagger-android subcomponent; the empty CommonModule
 * leaves all dependencies to the parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.FaceSwapVideosActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = { CommonModule.class})
public interface FaceSwapVideosSubcomponent extends AndroidInjector<FaceSwapVideosActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FaceSwapVideosActivity> {}
}
