/*
 * Supplies a MediaPlayer from AppModule.provideMediaPlayer, which takes no dependencies; get()
 * goes through proxyProvideMediaPlayer to provideMediaPlayer, where a null result raises
 * NullPointerException.
 */
package app.veldarex.di;

import android.media.MediaPlayer;

public final class MediaPlayerFactory implements dagger.internal.Factory<android.media.MediaPlayer> {

    private final AppModule module;

    public MediaPlayerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public MediaPlayer get() {
        // No instance is kept by this factory, so every call asks the module for a MediaPlayer
        // again.
        return proxyProvideMediaPlayer(module);
    }

    public static MediaPlayerFactory create(AppModule module) {
        return new MediaPlayerFactory(module);
    }

    public static MediaPlayer proxyProvideMediaPlayer(AppModule instance) {
        return provideMediaPlayer(instance);
    }

    public static MediaPlayer provideMediaPlayer(AppModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideMediaPlayer(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
