// Stand-in for the chat library's NotificationDisplayHandler (not served here): what a subclass
// overrides to show message notifications.
package sdk.chat.core.notifications;

import android.content.Context;
import android.content.Intent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import sdk.chat.core.dao.Message;

public class NotificationDisplayHandler implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Both overloads return null and show nothing here, unlike the library, which posts a
     * notification.
     */
    public Disposable createMessageNotification(Context context, Intent intent, String userEntityId, String threadEntityId, String title, String contentText) {
        return null;
    }

    public Disposable createMessageNotification(Message message) {
        return null;
    }

    protected void wakeScreen(Context context) {
    }
}
