/*
 * Dagger Android subcomponent that injects an AddPhotoBottomDialogFragment's members, through a
 * builder seeded with the dialog fragment being injected.
 */
package app.veldarex.di;

import app.veldarex.ui.profile.editprofile.AddPhotoBottomDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface EditProfileSubcomponent extends AndroidInjector<AddPhotoBottomDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddPhotoBottomDialogFragment> {}
}
