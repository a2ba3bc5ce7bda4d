package app.veldarex.ui.studio;

import android.media.MediaPlayer;

import dagger.MembersInjector;

/**
 * Sets the mediaPlayer field on the activity from the MediaPlayer instance it is given.
 */
public final class FaceSwapVideosActivityInjector implements MembersInjector<FaceSwapVideosActivity> {



  public static void injectPlayer(FaceSwapVideosActivity instance, MediaPlayer player) {
    instance.mediaPlayer = player;
  }

}
