/*
 * Dagger Android subcomponent that injects members into a SocialLinksBottomSheetDialog, through a
 * builder seeded with that dialog.
 */
package app.veldarex.di;

import app.veldarex.ui.profile.SocialLinksBottomSheetDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SocialLinksSubcomponent extends AndroidInjector<SocialLinksBottomSheetDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SocialLinksBottomSheetDialog> {}
}
