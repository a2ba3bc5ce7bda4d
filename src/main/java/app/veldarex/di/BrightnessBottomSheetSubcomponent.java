/*
 * Dagger Android subcomponent that fills the injected members of a BrightnessBottomSheet, using a
 * builder seeded with that sheet instance.
 */
package app.veldarex.di;

import app.veldarex.video.BrightnessBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BrightnessBottomSheetSubcomponent extends AndroidInjector<BrightnessBottomSheet> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrightnessBottomSheet> {}
}
