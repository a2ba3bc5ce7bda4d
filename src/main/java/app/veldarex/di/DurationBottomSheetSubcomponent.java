/*
 * Dagger Android subcomponent that fills the injected members of a DurationBottomSheet, using a
 * builder seeded with that sheet.
 */
package app.veldarex.di;

import app.veldarex.video.DurationBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface DurationBottomSheetSubcomponent extends AndroidInjector<DurationBottomSheet> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DurationBottomSheet> {}
}
