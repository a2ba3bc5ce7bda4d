/*
 * Dagger-android subcomponent that injects CustomCreateThreadActivity; CommonModule is empty, so
 * every binding it uses comes from the parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.chat.CustomCreateThreadActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CommonModule.class})
public interface CustomCreateThreadSubcomponent extends AndroidInjector<CustomCreateThreadActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CustomCreateThreadActivity> {}
}
