/*
 * Plays a looping preview of a template's video and lets the user go on to the editing screen for
 * that template. initData reads the ae_type extra and builds an AeTemplate from it. That template
 * supplies the preview path and the title, so initViews needs initData to have run first.
 * initViews probes the file with MediaInfo and records whether it can be played. Playback starts
 * only once the texture view's surface is available and the probe has succeeded. onPause, onResume
 * and onDestroy pause, restart and release the player whenever one exists.
 */
package sdk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lansosdk.videoeditor.MediaInfo;
import com.lansosdk.videoeditor.TextureRenderView2;
import com.lansosdk.videoplayer.OnLSOPlayerCompletionListener;
import com.lansosdk.videoplayer.OnLSOPlayerPreparedListener;
import com.lansosdk.videoplayer.VPlayer;
import com.lansosdk.videoplayer.VideoPlayer;
import com.remush.R;

import java.io.FileNotFoundException;

import sdk.aftereffects.AeTemplate;
import sdk.base.BaseActivity;
import sdk.util.NotchHelper;

public class PreviewVideoActivity extends BaseActivity {

    /**
     * The texture view whose surface the player draws into; its video size is set from mediaInfo
     * only after the player is prepared.
     */
    private TextureRenderView2 previewView;
    private ImageView closeIv;
    private TextView titleTv;
    private Button nextButton;
    private String videoPath;
    private MediaInfo mediaInfo;
    /**
     * Set by initViews from the MediaInfo probe; the surface callback creates a player only when
     * this is true.
     */
    private boolean videoSupported;
    private int aeType;
    private AeTemplate aeItem;


    public PreviewVideoActivity() {
        super(R.layout.activity_preview_video);
    }

    /**
     * Stays null until a surface becomes available and startPlayer runs, so the lifecycle methods
     * check for null and do nothing when no video was started.
     */
    private VPlayer player = null;

    /**
     * Creates a new player for videoPath and prepares it asynchronously. The surface is attached
     * and playback begun only inside the prepared callback. If setting the path throws
     * FileNotFoundException, the stack trace is printed and preparation is still requested.
     */
    private void startPlayer(final Surface surface) {
        player = new VPlayer(this);
        try {
            player.setVideoPath(videoPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        player.setOnPreparedListener(new OnLSOPlayerPreparedListener() {
            @Override
            public void onPrepared(VideoPlayer player) {
                // Uses the activity's field rather than the callback parameter, because the field
                // is the player this activity later pauses and releases.
                PreviewVideoActivity.this.player.setSurface(surface);
                // The view needs the probed width and height to size itself, and requestLayout
                // makes it measure again with those values.
                previewView.setVideoSize(mediaInfo.getWidth(), mediaInfo.getHeight());
                previewView.setDisplayRatio(0);
                previewView.requestLayout();

                PreviewVideoActivity.this.player.start(); // 开始播放
                PreviewVideoActivity.this.player.setLooping(true); // 无限循环.

            }
        });
        player.setOnCompletionListener(new OnLSOPlayerCompletionListener() {
            @Override
            public void onCompletion(VideoPlayer player) {
                Toast.makeText(PreviewVideoActivity.this, "Over!", Toast.LENGTH_SHORT).show();
            }
        });

        // prepareAsync returns at once; the onPrepared listener above runs when preparation
        // finishes.
        player.prepareAsync();// prepare before start
    }

    /**
     * Passes the template type to AEVideoActivity under the same ae_type key this screen reads.
     * This screen is not finished, so going back returns to the preview.
     */
    private void openAeActivity(int aeType) {
        Intent intent = new Intent(PreviewVideoActivity.this, AEVideoActivity.class);
        intent.putExtra("ae_type", aeType);
        startActivity(intent);
    }



    /**
     * Shows a one-button dialog saying the video format is not supported; the button only
     * dismisses it. initViews calls it when the MediaInfo probe fails.
     */
    private void applyImmersiveMode() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("Tips")
                .setMessage("Sorry, the current video format is not supported for now")
                .setPositiveButton(getResources().getString(com.remush.R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .show();
    }



    @Override
    public void initData() {
        super.initData();
        // Falls back to type 109 when the extra is missing.
        aeType = getIntent().getIntExtra("ae_type", 109);
        aeItem = new AeTemplate(this, aeType);
        videoPath = aeItem.previewPath;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stop();// stop
            // The field is nulled afterwards so no later lifecycle call reaches a released player.
            player.release();  //可以在ondestroy里面调用.
            player = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            // Resumes the paused player; before the first surface arrives the player is still null
            // and nothing happens.
            player.start();
        }
    }

    @Override
    public void initViews() {

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.preview_close_ll);
        NotchHelper.hasNotch();

        closeIv = (ImageView) findViewById(R.id.preview_image_close);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleTv = (TextView) findViewById(R.id.preview_title_tv);
        titleTv.setText(aeItem.name);
        nextButton = (Button) findViewById(R.id.next_btn);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAeActivity(aeType);
            }
        });

        previewView = (TextureRenderView2) findViewById(R.id.surface_preview);
        mediaInfo = new MediaInfo(videoPath);
        // When prepare fails, the dialog is shown and the flag stays false, so no player is ever
        // created for this screen.
        if (!mediaInfo.prepare()) {
            applyImmersiveMode();
            videoSupported = false;
        } else {
            videoSupported = true;
        }

        // The surface may become available after initViews returns. startPlayer wraps the
        // SurfaceTexture in a Surface the player can draw into.
        previewView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                if (videoSupported) {
                    startPlayer(new Surface(surfaceTexture));
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // Returning false tells TextureView not to release the SurfaceTexture itself when
                // it is destroyed.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }
}
