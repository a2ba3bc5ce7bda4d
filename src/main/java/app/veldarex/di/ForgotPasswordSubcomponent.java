/*
 * Dagger-android subcomponent for ForgotPasswordActivity; CommonModule declares no bindings, so
 * injection relies on the parent component's bindings.
 */
package app.veldarex.di;

import app.veldarex.ui.login.ForgotPasswordActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CommonModule.class})
public interface ForgotPasswordSubcomponent extends AndroidInjector<ForgotPasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgotPasswordActivity> {}
}
