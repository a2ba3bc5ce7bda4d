/*
 * Collects notification settings through chainable setters and turns them into a
 * NotificationCompat.Builder in buildAsync. The preset methods (applyDefaults,
 * setMessageNotification, setMessageAndSender, setThreadDetails) fill icons, vibration, channel,
 * text and thread in one call. buildAsync runs on RX.quick() and applies each field only when it
 * differs from its unset marker of null or -1. It registers the channel on Android O and later and
 * adds thread-based style and actions through NotificationActions. loadAvatar then swaps in the
 * downloaded avatar as the large icon. The Context is held weakly, so it must still be reachable
 * when buildAsync and loadAvatar run.
 */
package app.veldarex.ui.chat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.remush.R;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.User;
import sdk.chat.core.image.ImageUtils;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.utils.Dimen;
import sdk.guru.common.RX;

public class NotificationBuilder {
    public static String channelId = "sdk.chat.notification.Message";

    protected WeakReference<Context> contextRef;
    protected NotificationManager notificationManager;

    /**
     * -1 marks iconResId, defaults and accentColor as unset, and buildAsync skips them in that
     * state.
     */
    protected int iconResId = -1;
    protected Bitmap largeIcon = null;
    protected Intent contentIntent;
    protected boolean vibrate = false;
    protected String title = null;
    protected String text = null;
    /**
     * Starts as the system default notification sound, so every build sets a sound unless this
     * field is cleared.
     */
    protected Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    protected int defaults = -1;
    /**
     * Ticker override read by buildAsync; setContentText writes the text field, not this one.
     */
    protected String contentText = null;
    protected int accentColor = -1;
    protected String channelName = null;
    protected String channelDescription = null;
    /**
     * Read by loadAvatar; null means the large icon from setDefaultIcon stays.
     */
    protected String avatarUrl = null;
    /**
     * Both flags start true and only gate the actions; the ChatSDK config flags in
     * NotificationActions still apply.
     */
    protected boolean replyEnabled = true;
    protected boolean markAsReadEnabled = true;
    protected sdk.chat.core.dao.Thread thread = null;

