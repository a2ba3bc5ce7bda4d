/*
 * Member-injects EarnedBadgesActivity; installs ActivityModule and inherits the parent's bindings,
 * with the activity seeded via the Builder before build().
 */
package app.veldarex.di;

import app.veldarex.ui.badges.EarnedBadgesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface EarnedBadgesSubcomponent extends AndroidInjector<EarnedBadgesActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EarnedBadgesActivity> {
    }
}
