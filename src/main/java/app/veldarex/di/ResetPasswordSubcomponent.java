/*
 * Dagger Android subcomponent, with ActivityModule's bindings, that injects the members of a
 * ResetPasswordActivity seeded through its builder.
 */
package app.veldarex.di;

import app.veldarex.ui.login.ResetPasswordActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface ResetPasswordSubcomponent extends AndroidInjector<ResetPasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResetPasswordActivity> {}
}
