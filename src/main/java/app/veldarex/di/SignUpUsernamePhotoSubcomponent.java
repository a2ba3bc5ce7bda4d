/*
 * Dagger Android subcomponent, with ActivityModule's bindings, that injects the members of a
 * SignUpUsernamePhotoActivity seeded through its builder.
 */
package app.veldarex.di;

import app.veldarex.ui.login.SignUpUsernamePhotoActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface SignUpUsernamePhotoSubcomponent extends AndroidInjector<SignUpUsernamePhotoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignUpUsernamePhotoActivity> {}
}
