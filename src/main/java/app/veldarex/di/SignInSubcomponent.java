/*
 * Dagger Android subcomponent, including ActivityModule, that injects the members of a
 * SignInActivity seeded through its builder.
 */
package app.veldarex.di;

import app.veldarex.ui.login.SignInActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface SignInSubcomponent extends AndroidInjector<SignInActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignInActivity> {}
}
