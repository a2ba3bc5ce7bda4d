/*
 * Injects EditProfileInputFragment through a module-less subcomponent, relying on parent-component
 * bindings and injectable constructors for its dependencies.
 */
package app.veldarex.di;

import app.veldarex.ui.profile.editprofile.EditProfileInputFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileInputFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditProfileInputFragment> {
    }
}
