/*
 * Dagger subcomponent with no modules of its own that injects an InviteFragment. Its builder binds
 * the fragment instance.
 */
package app.veldarex.di;

import app.veldarex.ui.invites.suggested.InviteFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface InviteDetailSubcomponent extends AndroidInjector<InviteFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InviteFragment> {

    }
}
