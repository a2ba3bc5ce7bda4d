/*
 * Dagger Android subcomponent, including ActivityModule, that injects the members of a
 * SignUpActivity seeded through its builder.
 */
package app.veldarex.di;

import app.veldarex.ui.login.SignUpActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface SignUpSubcomponent extends AndroidInjector<SignUpActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignUpActivity> {}
}
