/*
 * Injects CustomChatSearchActivity's members via a dagger-android subcomponent whose only module,
 * CommonModule, declares no bindings of its own.
 */
package app.veldarex.di;

import app.veldarex.ui.chat.CustomChatSearchActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = { CommonModule.class})
public interface CustomChatSearchSubcomponent extends AndroidInjector<CustomChatSearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CustomChatSearchActivity> {}
}
