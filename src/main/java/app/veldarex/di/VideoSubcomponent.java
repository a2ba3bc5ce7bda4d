/*
 * Injects SoundEffectsBottomSheetDialog; this subcomponent lists no modules, so every dependency
 * comes from bindings in the parent component.
 */
package app.veldarex.di;

import app.veldarex.video.SoundEffectsBottomSheetDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface VideoSubcomponent extends AndroidInjector<SoundEffectsBottomSheetDialog> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SoundEffectsBottomSheetDialog> {
    }
}
