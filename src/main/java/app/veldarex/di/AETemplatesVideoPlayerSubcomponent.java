/*
 * Dagger-android subcomponent that injects AETemplatesVideoPlayer's members; CommonModule adds no
 * bindings, so all of them come from the parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.AETemplatesVideoPlayer;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = { CommonModule.class})
public interface AETemplatesVideoPlayerSubcomponent extends AndroidInjector<AETemplatesVideoPlayer> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AETemplatesVideoPlayer> {}
}
