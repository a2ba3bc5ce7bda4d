/*
 * Dagger members injector for AllMediaActivity. injectMembers takes one instance from each
 * provider and writes it into the activity's package-private mediaPlayer and session fields. The
 * static helpers let each field be set on its own.
 */
package app.veldarex.ui.media;

import android.media.MediaPlayer;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllMediaActivityInjector implements MembersInjector<AllMediaActivity> {
  private final Provider<MediaPlayer> mediaPlayerProvider;
  private final Provider<AppPreferences> sessionProvider;

  public AllMediaActivityInjector(Provider<MediaPlayer> mediaPlayerProvider, Provider<AppPreferences> sessionProvider) {
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(AllMediaActivity instance) {
    // Each call gets a fresh value from its provider, so how long the instance lives depends on
    // the provider's binding.
    injectMediaPlayer(instance, mediaPlayerProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectMediaPlayer(AllMediaActivity instance, MediaPlayer mediaPlayer) {
    instance.mediaPlayer = mediaPlayer;
  }

  public static void injectSession(AllMediaActivity instance, AppPreferences session) {
    instance.session = session;
  }
}
