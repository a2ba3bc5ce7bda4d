/*
 * Dagger-android subcomponent for LoginActivity that lists no modules, so it relies on its
 * parent's bindings.
 */
package app.veldarex.di;

import app.veldarex.ui.login.LoginActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LoginSubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
}
