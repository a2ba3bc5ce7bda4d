/*
 * Posts chat message notifications built by NotificationBuilder and wakes the screen when it is
 * off. Both createMessageNotification variants build a NotificationCompat.Builder asynchronously
 * and then post it under the fixed ID 1001, so each new post replaces the chat notification
 * already showing. Errors from either Single go to accept, which prints the stack trace, and in
 * that case no notification is posted. In car mode the screen is not woken, and the tap intent is
 * left off except on the path where no thread exists for the given ID.
 */
package app.veldarex.ui.chat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.User;
import sdk.chat.core.notifications.NotificationDisplayHandler;
import sdk.chat.core.session.ChatSDK;

public class ChatNotificationDisplayHandler extends NotificationDisplayHandler {

    /**
     * Reads the current UI mode type from UiModeManager and returns true only for the car type;
     * the rest of the class treats that as an Android Auto connection.
     */
    public static boolean connectedToAuto (Context application) {
        //This tells us if we are in the car
        UiModeManager manager = (UiModeManager)application.getSystemService(Context.UI_MODE_SERVICE);
        return manager.getCurrentModeType() == Configuration.UI_MODE_TYPE_CAR;
    }

    /**
     * This handler is the error consumer for every subscription below, so a failed build only
     * prints its stack trace and shows nothing.
     */
    @Override
    public void accept(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public Disposable createMessageNotification(Context context, Intent intent, String userEntityId, String threadEntityId, String title, String contentText) {

        // A null thread, meaning no thread with this ID is stored, sends the build down the plain
        // branch below, which gets no messaging style and no actions.
        sdk.chat.core.dao.Thread thread = ChatSDK.db().fetchThreadWithEntityID(threadEntityId);
        NotificationBuilder notificationBuilder = new NotificationBuilder(context);
        boolean connectedToAuto = connectedToAuto(context);
        if(thread != null) {
            // Passing the thread lets buildAsync add the messaging style and actions.
            notificationBuilder.setThreadDetails(title, contentText, thread);
            // In car mode the notification carries no tap intent.
            if(!connectedToAuto) {
                notificationBuilder.setContentIntent(intent);
            }
        }
        else {
            notificationBuilder.applyDefaults();
            notificationBuilder.setContentIntent(intent);
            notificationBuilder.setUserById(userEntityId);
            notificationBuilder.setTitle(title);
            notificationBuilder.setContentText(contentText);
        }

        // The user lookup happens here on the calling thread, while the avatar URL it yields is
        // only downloaded later by the loadAvatar step inside buildAsync.
        User user = ChatSDK.db().fetchUserWithEntityID(userEntityId);
        if(user != null) {
            notificationBuilder.setUserAvatar(user);
        }
        Single<NotificationCompat.Builder> builderSingle = notificationBuilder.buildAsync();
        return builderSingle.subscribe((builder) -> {

                    // The car-mode flag was read before subscribing, so a mode change during the
                    // async build does not alter this choice.
                    NotificationManagerCompat.from(context).notify(1001, builder.build());

                    if(!connectedToAuto) {
                        wakeScreen(context);
                    }
                }, ChatNotificationDisplayHandler.this);
    }

    @Override
    public Disposable createMessageNotification(Message message) {

        // ChatSDK.ctx() supplies the context because this overload gets only the message.
        Context context = ChatSDK.ctx();

        /**
         * With Android Auto connected the notification is posted without
         * the message intent and without waking the screen
         */
        if(connectedToAuto(context)) {
            NotificationBuilder builder = new NotificationBuilder(context);
            builder.setMessageAndSender(message);
            Single<NotificationCompat.Builder> builderSingle = builder.buildAsync();
            return builderSingle.subscribe((t) -> NotificationManagerCompat.from(context).notify(1001, t.build()), ChatNotificationDisplayHandler.this);
        }
        else {
            NotificationBuilder builder = new NotificationBuilder(context);
            builder.setMessageNotification(message);
            Single<NotificationCompat.Builder> builderSingle = builder.buildAsync();
            return builderSingle.subscribe((builder_) -> {

                Notification notification = builder_.build();
                // Assigning replaces every flag the builder set with FLAG_AUTO_CANCEL alone, so
                // the notification is dismissed when tapped.
                notification.flags = Notification.FLAG_AUTO_CANCEL;

                // Uses the framework NotificationManager instead of NotificationManagerCompat, but
                // posts under the same ID 1001, so it still replaces the other paths'
                // notification.
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(1001, notification);

                wakeScreen(context);
            }, ChatNotificationDisplayHandler.this);
        }


    }

    @Override
    protected void wakeScreen(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = false;
        // isScreenOn is used up to API 20 (KitKat Watch); later versions use isInteractive.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            isScreenOn = powerManager.isScreenOn();
        } else {
            isScreenOn = powerManager.isInteractive();
        }
        if (!isScreenOn) {
            // Runs only when the screen is off: a full wake lock with ACQUIRE_CAUSES_WAKEUP turns
            // the screen on at acquire time, and ON_AFTER_RELEASE keeps it lit for a while after
            // the immediate release below. The 5000 ms timeout caps how long the lock could be
            // held.
            PowerManager.WakeLock wl = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK|PowerManager.ACQUIRE_CAUSES_WAKEUP|PowerManager.ON_AFTER_RELEASE, "chat-sdk:MyLock");
            wl.acquire(5000);
            wl.release();
        }
    }
}
