/*
 * Dagger child graph that injects a VideoPickerBottomSheet's fields.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.VideoPickerBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for VideoPickerBottomSheet, using only bindings from the parent graph.
 */
@Subcomponent
public interface VideoPickerBottomSheetSubcomponent extends AndroidInjector<VideoPickerBottomSheet> {

    /**
     * create(sheet) seeds the bottom sheet instance, then builds the injector for it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoPickerBottomSheet> {}
}
