/*
 * Child graph, built once per EditProfileActivity, that injects that activity's fields.
 */
package app.veldarex.di;

import app.veldarex.ui.profile.editprofile.EditProfileActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for EditProfileActivity; CommonModule's bindings are available within this subcomponent
 * only.
 */
@Subcomponent(modules = {CommonModule.class,})
public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {

    // create(activity) binds the activity before building, so providers in CommonModule can take
    // it as a parameter.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditProfileActivity> {}

}
