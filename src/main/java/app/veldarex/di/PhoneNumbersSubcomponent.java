/*
 * Dagger member injector for a PhoneNumbersFragment, built fresh for each fragment.
 */
package app.veldarex.di;

import app.veldarex.ui.invites.PhoneNumbersFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for PhoneNumbersFragment, with no modules beyond what the parent graph supplies.
 */
@Subcomponent
public interface PhoneNumbersSubcomponent extends AndroidInjector<PhoneNumbersFragment> {

    /**
     * create seeds the PhoneNumbersFragment into the graph, then calls build to get this
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhoneNumbersFragment> {
    }
}
