/*
 * Injects FiltersBottomSheetDialog's members through a dagger-android subcomponent that declares
 * no modules and relies on its parent.
 */
package app.veldarex.di;

import app.veldarex.video.FiltersBottomSheetDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface VideoCacheSubcomponent extends AndroidInjector<FiltersBottomSheetDialog> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<FiltersBottomSheetDialog> {}
}
