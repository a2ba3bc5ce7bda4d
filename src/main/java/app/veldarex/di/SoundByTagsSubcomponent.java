/*
 * Injects SoundByTagsFragment using only inherited parent bindings; the nested Builder supplies
 * the fragment as the seed instance.
 */
package app.veldarex.di;

import app.veldarex.ui.music.tags.SoundByTagsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SoundByTagsSubcomponent extends AndroidInjector<SoundByTagsFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SoundByTagsFragment> {
    }
}
