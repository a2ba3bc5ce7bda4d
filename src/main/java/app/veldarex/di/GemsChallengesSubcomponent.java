/*
 * Dagger Android subcomponent that injects members into a GemsChallengesFragment, through a
 * builder seeded with the fragment being injected.
 */
package app.veldarex.di;

import app.veldarex.ui.gems.GemsChallengesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GemsChallengesSubcomponent extends AndroidInjector<GemsChallengesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GemsChallengesFragment> {}
}
