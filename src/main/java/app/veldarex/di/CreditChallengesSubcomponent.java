/*
 * Per-instance Dagger graph that fills the injected fields of a CreditChallengesFragment from
 * parent bindings.
 */
package app.veldarex.di;

import app.veldarex.ui.credits.CreditChallengesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for CreditChallengesFragment; declares no modules of its own.
 */
@Subcomponent
public interface CreditChallengesSubcomponent extends AndroidInjector<CreditChallengesFragment> {

    /**
     * create(fragment) seeds the fragment as a binding, then builds this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreditChallengesFragment> {
    }
}
