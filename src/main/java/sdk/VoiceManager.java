/*
 * Process-wide wrapper around a speech recognizer tied to one editing activity. getInstance
 * creates it once and returns the same object on later calls, ignoring their argument, until
 * release cancels and destroys the recognizer and clears the singleton. startListening begins
 * recognition. The callbacks show errors as a toast and parse each non-empty result into segments.
 * On the last result they pass the segments to resultListener, dismiss the activity's loading
 * dialog and stop listening.
 */
package sdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import java.util.List;

import sdk.model.Segment;
import sdk.util.SpeechResultParser;
import sdk.util.CenteredToastHelper;

public class VoiceManager {
    String tag = "VoiceManager";
    VideoOperateActivity activity;
    private static VoiceManager instance;
    private SpeechRecognizer recognizer;
    /**
     * Assigned by the caller before starting; when it is null, the final segments are dropped.
     */
    public RecognitionResultListener resultListener;

    public interface RecognitionResultListener {
        void onResult(List<Segment> segments);
    }

    public static synchronized VoiceManager getInstance(VideoOperateActivity activity) {
        if (instance == null) {
            instance = new VoiceManager(activity);
        }
        return instance;
    }

    private VoiceManager (VideoOperateActivity activity) {
        this.activity = activity;
        // initListener is a field initializer, so it is already assigned when the constructor body
        // passes it here.
        this.recognizer = SpeechRecognizer.createRecognizer(activity, initListener);
    }

    public void release() {
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
        }
        this.activity = null;
        instance = null;
    }

    public void startListening() {
        recognizer.startListening(recognizerListener);
    }

    private RecognizerListener recognizerListener = new RecognizerListener() {
            @Override
            public void onBeginOfSpeech() {

            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onError(SpeechError error) {
                Log.e(tag, error.getPlainDescription(true));
                CenteredToastHelper.showShortToast(activity, error.getPlainDescription(true));
            }

            @Override
            public void onResult(RecognizerResult result, boolean isLast) {
                // list is local to each callback, so segments parsed from non-final results are
                // discarded and only the final callback's list reaches the listener.
                List<Segment> list = null;
                if (result != null && !TextUtils.isEmpty(result.getResultString())) {
                    Log.e(tag, result.getResultString());
                    list = SpeechResultParser.parseJsonResult(result.getResultString());
                } else {
                    Log.d(tag, "recognizer result : null");
                }
                if (isLast) {
                    // A final callback with an empty result still dismisses the dialog and stops
                    // listening, but notifies no listener.
                    if (resultListener != null && list != null) {
                        resultListener.onResult(list);
                    }
                    activity.loadingDialog.dismiss();
                    recognizer.stopListening();
                }
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }

            @Override
            public void onVolumeChanged(int i, byte[] bytes) {
                Log.d(tag, "返回音频数据：" + bytes.length);
            }
        };

    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.e(tag, "SpeechRecognizer init() code = " + code);
        }
    };
}
