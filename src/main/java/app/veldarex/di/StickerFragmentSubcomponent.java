/*
 * Dagger member injector for StickerFragment, built once per fragment.
 */
package app.veldarex.di;

import app.veldarex.video.StickerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for StickerFragment, resolving every dependency from the parent graph alone.
 */
@Subcomponent
public interface StickerFragmentSubcomponent extends AndroidInjector<StickerFragment> {

    /**
     * Seeds the StickerFragment as an instance binding, then build returns its injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StickerFragment> {}

}
