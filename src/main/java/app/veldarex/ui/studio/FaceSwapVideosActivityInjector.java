/*
 * Implements Dagger's MembersInjector for FaceSwapVideosActivity: each injectMembers call takes a
 * MediaPlayer from the provider and assigns it to the activity's mediaPlayer field.
 */
package app.veldarex.ui.studio;

import android.media.MediaPlayer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FaceSwapVideosActivityInjector implements MembersInjector<FaceSwapVideosActivity> {
  private final Provider<MediaPlayer> playerProvider;

  public FaceSwapVideosActivityInjector(Provider<MediaPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<FaceSwapVideosActivity> create(Provider<MediaPlayer> playerProvider) {
    return new FaceSwapVideosActivityInjector(playerProvider);
  }

  @Override
  public void injectMembers(FaceSwapVideosActivity instance) {
    // Whether get() yields a new MediaPlayer or a shared one depends on how the provider is bound.
    injectPlayer(instance, playerProvider.get());
  }




  /**
   * Static, so a player can be set directly without going through a provider.
   */
  public static void injectPlayer(FaceSwapVideosActivity instance, MediaPlayer player) {
    instance.mediaPlayer = player;
  }

}
