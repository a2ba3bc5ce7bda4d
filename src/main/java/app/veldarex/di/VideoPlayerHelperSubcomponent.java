/*
 * Dagger-android subcomponent that injects FramesSheetDialog's members using only the bindings
 * inherited from its parent component.
 */
package app.veldarex.di;

import app.veldarex.video.FramesSheetDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface VideoPlayerHelperSubcomponent extends AndroidInjector<FramesSheetDialog> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<FramesSheetDialog> {}
}
