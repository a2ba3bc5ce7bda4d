/*
 * Module-less subcomponent through which dagger.android injects PeopleFragment from its parent
 * component's bindings.
 */
package app.veldarex.di;

import app.veldarex.fragments.PeopleFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PeopleSubcomponent extends AndroidInjector<PeopleFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PeopleFragment> {}

}
