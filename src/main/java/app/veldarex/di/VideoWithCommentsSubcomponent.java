/*
 * Injects VideoWithCommentsActivity through a dagger-android subcomponent whose CommonModule is
 * empty, so every dependency resolves from the parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.notifications.VideoWithCommentsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = { CommonModule.class})
public interface VideoWithCommentsSubcomponent extends AndroidInjector<VideoWithCommentsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoWithCommentsActivity> {}
}
