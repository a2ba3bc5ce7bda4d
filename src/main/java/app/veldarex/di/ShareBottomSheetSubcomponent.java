/*
 * Dagger Android subcomponent that fills the injected members of a ShareBottomSheet, using a
 * builder seeded with that sheet.
 */
package app.veldarex.di;

import app.veldarex.ui.video.ShareBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ShareBottomSheetSubcomponent extends AndroidInjector<ShareBottomSheet> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShareBottomSheet> {}
}
