/*
 * Records a voice-over while the video plays, by pressing and holding a button. A long press mutes
 * the edit's audio, starts the recorder, notes the player's position, and starts playback and a
 * one-second timer that updates the time label; lifting the finger stops the recorder, keeps its
 * file path, pauses the player and restores volumes. Confirm passes that path and start time to
 * the RecordCallback, which must be set by then. showAtLocation sets up the timer handler, pauses
 * the player and makes a fresh recorder, and dismiss releases the recorder and clears all state.
 */
package sdk.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansosdk.box.LSOAudioRecorder;
import com.remush.R;

import sdk.VideoOperateActivity;
import sdk.base.BasePopupWindow;
import sdk.util.TimeFormatter;
import sdk.util.CenteredToastHelper;

public class VoiceRecordPopup extends BasePopupWindow {
    RelativeLayout confirmButton;
    RelativeLayout closeButton;
    ImageView recordButton;
    TextView timeText;
    String recordedPath;
    /**
     * Milliseconds recorded so far, advanced by one second per tick and reset in dismiss.
     */
    int elapsedMs = 0;
    Message message;
    Handler tickHandler;
    /**
     * True from a long press until the finger lifts; the release handler acts only while it is
     * set.
     */
    boolean recording = false;
    LSOAudioRecorder recorder;
    /**
     * Player position in microseconds when recording began, handed to the callback with the file
     * path.
     */
    long startTimeUs = 0;
    private RecordCallback callback;

    public interface RecordCallback {
        void onRecorded(String audioPath, long timeUs);
    }

    public VoiceRecordPopup(View view, int width, int height, Activity activity) {
        super(view, width, height, activity);

        // Grows the record button to 1.3x over 300 ms when recording starts; reverse() shrinks it
        // back on release.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1f, 1.3f).setDuration(300);
        scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                recordButton.setScaleX((float) animation.getAnimatedValue());
                recordButton.setScaleY((float) animation.getAnimatedValue());
            }
        });

        recorder = new LSOAudioRecorder();

        confirmButton = view.findViewById(R.id.voice_recording_iv_confirm);
        closeButton = view.findViewById(R.id.voice_recording_iv_close);
        recordButton = view.findViewById(R.id.voice_recording_start_im);
        timeText = view.findViewById(R.id.voice_recording_time_tv);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires only for a non-empty path, and at most once, since the path
                // is then cleared.
                if (recordedPath != null && !recordedPath.isEmpty()) {
                    callback.onRecorded(recordedPath, startTimeUs);
                    recordedPath = "";
                }
                dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close stops an ongoing recording before releasing the recorder, discarding the
                // result.
                if (recorder.isRecording()) {
                    recorder.stop();
                }
                recorder.release();
                dismiss();
            }
        });

        recordButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                view.findViewById(R.id.recording_view).setVisibility(View.VISIBLE);
                view.findViewById(R.id.frameLayout2).setVisibility(View.INVISIBLE);

                // Only one recording per showing: once release has stored a path, further long
                // presses start nothing until dismiss resets it to null.
                if (recordedPath != null) {
                    return true;
                }

                // Edit audio stays muted until release calls restoreVolumes.
                VideoOperateActivity.editManager.muteAudio();

                recording = true;
                scaleAnim.start();
                // The first tick is due one second from now; each tick then posts the next.
                message = tickHandler.obtainMessage();
                message.what = 2101;
                tickHandler.sendMessageDelayed(message, 1000);
                if (recorder != null) {
                    try {
                        recorder.start();
                    } catch (Exception e) {
                        CenteredToastHelper.showShortToast(activity, "Failed to open recording");
                        return true;
                    }
                    // The start time is read before playback starts, so it marks where the
                    // recording lines up with the video.
                    startTimeUs = ((VideoOperateActivity) activity).getPlayer().getCurrentTimeUs();
                    ((VideoOperateActivity) activity).startPlayer();
                } else {
                    CenteredToastHelper.showLongToast(activity, "Failed to open recording");
                }
                return true;
            }
        });

        recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event to the long-click handling; only ACTION_UP
                // during a recording ends it.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (recording) {
                        view.findViewById(R.id.recording_view).setVisibility(View.INVISIBLE);
                        view.findViewById(R.id.frameLayout2).setVisibility(View.VISIBLE);
                        tickHandler.removeMessages(2101);
                        recording = false;
                        scaleAnim.reverse();
                        // stop() returns the recorded file path, kept for confirm.
                        recordedPath = recorder.stop();
                        ((VideoOperateActivity) activity).pausePlayer();
                        VideoOperateActivity.editManager.restoreVolumes();
                    }
                }
                return false;
            }
        });

        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * tickHandler exists only while the popup is shown. A long press before showAtLocation would call
     * a null handler.
     */
    private void createHandler() {
        // The no-argument Handler binds to the looper of the thread calling showAtLocation.
        tickHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 2101) {
                    elapsedMs += 1000;
                    // The next tick is posted only while timeText exists, so a missing label ends
                    // the timer.
                    if (timeText != null) {
                        timeText.setText(TimeFormatter.formatSeconds(elapsedMs));
                        message = tickHandler.obtainMessage();
                        message.what = 2101;
                        tickHandler.sendMessageDelayed(message, 1000);
                    }
                }
            }
        };
    }

    @Override
    public void showAtLocation(View view, int gravity, int x, int y) {
        super.showAtLocation(view, gravity, x, y);
        // A handler, a paused player and a new recorder are set up on every show, since dismiss
        // clears the handler and releases the recorder.
        createHandler();
        ((VideoOperateActivity) activity).pausePlayer();
        recorder = new LSOAudioRecorder();
    }

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        // Resets the label and all recording state so the next showing starts from zero. Pending
        // ticks are removed before the handler is cleared, since a tick that still ran would call
        // obtainMessage on the null field.
        timeText.setText("Long press");
        if (tickHandler != null) {
            tickHandler.removeMessages(2101);
            tickHandler = null;
        }
        if (message != null) {
            message = null;
        }
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        recordedPath = null;
        startTimeUs = 0;
        elapsedMs = 0;
        super.dismiss();
    }
}
