/*
 * Dagger-android subcomponent that injects InvitesActivity's members, using bindings from
 * ActivityModule on top of those of its parent.
 */
package app.veldarex.di;

import app.veldarex.ui.invites.InvitesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface InvitesSubcomponent extends AndroidInjector<InvitesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InvitesActivity> {}
}
