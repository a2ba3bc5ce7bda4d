/*
 * Dagger child graph that injects a GifsFragment's fields.
 */
package app.veldarex.di;

import app.veldarex.ui.gallery.gifs.GifsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for GifsFragment; declares no modules of its own.
 */
@Subcomponent
public interface GifsSubcomponent extends AndroidInjector<GifsFragment> {

    /**
     * create(fragment) binds the GifsFragment, then builds the subcomponent for it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GifsFragment> {
    }
}
