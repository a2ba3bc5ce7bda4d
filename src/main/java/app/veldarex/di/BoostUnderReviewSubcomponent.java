/*
 * Injects BoostUnderReviewActivity from ActivityModule and inherited parent bindings; the seeded
 * activity instance is itself bound within this subcomponent.
 */
package app.veldarex.di;

import app.veldarex.ui.boost.BoostUnderReviewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface BoostUnderReviewSubcomponent extends AndroidInjector<BoostUnderReviewActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BoostUnderReviewActivity> {
    }
}
