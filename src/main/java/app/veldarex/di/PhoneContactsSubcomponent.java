/*
 * Member-injects PhoneContactsActivity using ActivityModule plus parent bindings, built by
 * AndroidInjector.Builder with the activity seeded first.
 */
package app.veldarex.di;

import app.veldarex.ui.invites.PhoneContactsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface PhoneContactsSubcomponent extends AndroidInjector<PhoneContactsActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhoneContactsActivity> {
    }
}
