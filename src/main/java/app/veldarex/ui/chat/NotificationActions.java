/*
 * Builds the thread-dependent parts of a chat notification: a MessagingStyle that lists the
 * thread's unread messages, plus reply and mark-as-read actions whose PendingIntents target
 * MessagingService. NotificationBuilder.buildAsync creates a fresh instance and calls
 * addMessagingStyle, addReplyAction and addMarkAsReadAction. Each add method checks its ChatSDK
 * config flag or message list before touching the builder. Request codes are the thread's database
 * ID plus a per-action offset, which keeps one thread's reply and mark-as-read PendingIntents
 * apart from each other and from other threads' under FLAG_UPDATE_CURRENT.
 */
package app.veldarex.ui.chat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

import com.remush.R;

import java.io.IOException;
import java.net.URL;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.User;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.notifications.ActionKeys;
import sdk.chat.core.notifications.MessagingService;
import sdk.chat.core.session.ChatSDK;

public class NotificationActions {
    // Added to the thread ID to form distinct request codes for reply and mark-as-read intents
    public static int replyIdOffset = 100000000;
    /**
     * Example: thread ID 42 gives reply code 100000042 and mark-as-read code 200000042.
     */
    public static int markAsReadIdOffset = 200000000;
    /**
     * Used by buildMessagingStyle for the fallback icon and resources; methods that take their own
     * Context parameter use that one instead.
     */
    private final Context context;

    public NotificationActions (Context context) {
        this.context = context;
    }

    /**
     * The thread entity ID travels as the EXTRA_CONVERSATION_ENTITY_ID_KEY extra alongside the
     * MARK_AS_READ action.
     */
    public Intent markAsReadIntent (Context context, String entityID) {
        Intent markAsReadIntent = new Intent(context, MessagingService.class);
        markAsReadIntent.setAction(ActionKeys.MARK_AS_READ);
        markAsReadIntent.putExtra(MessagingService.EXTRA_CONVERSATION_ENTITY_ID_KEY, entityID);
        return markAsReadIntent;
    }

    public Bitmap prepareBitmap (Bitmap bitmap) {
        // Hook for processing the bitmap before it becomes an icon; returns it unchanged
        return bitmap;
    }

    /**
     * Create a mark as read action
     * @param context the application Context
     * @param entityID the thread entity ID
     * @param offset the request code
     * @return notification action
     */
    public NotificationCompat.Action markAsReadAction (Context context, String entityID, int offset) {
        // FLAG_IMMUTABLE works here because this action takes no user input, so nothing needs to
        // be written into the intent when it fires.
        PendingIntent markAsReadPendingIntent = PendingIntent.getService(context, offset, markAsReadIntent(context, entityID), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Action.Builder markAsReadAction =
                new NotificationCompat.Action.Builder(0,
                        context.getString(R.string.mark_as_read), markAsReadPendingIntent);

        // The semantic action lets system surfaces such as Android Auto recognise the button as
        // mark-as-read, and generated reply suggestions are turned off for it.
        markAsReadAction.setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_MARK_AS_READ);
        markAsReadAction.setAllowGeneratedReplies(false);

        return markAsReadAction.build();
    }

