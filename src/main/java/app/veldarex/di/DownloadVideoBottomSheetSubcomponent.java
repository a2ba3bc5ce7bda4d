/*
 * Subcomponent with no modules that injects DownloadVideoBottomSheet, resolving every dependency
 * from bindings the parent component already holds.
 */
package app.veldarex.di;

import app.veldarex.ui.video.DownloadVideoBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface DownloadVideoBottomSheetSubcomponent extends AndroidInjector<DownloadVideoBottomSheet> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DownloadVideoBottomSheet> {
    }
}
