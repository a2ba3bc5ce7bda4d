package sdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import c.h.a.a_2;
import c.h.a.b_2;
import c.h.a.c_2;
import c.h.a.e_2;
import c.h.a.f_2;

import java.util.List;

import sdk.model.Segment;
import sdk.util.SpeechResultParser;
import sdk.util.ToastHelper2;

public class VoiceManager {
    String tag = "VoiceManager";
    VideoOperateActivity activity;
    private static VoiceManager instance;
    private f_2 recognizer;
    public RecognitionResultListener resultListener;

    public interface RecognitionResultListener {
        void onResult(List<Segment> segments);
    }

    /**
     * One instance per process. The activity is used only on the first call. Later calls return
     * the instance tied to that activity until release().
     */
    public static synchronized VoiceManager getInstance(VideoOperateActivity activity) {
        if (instance == null) {
            instance = new VoiceManager(activity);
        }
        return instance;
    }

    private VoiceManager (VideoOperateActivity activity) {
        this.activity = activity;
        // initListener is a field initializer, which runs before the constructor body, so it is
        // already set here.
        this.recognizer = f_2.a(activity, initListener);
    }

    /**
     * Clears the static instance so the next getInstance() creates a new manager for a fresh
     * activity.
     */
    public void release() {
        if (recognizer != null) {
            recognizer.b();
            recognizer.a();
        }
        this.activity = null;
        instance = null;
    }

    {
        new b_2() {
            @Override
            public void a() {

            }

            @Override
            public void b() {

            }

            @Override
            public void a(e_2 error) {
                Log.e(tag, error.a(true));
                ToastHelper2.showShortToast(activity, error.a(true));
            }

            @Override
            public void a(c_2 result, boolean isLast) {
                List<Segment> list = null;
                if (result != null && !TextUtils.isEmpty(result.a())) {
                    Log.e(tag, result.a());
                    list = SpeechResultParser.parseJsonResult(result.a());
                } else {
                    Log.d(tag, "recognizer result : null");
                }
                if (isLast) {
                    if (resultListener != null && list != null) {
                        resultListener.onResult(list);
                    }
                    activity.loadingDialog.dismiss();
                    recognizer.c();
                }
            }

            @Override
            public void a(int i, int i1, int i2, Bundle bundle) {

            }

            @Override
            public void a(int i, byte[] bytes) {
                Log.d(tag, "返回音频数据：" + bytes.length);
            }
        };
    }

    private a_2 initListener = new a_2() {
        @Override
        public void a(int code) {
            Log.e(tag, "SpeechRecognizer init() code = " + code);
        }
    };
}
