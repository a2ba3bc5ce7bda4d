/*
 * Previews a recorded video from the "videoPath" extra and offers to save it to the camera folder.
 * In initViews the file is probed with MediaInfo, and a message dialog appears if probing fails.
 * Each time the TextureView's texture becomes available, a fresh Surface and VPlayer are made,
 * prepared asynchronously, and started looping once prepared. The next button copies the file on a
 * worker thread and posts code 1103 or 1104 to the handler, and onMessage then shows a toast and
 * finishes with result 2001 after one second.
 */
package sdk.shoot;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.SurfaceTexture;
import android.os.Message;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.lansosdk.videoeditor.MediaInfo;
import com.lansosdk.videoeditor.TextureRenderView2;
import com.lansosdk.videoplayer.OnLSOPlayerCompletionListener;
import com.lansosdk.videoplayer.OnLSOPlayerPreparedListener;
import com.lansosdk.videoplayer.VPlayer;
import com.lansosdk.videoplayer.VideoPlayer;
import com.remush.R;

import java.io.FileNotFoundException;

import sdk.base.BaseActivity;
import sdk.util.MediaFileUtils;

/**
 * 拍摄视频预览
 */

public class PreviewShootVideoActivity extends BaseActivity {

    private ImageView closeImage;
    private Button nextButton;
    private TextureRenderView2 textureView;
    /**
     * Probed in initViews; its width and height size the texture view once the player is prepared.
     */
    private MediaInfo mediaInfo;

    /**
     * Stays null until a texture becomes available for a playable video, so the lifecycle methods
     * below check it before use.
     */
    private VPlayer player = null;
    private Surface playerSurface;
    private String videoPath;
    /**
     * Result of mediaInfo.prepare(); when false no player is ever created and the preview stays
     * blank.
     */
    private boolean videoReady;

    public PreviewShootVideoActivity() {
        super(R.layout.activity_preview_shoot_video);
    }

    private void playVideo(final Surface surface) {

        player = new VPlayer(this);
        // 设置播放的视频文件路径
        try {
            // A missing file is only logged, and prepareAsync below still runs.
            player.setVideoPath(videoPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        player.setOnPreparedListener(new OnLSOPlayerPreparedListener() {
            @Override
            public void onPrepared(VideoPlayer mediaPlayer) {

                int width;
                int height;

                // The surface is attached only after preparation, just before the view is sized
                // from the probed dimensions and playback starts.
                player.setSurface(surface);
                width = mediaInfo.getWidth();
                height = mediaInfo.getHeight();
                textureView.setVideoSize(width, height);
                textureView.setDisplayRatio(0);
                textureView.requestLayout();

                player.start();
                player.setLooping(true);
            }
        });

        player.setOnCompletionListener(new OnLSOPlayerCompletionListener() {
            @Override
            public void onCompletion(VideoPlayer mediaPlayer) {
                Toast.makeText(PreviewShootVideoActivity.this, "视频播放完毕 ", Toast.LENGTH_SHORT).show();
            }
        });

        // Returns at once; playback begins only in the onPrepared callback above.
        player.prepareAsync();
    }

    /**
     * Shows an unsupported-format message whose OK button does nothing beyond dismissing the
     * dialog, leaving the activity open.
     */
    private void applyImmersiveMode() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle("提示");
        b.setMessage("抱歉,暂时不支持当前视频格式");
        b.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {

            }
        });
        b.show();

    }

    @Override
    protected void onMessage(Message msg) {
        super.onMessage(msg);
        // Codes come from the worker thread started by the next button: 1103 after a successful
        // copy, 1104 when the file was missing.
        switch (msg.what) {
            case 1103:
                Toast.makeText(PreviewShootVideoActivity.this, "  保存成功！", Toast.LENGTH_SHORT).show();
                // The one-second delay leaves the toast visible before the activity finishes; both
                // outcomes return the same result 2001.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setResult(2001);
                        finish();
                    }
                }, 1000);
                break;
            case 1104:
                Toast.makeText(PreviewShootVideoActivity.this, " 拍摄文件不存在,保存失败！", Toast.LENGTH_SHORT).show();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setResult(2001);
                        finish();
                    }
                }, 1000);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop comes before release, and the field is nulled so that later onPause or onResume
        // calls skip the player.
        if (player != null) {
            player.stop();
            player.release();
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
            player.start();
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        // Read first because MediaInfo and the save thread both depend on it.
        videoPath = getIntent().getStringExtra("videoPath");
        closeImage = (ImageView) findViewById(R.id.preview_image_close);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(2001);
                finish();
            }
        });

        nextButton = (Button) findViewById(R.id.next_btn);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The existence check and copy run off the UI thread, and only a message code is
                // handed back through the handler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message message;
                        if (!MediaFileUtils.fileExists(videoPath)) {
                            message = handler.obtainMessage();
                            message.what = 1104;
                            handler.sendMessage(message);
                        } else {
                            MediaFileUtils.copyFileToCamera(PreviewShootVideoActivity.this, videoPath);
                            message = handler.obtainMessage();
                            message.what = 1103;
                            handler.sendMessage(message);
                        }
                    }
                }).start();
            }
        });
        textureView = (TextureRenderView2) findViewById(R.id.surface_preview);
        mediaInfo = new MediaInfo(videoPath);
        // Probing runs synchronously here, before the texture listener is set, so videoReady is
        // known when the first texture arrives.
        videoReady = mediaInfo.prepare();
        if (!videoReady) {
            applyImmersiveMode();
        }
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                if (videoReady) {
                    // Every time the texture becomes available a new Surface and player are
                    // created; the earlier player and Surface are released first.
                    if (player != null) {
                        player.stop();
                        player.release();
                        player = null;
                    }
                    if (playerSurface != null) {
                        playerSurface.release();
                    }
                    playerSurface = new Surface(surface);
                    playVideo(playerSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false means the TextureView does not release the SurfaceTexture itself
                // when it is destroyed.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }
}
