// Stand-in for the chat library's ActivityResultPushSubjectHolder (not served here): activity results
// passed on to subscribers.
package sdk.chat.core.utils;

import android.content.Intent;

import io.reactivex.subjects.PublishSubject;

public class ActivityResultPushSubjectHolder {

    public static class ActivityResult {
        public final int requestCode;
        public final int resultCode;
        public final Intent data;

        public ActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    protected static final PublishSubject<ActivityResult> instance = PublishSubject.create();

    public static PublishSubject<ActivityResult> shared() {
        return instance;
    }
}
