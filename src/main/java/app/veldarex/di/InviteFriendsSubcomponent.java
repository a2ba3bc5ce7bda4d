/*
 * Per-fragment Dagger graph that fills InviteFriendsFragment's injected fields.
 */
package app.veldarex.di;

import app.veldarex.ui.invites.InviteFriendsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for InviteFriendsFragment; declares no modules of its own.
 */
@Subcomponent
public interface InviteFriendsSubcomponent extends AndroidInjector<InviteFriendsFragment> {

    /**
     * The fragment is seeded as an instance binding first, and build then returns its injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InviteFriendsFragment> {
    }
}
