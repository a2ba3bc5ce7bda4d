/*
 * Sets the MediaPlayer field of an AeTemplatesMainActivity from a provider. injectMembers fetches
 * one player per call and hands it to the static injectMediaPlayer, which can also be called
 * directly with a player the caller already holds.
 */
package app.veldarex.ui.studio.aeTemplates;

import android.media.MediaPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AeTemplatesMainActivity_MembersInjector implements MembersInjector<AeTemplatesMainActivity> {
  private final Provider<MediaPlayer> mediaPlayerProvider;

  public AeTemplatesMainActivity_MembersInjector(Provider<MediaPlayer> mediaPlayerProvider) {
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public void injectMembers(AeTemplatesMainActivity instance) {
    injectMediaPlayer(instance, mediaPlayerProvider.get());
  }

  public static void injectMediaPlayer(AeTemplatesMainActivity instance,
      MediaPlayer mediaPlayer) {
    instance.mediaPlayer = mediaPlayer;
  }
}
