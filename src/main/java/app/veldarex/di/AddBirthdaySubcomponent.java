/*
 * Dagger-android subcomponent for AddBirthdayActivity; the empty CommonModule adds nothing, so
 * injection uses the parent component's bindings only.
 */
package app.veldarex.di;

import app.veldarex.ui.login.AddBirthdayActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = { CommonModule.class})
public interface AddBirthdaySubcomponent extends AndroidInjector<AddBirthdayActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddBirthdayActivity> {}
}
