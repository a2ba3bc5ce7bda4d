/*
 * Dagger Android subcomponent that fills the injected members of a ContactsFragment, using a
 * builder seeded with that fragment.
 */
package app.veldarex.di;

import app.veldarex.ui.invites.contacts.ContactsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ContactsSubcomponent extends AndroidInjector<ContactsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContactsFragment> {}
}
