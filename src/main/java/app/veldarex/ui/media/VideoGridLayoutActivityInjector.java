/*
 * Dagger members injector for VideoGridLayoutActivity. It writes one MediaPlayer from its provider
 * into the activity's package-private field, either through injectMembers or the static helper.
 */
package app.veldarex.ui.media;

import android.media.MediaPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoGridLayoutActivityInjector implements MembersInjector<VideoGridLayoutActivity> {
  private final Provider<MediaPlayer> mediaPlayerProvider;

  public VideoGridLayoutActivityInjector(Provider<MediaPlayer> mediaPlayerProvider) {
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public void injectMembers(VideoGridLayoutActivity instance) {
    injectMediaPlayer(instance, mediaPlayerProvider.get());
  }

  public static void injectMediaPlayer(VideoGridLayoutActivity instance, MediaPlayer mediaPlayer) {
    instance.mediaPlayer = mediaPlayer;
  }
}
