/*
 * Injects FramesFragment's members through a module-less dagger-android subcomponent that relies
 * on its parent's bindings.
 */
package app.veldarex.di;

import app.veldarex.ui.gallery.frames.FramesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GallerySubcomponent extends AndroidInjector<FramesFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<FramesFragment> {}
}
