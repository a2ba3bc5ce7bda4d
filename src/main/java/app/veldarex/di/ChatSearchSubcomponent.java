/*
 * Subcomponent that performs member injection for ChatSearchActivity, resolving dependencies from
 * CommonModule and from its parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.chat.ChatSearchActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CommonModule.class,})
public interface ChatSearchSubcomponent extends AndroidInjector<ChatSearchActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatSearchActivity> {}
}