    /**
     * Downloads both avatars synchronously on the calling thread, which is the background
     * scheduler when this is reached through buildAsync. It then adds one entry for each unread
     * message, in the order getMessages returns them.
     */
    public NotificationCompat.MessagingStyle buildMessagingStyle (sdk.chat.core.dao.Thread thread) {
        User currentUser = ChatSDK.currentUser();

        Bitmap otherUserAvatarBitmap = null;
        Bitmap currentUserAvatarBitmap = null;
        // An IOException at any step, including a malformed URL, leaves the remaining bitmaps
        // null, and each null bitmap falls back to ic_profile_pic below.
        try {

            URL currentUserAvatarUrl = new URL(currentUser.getAvatarURL());
            URL otherUserAvatarURL = new URL(thread.otherUser().getAvatarURL());
            currentUserAvatarBitmap = BitmapFactory.decodeStream(currentUserAvatarUrl.openConnection().getInputStream());
            otherUserAvatarBitmap = BitmapFactory.decodeStream(otherUserAvatarURL.openConnection().getInputStream());
        }
        catch (IOException e) {
            e.printStackTrace();
        }

        // The current user is the style's own Person, keyed by entity ID, so messages from other
        // keys are shown as coming from others.
        Person.Builder me2builder = new Person.Builder()
                .setName(currentUser.getName());
        IconCompat icon = currentUserAvatarBitmap == null ? IconCompat.createWithResource(context, R.drawable.ic_profile_pic) : IconCompat.createWithBitmap(prepareBitmap(currentUserAvatarBitmap));

        Person me = me2builder.setIcon(icon).
                setKey(currentUser.getEntityID()).build();
        NotificationCompat.MessagingStyle style = new NotificationCompat.MessagingStyle(me);
        style.setConversationTitle(thread.getDisplayName());
        boolean isGroupConversation = thread.typeIs(ThreadType.Group);
        style.setGroupConversation(isGroupConversation);

        // Add unread messages
        for(Message message : thread.getMessages()) {
            // Every unread message uses the other user's avatar bitmap; only the name and key come
            // from the message's sender.
            if(!message.isRead()) {
                Person.Builder otherUser = new Person.Builder()
                        .setName(message.getSender().getName());
                IconCompat senderIcon = otherUserAvatarBitmap == null ? IconCompat.createWithResource(context, R.drawable.ic_profile_pic) : IconCompat.createWithBitmap(prepareBitmap(otherUserAvatarBitmap));

                Person person2 = otherUser.setIcon(senderIcon).setKey(message.getSender().getEntityID()).build();
                CharSequence messageText = null;
                // Type 2 messages are shown as the camera emoji, a space, then a bold,
                // icon_dark_fill coloured "Sent an image" label, with both spans sized from
                // text_size_4.
                if(message.getType().intValue() == 2) {
                    int newTextSize = context.getResources().getDimensionPixelSize(R.dimen.text_size_4);
                    String text = "Sent an image";
                    SpannableString messageSpan = new SpannableString(text);
                    messageSpan.setSpan(new AbsoluteSizeSpan(newTextSize, true), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    messageSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    messageSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.icon_dark_fill)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    String text2 = "📷";
                    SpannableString messageSpan2 = new SpannableString(text2);
                    messageSpan2.setSpan(new AbsoluteSizeSpan(newTextSize, true), 0, text2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // TextUtils.concat keeps each part's spans in the combined text.
                    CharSequence chatSequence = TextUtils.concat(messageSpan2, " ", messageSpan);
                    messageText = chatSequence;
                }
                else if (message.getReply() != null && message.getReplyType().is(0)) {
                    messageText = message.getReply();

                }
                else {
                    messageText = message.getText();
                }

                // The timestamp is the message date in epoch milliseconds.
                style.addMessage(
                    messageText,
                    message.getDate().getTime(),
                    person2
                );
            }
        }

        return style;
    }

    /**
     * Create the remote input used by the reply action
     * @return the remote input
     */
    public RemoteInput createRemoteInput () {
        // The system stores the typed reply in the result bundle under REMOTE_INPUT_RESULT_KEY.
        return new RemoteInput.Builder(MessagingService.REMOTE_INPUT_RESULT_KEY).build();
    }

    public Integer markAsReadRequestCode (Long threadId) {
        // The sum is computed as a long and then narrowed to int; thread ID 7 gives 200000007.
        int offset = (int) (markAsReadIdOffset + threadId);
        return offset;
    }

    public void addMarkAsReadAction(NotificationCompat.Builder builder, Context context, sdk.chat.core.dao.Thread thread) {
        // Without the config flag the builder is left untouched.
        if(ChatSDK.config().markAsReadFromNotificationEnabled) {
            int markAsReadRequestCode = markAsReadRequestCode(thread.getId());
            NotificationCompat.Action markAsReadAction = markAsReadAction(context, thread.getEntityID(), markAsReadRequestCode);
            builder.addAction(markAsReadAction);
        }
    }

    public Intent replyIntent (Context context, String entityID) {
        Intent replyIntent = new Intent(context, MessagingService.class);
        replyIntent.setAction(ActionKeys.REPLY);
        replyIntent.putExtra(MessagingService.EXTRA_CONVERSATION_ENTITY_ID_KEY, entityID);
        return replyIntent;
    }
    public NotificationCompat.Action replyAction (Context context, String entityID, int offset) {
        // FLAG_MUTABLE is needed because the system writes the RemoteInput text into this intent
        // when the user replies.
        PendingIntent replyPendingIntent = PendingIntent.getService(context, offset, replyIntent(context, entityID), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        NotificationCompat.Action.Builder replyAction =
                new NotificationCompat.Action.Builder(0,
                        context.getString(R.string.reply), replyPendingIntent);

        replyAction.setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY);
        // Unlike mark-as-read, this action allows system-generated reply suggestions.
        replyAction.setAllowGeneratedReplies(true);
        replyAction.addRemoteInput(createRemoteInput());

        return replyAction.build();
    }




    public Integer replyRequestCode (Long threadId) {
        int offset = (int) (replyIdOffset + threadId);
        return offset;
    }

    /**
     * Add a reply action to a builder
     * @param builder the notification builder
     * @param context the application context
     * @param thread the thread
     */
    public void addReplyAction(NotificationCompat.Builder builder, Context context, sdk.chat.core.dao.Thread thread) {
        if(ChatSDK.config().replyFromNotificationEnabled) {
            int requestCode = replyRequestCode(thread.getId());
            NotificationCompat.Action replyAction = replyAction(context, thread.getEntityID(), requestCode);
            builder.addAction(replyAction);
        }
    }

    public void addMessagingStyle(NotificationCompat.Builder builder, Context context, sdk.chat.core.dao.Thread thread) {
        NotificationCompat.MessagingStyle messagingStyle = buildMessagingStyle(thread);
        // With no unread messages the style is not set, so the notification keeps its plain title
        // and text.
        if(!messagingStyle.getMessages().isEmpty()) {
            builder.setStyle(messagingStyle);
        }
    }
}
