/*
 * Injects SoundByPopularityFragment through a subcomponent with no modules, resolving every
 * dependency from bindings its parent component provides.
 */
package app.veldarex.di;

import app.veldarex.ui.music.popularity.SoundByPopularityFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SoundByPopularitySubcomponent extends AndroidInjector<SoundByPopularityFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SoundByPopularityFragment> {
    }
}
