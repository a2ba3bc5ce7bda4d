/*
 * Fills the mediaPlayer field of an AeTemplatesSearchActivity. Each injectMembers call asks the
 * provider for a player and passes it to injectMediaPlayer, a plain field assignment that
 * overwrites any player already set.
 */
package app.veldarex.ui.studio.aeTemplates;

import android.media.MediaPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AeTemplatesSearchActivity_MembersInjector implements MembersInjector<AeTemplatesSearchActivity> {
  private final Provider<MediaPlayer> mediaPlayerProvider;

  public AeTemplatesSearchActivity_MembersInjector(Provider<MediaPlayer> mediaPlayerProvider) {
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public void injectMembers(AeTemplatesSearchActivity instance) {
    injectMediaPlayer(instance, mediaPlayerProvider.get());
  }

  public static void injectMediaPlayer(AeTemplatesSearchActivity instance,
      MediaPlayer mediaPlayer) {
    instance.mediaPlayer = mediaPlayer;
  }
}
