/*
 * Subcomponent without modules that injects StickersFragment using bindings visible from its
 * parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.gallery.stickers.StickersFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface StickersSubcomponent extends AndroidInjector<StickersFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StickersFragment> {
    }
}
