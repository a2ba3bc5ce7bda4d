/*
 * Dagger Android subcomponent, including ActivityModule, that injects the members of a
 * MusicActivity seeded through its builder.
 */
package app.veldarex.di;

import app.veldarex.ui.music.MusicActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface MusicSubcomponent extends AndroidInjector<MusicActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MusicActivity> {}
}
