/*
 * Per-activity Dagger graph that injects ProfileActivity's fields, including ActivityModule's
 * bindings.
 */
package app.veldarex.di;

import app.veldarex.ui.profile.ProfileActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for ProfileActivity, with ActivityModule bindings in its scope.
 */
@Subcomponent(modules = ActivityModule.class)
public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {

    /**
     * create(activity) binds the ProfileActivity, then builds, so ActivityModule providers can
     * receive it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {
    }
}
