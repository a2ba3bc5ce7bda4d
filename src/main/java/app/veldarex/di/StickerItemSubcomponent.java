/*
 * Child Dagger graph that injects a StickerItemBottomSheetDialog's fields.
 */
package app.veldarex.di;

import app.veldarex.video.StickerItemBottomSheetDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for StickerItemBottomSheetDialog, using only bindings from the parent graph.
 */
@Subcomponent
public interface StickerItemSubcomponent extends AndroidInjector<StickerItemBottomSheetDialog> {

    /**
     * create(dialog) binds the dialog instance before build, so each dialog gets its own
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StickerItemBottomSheetDialog> {}
}
