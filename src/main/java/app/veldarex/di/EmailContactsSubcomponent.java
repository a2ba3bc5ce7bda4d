/*
 * Dagger Android subcomponent, including ActivityModule, that injects the members of an
 * EmailContactsActivity seeded through its builder.
 */
package app.veldarex.di;

import app.veldarex.ui.invites.EmailContactsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface EmailContactsSubcomponent extends AndroidInjector<EmailContactsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EmailContactsActivity> {}
}
