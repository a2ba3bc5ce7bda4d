/*
 * Builds its view in code as a black FrameLayout with a centred VideoView. It then plays the path
 * from the intent and sets the MediaPlayer to loop once it is prepared. Playback pauses whenever
 * the activity pauses.
 */
package sdk.player;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Plays the exported video given in the "videopath" extra, looping; "type" names the screen that
 * made it (e.g. "ae" for the AE template editor).
 */
public class VideoPlayerActivity extends Activity {

    private VideoView videoView;
    private String videoPath;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoPath = getIntent().getStringExtra("videopath");
        type = getIntent().getStringExtra("type");
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        // The content view is set before this check, so a missing extra shows a black screen while
        // the activity finishes. The early return keeps a null path away from Uri.parse.
        if (videoPath == null) {
            finish();
            return;
        }
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping is set in the prepared callback because the MediaPlayer only exists once
                // VideoView has prepared it.
                mp.setLooping(true);
            }
        });
        videoView.setVideoURI(Uri.parse(videoPath));
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // videoView is created before the null-path return, so it is never null here.
        videoView.pause();
    }
}
