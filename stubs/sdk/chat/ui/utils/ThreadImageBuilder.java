// Stand-in for the chat library's ThreadImageBuilder (not served here): a thread's picture (the other
// user's avatar, or a placeholder).
package sdk.chat.ui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.module.UIModule;

public class ThreadImageBuilder {

    public static Disposable load(ImageView view, Thread thread, int size) {
        User other = thread.otherUser();
        String url = other == null ? null : other.getAvatarURL();
        if (url == null || url.isEmpty()) {
            view.setImageResource(UIModule.config().defaultProfilePlaceholder);
        } else {
            Glide.with(view).load(url).override(size, size).placeholder(UIModule.config().defaultProfilePlaceholder).into(view);
        }
        // The returned empty Disposable cancels nothing, so the Glide load keeps running after
        // dispose().
        return Disposables.empty();
    }

    public static Drawable defaultDrawable(Thread thread) {
        Context context = ChatSDK.ctx();
        return context == null ? null : ContextCompat.getDrawable(context, UIModule.config().defaultProfilePlaceholder);
    }
}