    public NotificationBuilder(Context context) {
        // Only a weak reference is kept, so the builder does not hold the Context alive while the
        // async build is pending.
        contextRef = new WeakReference<>(context);

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public Bitmap scaleIcon(Bitmap icon) {
        // Example: at density 2.0 the target size is 96 px, and at 3.0 it is 144 px.
        float scale = contextRef.get().getResources().getDisplayMetrics().density;
        int size = (int) (48 * scale); // The recommended dimension of the large icon is 48 x 48 dp.
        return ImageUtils.scaleImage(icon, size);
    }

    public NotificationBuilder applyDefaults() {
        setDefaultIcon();
        setPushColor();
        setVibrate(true);
        setChannelDefaults();
        return this;
    }

    /**
     * A configured resource ID of 0 or below falls back to ic_logo_remush. The launcher bitmap is
     * only decoded when no large icon was set earlier.
     */
    public NotificationBuilder setDefaultIcon() {
        iconResId = ChatSDK.config().pushNotificationImageDefaultResourceId;
        if (iconResId <= 0) {
            iconResId = R.drawable.ic_logo_remush;
        }
        if(largeIcon == null) {
            largeIcon = BitmapFactory.decodeResource(contextRef.get().getResources(), sdk.chat.ui.R.drawable.ic_launcher);
        }
        setIconResId(iconResId);
        setLargeIcon(largeIcon);
        return this;
    }

    public NotificationBuilder setPushColor() {
        setAccentColor(ChatSDK.config().pushNotificationColor);
        return this;
    }

    /**
     * Full preset for a message with defaults, push colour, an intent that opens the chat, sender
     * text, avatar and thread.
     */
    public NotificationBuilder setMessageNotification(Message message) {
        applyDefaults();
        setMessageIntent(message);
        setMessageContent(message);
        setUserAvatar(message.getSender());
        setThread(message.getThread());
        return this;
    }

    /**
     * Car-mode preset: like setMessageNotification but with no push colour and no content intent.
     */
    public NotificationBuilder setMessageAndSender(Message message) {
        setDefaultIcon();
        setVibrate(true);
        setChannelDefaults();
        setMessageContent(message);
        setThread(message.getThread());
        if(message.getSender() != null) {
            setUserAvatar(message.getSender());
        }
        return this;
    }

    /**
     * Preset for a known thread with caller-supplied text; it sets no push colour and no intent,
     * so the caller adds the intent if one is wanted.
     */
    public NotificationBuilder setThreadDetails(String title, String content, sdk.chat.core.dao.Thread thread) {
        setDefaultIcon();
        setVibrate(true);
        setChannelDefaults();
        setTitle(title);
        setContentText(content);
        setThread(thread);
        return this;
    }

    public NotificationBuilder setContentIntent (Intent intent) {
        this.contentIntent = intent;
        return this;
    }

    public NotificationBuilder setIconResId (int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public NotificationBuilder setLargeIcon (Bitmap largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public NotificationBuilder setVibrate (boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public NotificationBuilder setChannelDefaults() {
        setChannelName(contextRef.get().getString(R.string.app_name));
        setChannelDescription(contextRef.get().getString(R.string.push_channel_name));
        return this;
    }

    public NotificationBuilder setChannelName (String channelName) {
        this.channelName = channelName;
        return this;
    }

    public NotificationBuilder setChannelDescription (String channelDescription) {
        this.channelDescription = channelDescription;
        return this;
    }

    /**
     * The title is the sender's name and the body comes from ChatSDK.getMessageText.
     */
    public NotificationBuilder setMessageContent (Message message) {
        String text = ChatSDK.getMessageText(message);

        setTitle(message.getSender().getName());
        setContentText(text);
        return this;
    }

    public NotificationBuilder setTitle (String title) {
        this.title = title;
        return this;
    }

    public NotificationBuilder setContentText (String contentText) {
        this.text = contentText;
        return this;
    }

    public NotificationBuilder setAccentColor (int accentColor) {
        this.accentColor = accentColor;
        return this;
    }

    /**
     * A null user leaves any earlier avatarUrl in place.
     */
    public NotificationBuilder setUserAvatar (User user) {
        if (user != null) {
            avatarUrl = user.getAvatarURL();
        }
        return this;
    }
    /**
     * Using the thread ID as the action makes intents for different threads unequal under
     * Intent.filterEquals, so their PendingIntents are not merged. FLAG_ACTIVITY_SINGLE_TOP sends
     * the intent to an existing chat activity on top via onNewIntent instead of stacking a new
     * one.
     */
    public NotificationBuilder setMessageIntent (Message message) {
        Context context = ChatSDK.ctx();

        String threadID = message.getThread().getEntityID();

        Intent intent = new Intent(context, ChatSDK.ui().getChatActivity());
        intent.putExtra("thread-entity-id", threadID);
        intent.setAction(threadID);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.contentIntent = intent;
        return this;
    }

    /**
     * A null or empty entity ID, or an ID with no stored user, leaves the avatar unchanged.
     */
    public NotificationBuilder setUserById(String entityId) {
        if(entityId != null && !entityId.isEmpty()) {
            User user = ChatSDK.db().fetchUserWithEntityID(entityId);
            if(user != null) {
                setUserAvatar(user);
            }
        }

        return this;
    }

    public NotificationBuilder setThread(sdk.chat.core.dao.Thread thread) {
        this.thread = thread;
        return this;
    }

    public Single<NotificationCompat.Builder> buildAsync () {
        return Single.create((SingleOnSubscribe<NotificationCompat.Builder>) emitter -> {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(contextRef.get());
            // PRIORITY_HIGH governs heads-up display before Android O; from O onward the channel's
            // IMPORTANCE_HIGH does.
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);

            if (title != null) {
                builder.setContentTitle(title);
            }

            if (text != null) {
                builder.setContentText(text);
            }

            if (iconResId != -1) {
                builder.setSmallIcon(iconResId);
            }

            if (vibrate) {
                // Pattern in milliseconds: no delay, vibrate 250, pause 100, vibrate 250.
                builder.setVibrate(new long[]{0, 250, 100, 250});
            }

            if (sound != null) {
                builder.setSound(sound);
            }

            if (defaults != -1) {
                builder.setDefaults(defaults);
            }

            if (contentIntent != null) {
                // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier PendingIntent that
                // matches this intent; intents for different threads do not match because their
                // actions differ.
                builder.setContentIntent(PendingIntent.getActivity(contextRef.get(), 0, contentIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }

            // Without an explicit value, "title: text" is used
            if (contentText != null) {
                // Example: title "Ann" and text "hi" give the ticker "Ann: hi".
                builder.setTicker(contentText);
            }
            else if(title != null && text != null) {
                builder.setTicker(title + ": " + text);
            }

            if (largeIcon != null) {
                builder.setLargeIcon(scaleIcon(largeIcon));
            }

            // accentColor only decides whether a colour is applied; the value applied is always
            // the config pushNotificationColor.
            if (accentColor != -1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                builder.setColor(ChatSDK.config().pushNotificationColor);
            }

            if (channelName != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builder.setChannelId(channelId);

                    // The channel is created on every build with the same ID. Creating an existing
                    // channel again updates its name and description, but keeps the importance and
                    // vibration the user or the first creation set.
                    NotificationChannel channel = new NotificationChannel(channelId, channelName, android.app.NotificationManager.IMPORTANCE_HIGH);
                    channel.enableVibration(vibrate);
                    if (channelDescription != null) {
                        channel.setDescription(channelDescription);
                    }

                    notificationManager.createNotificationChannel(channel);
                }
            }

            // A thread is required for the style and both actions, and mark-as-read additionally
            // needs a read-receipts handler.
            if(thread != null) {
                NotificationActions notificationActions = new NotificationActions(contextRef.get());
                notificationActions.addMessagingStyle(builder, contextRef.get(), thread);
                if(replyEnabled) {
                    notificationActions.addReplyAction(builder, contextRef.get(), thread);
                }
                if(markAsReadEnabled) {
                    if(ChatSDK.readReceipts() != null) {
                        notificationActions.addMarkAsReadAction(builder, contextRef.get(), thread);
                    }
                }
            }

            // The builder then passes through loadAvatar via flatMap, so subscribers receive it
            // only after the avatar step finishes.
            emitter.onSuccess(builder);
        }).subscribeOn(RX.quick()).flatMap(this::loadAvatar);
    }

    public Single<NotificationCompat.Builder> loadAvatar(NotificationCompat.Builder builder) {
        // defer reads avatarUrl at subscription time. A failed download returns the builder
        // unchanged through onErrorReturnItem, and a null bitmap keeps the earlier large icon.
        return Single.defer((Callable<SingleSource<NotificationCompat.Builder>>) () -> {
            if (avatarUrl != null) {
                int width = Dimen.from(contextRef.get(), R.dimen.large_notification_width);
                int height = Dimen.from(contextRef.get(), R.dimen.large_notification_height);
                return ImageUtils.bitmapForURL(avatarUrl, width, height).map(bitmap -> {
                    if (bitmap != null) {
                        builder.setLargeIcon(scaleIcon(bitmap));
                    }
                    return builder;
                }).onErrorReturnItem(builder);
            } else {
                return Single.just(builder);
            }
        }).subscribeOn(RX.quick());
    }
}
