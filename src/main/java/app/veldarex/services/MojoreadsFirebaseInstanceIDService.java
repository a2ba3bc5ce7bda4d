/*
 * Receives Firebase Cloud Messaging pushes and registration tokens for the app. Data payloads are
 * parsed in onMessageReceived into Bundles that broadcastNotification sends within the app
 * process, while payloads with a notification part may become a system notification through
 * showNotification. onNewToken hands each refreshed token to sendTokenToServer, which posts it to
 * the backend only when the stored authentication holds a token. broadcastNotification reads the
 * static LocalBroadcastManager set in onCreate, so a service instance must have been created
 * before any broadcast is sent.
 */
package app.veldarex.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.veldarex.App;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.FcmNotification;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.ThemeViewModel;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.remush.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import dagger.android.AndroidInjection;

/**
 * Android creates this service itself, so its dependencies arrive through AndroidInjection in
 * onCreate rather than through a constructor.
 */
public class MojoreadsFirebaseInstanceIDService extends FirebaseMessagingService {

    /**
     * Used here only to send the FCM token to the server.
     */
    @Inject
    CachingDataSource dataSource;
    @Inject
    AppPreferences authManager;
    @Inject
    ThemeViewModel appConfig;
    /**
     * Static so the static broadcastNotification can reach it; it stays null until onCreate has
     * run on some instance, and later instances overwrite it with the same process-wide manager.
     */
    public static LocalBroadcastManager localBroadcastManager;

    /**
     * Called after each data payload that reaches the type switch; it only writes a debug log
     * line.
     */
    private void logJobScheduled( ){

        Log.d( "PushInstanceID", "Scheduling job is done." );

    }

    /**
     * The same string is the Intent action and the extra key, so a receiver must register for that
     * action with LocalBroadcastManager and read the Bundle back under that key; delivery never
     * leaves the app process.
     */
    private static void broadcastNotification(Bundle bundle){
        Intent notificationIntent = new Intent("app.veldarex.services.MojoreadsFirebaseInstanceIDService.notification");
        notificationIntent.putExtra("app.veldarex.services.MojoreadsFirebaseInstanceIDService.notification",bundle);
        localBroadcastManager.sendBroadcast(notificationIntent);
    }

    /**
     * Builds an FcmNotification from the stored user id, the device's unique id and the new token,
     * and submits the postFCMToken request through dataSource.confirmPurchase with the current
     * authentication. Both callbacks are empty, so success and failure are ignored and nothing in
     * this class retries the upload.
     */
    private void sendTokenToServer( String token ){

        Authentication auth = authManager.getAuthentication();
        // With no stored token, meaning no signed-in user, or a null FCM token, the token is
        // dropped and no request is made.
        if( auth.typedToken() != null &&  token != null) {
            FcmNotification fcmNotification = new FcmNotification();
            fcmNotification.userId = auth.userId;
            fcmNotification.token = token;
            fcmNotification.deviceId = authManager.getUniqueId();

            dataSource.confirmPurchase(
                    new DataSource.Callback<Boolean>() {
                        @Override
                        public void onTasksLoaded(Boolean auth) {

                        }

                        @Override
                        public void onError(ApiMethod apiMethod, @NonNull ApiResultCode errorCode) {

                        }
                    },
                    authManager.getAuthentication(),
                    Methods.postFCMToken(fcmNotification)
            );

        }

    }

    /**
     * Posts a high-priority system notification that opens the activity chosen by clickAction. It
     * may download an image for the expanded view before posting. An unknown clickAction returns
     * before anything is posted.
     */
    private void showNotification( String title, final String body, final Uri uri, String clickAction, String metadata ){
        NotificationManager notificationManager = (NotificationManager) getSystemService(this.NOTIFICATION_SERVICE);
        String channelId = "remush-custom-notification";

        // Notification channels exist only from Android O; creating a channel whose id already
        // exists is allowed, so this step runs on every call.
        if( Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O ){
            NotificationChannel channel = new NotificationChannel(channelId, "Channel human readable title",NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        Intent intent = new Intent();

        // clickAction must be non-null because switching on a null String throws;
        // onMessageReceived checks this before calling. Any value not listed here returns early,
        // so no notification appears for it.
        switch (clickAction) {
            case ".Activities.MainActivity":
                intent.setClass(this, app.veldarex.MainActivity.class);
                break;
            case ".Activities.GemsActivity":
                intent.setClass(this, app.veldarex.ui.gems.GemsActivity.class);
                break;
            case ".Activities.PlayerActivity":
                intent.setClass(this, app.veldarex.ui.video.PlayerActivity.class);
                break;
            case ".Activities.ShootVideoActivity":
                intent.setClass(this, sdk.ShootVideoActivity.class);
                break;
            case ".Activities.BoostActivity":
                intent.setClass(this, app.veldarex.ui.boost.BoostActivity.class);
                break;
            case ".Activities.AllMediaActivity":
                intent.setClass(this, app.veldarex.ui.media.AllMediaActivity.class);
                break;
            case ".Activities.ProfileFollow":
                intent.setClass(this, app.veldarex.ui.profile.follow.FollowActivity.class);
                break;
            case ".Activities.AETemplatesActivity":
                intent.setClass(this, app.veldarex.ui.studio.AeTemplatesActivity.class);
                break;
            default:
                return;
        }

        String type = "SYSTEM_NOTIFICATION";

        // Every target except GemsActivity gets the raw metadata JSON and the type
        // SYSTEM_NOTIFICATION as extras, so the opened activity can act on the push.
        if( !clickAction.equals(".Activities.CameraLayerFullPortWithMp3Activity") && !clickAction.equals(".Activities.GemsActivity")){
            intent.putExtra("metadata", metadata);
            intent.putExtra("type",type);
        }

        // If the target activity is already in the task, the activities above it are finished and
        // it is reused instead of a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // A time-based request code gives each notification its own PendingIntent slot, and
        // FLAG_ONE_SHOT means a tap works only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        final Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // On Android O and later, this channel id must match the channel created above, or the
        // notification is not shown.
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);

        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

        // BigTextStyle lets a long body expand. It is replaced by BigPictureStyle below when an
        // image loads.
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        notificationBuilder.setSmallIcon(R.drawable.ic_logo_remush);
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setShowWhen(true);
        notificationBuilder.setContentIntent(pendingIntent);

        // The image URL comes from the FCM notification part; a malformed URL is printed and the
        // notification is posted without an image.
        if (uri != null) {
            URL url = null;
        try {
                url = new URL(uri.toString());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if(url != null){
            try {
                // The download blocks the calling thread; FirebaseMessagingService delivers
                // onMessageReceived off the main thread, so network I/O is allowed here. An
                // IOException leaves the text-only style in place.
                URLConnection connection = url
                        .openConnection();

                InputStream input = connection.getInputStream();

                // decodeStream returns null when the bytes are not a decodable image.
                // bigLargeIcon(null) hides the large icon in the expanded view, so only the big
                // picture shows there.
                Bitmap largeBitmap = BitmapFactory.decodeStream(input);
                notificationBuilder.setLargeIcon(largeBitmap);
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(largeBitmap)/*Notification with Image*/
                        .bigLargeIcon(null));

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        }

        // The id is the current time in milliseconds truncated to int, so notifications posted
        // even one millisecond apart get different ids and appear separately instead of replacing
        // each other.
        notificationManager.notify( (int)Calendar.getInstance().getTimeInMillis(), notificationBuilder.build());
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so every @Inject field is set before any message
        // or token callback can use it.
        AndroidInjection.inject(this);
        super.onCreate();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public void onMessageReceived( @NonNull RemoteMessage remoteMessage ) {

        Log.d( "PushInstanceID", "From: " + remoteMessage.getFrom() );

        // Data and notification parts are handled independently, so a message carrying both goes
        // through this block and then the notification block below.
        if ( remoteMessage.getData().size() > 0 ) {
            Log.d( "PushInstanceID", "Message data payload: " + remoteMessage.getData() );

            Map<String,String> data = remoteMessage.getData();

            String type = data.get("type");

            // A data payload without a type is treated as a chat push. Its chat_sdk_ entries are
            // copied into the Bundle, and missing entries become null strings. The early return
            // also skips the notification block for such a message.
            if(type==null && remoteMessage.toIntent() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("notificationType", "CHAT");
                bundle.putString("EXTRA_ACTION_MESSAGE", remoteMessage.getData().get("chat_sdk_push_body"));
                bundle.putBoolean("EXTRA_ACTION_ACTIONABLE", true);

                bundle.putString("threadId", remoteMessage.getData().get("chat_sdk_thread_entity_id"));
                bundle.putString("userEntityId", remoteMessage.getData().get("chat_sdk_user_entity_id"));

                broadcastNotification(bundle);

                return;
            }

            // Only CREDITS, BADGE and SYSTEM_NOTIFICATION produce a broadcast; any other type
            // matches no case and just falls through to the log call.
            switch ( type ){
                case "CREDITS":
                    try {
                        // A missing metadata entry makes requireNonNull throw
                        // NullPointerException, which this JSONException handler does not catch. A
                        // present but unparsable value is caught, logged with the current username
                        // and not broadcast.
                        JSONObject metadata = new JSONObject(Objects.requireNonNull(data.get("metadata")));

                        // credits, actionable and view are all required; any one missing throws
                        // JSONException and cancels the broadcast.
                        String credits = metadata.getString("credits");
                        Boolean actionable = metadata.getBoolean("actionable");
                        String view = metadata.getString("view");

                        // The credits value is inserted into the received_credits string resource,
                        // and that formatted text is sent as the message.
                        String body = getString(R.string.received_credits,credits);

                        Bundle bundle = new Bundle();
                        bundle.putString("notificationType","CREDITS");
                        bundle.putString("EXTRA_ACTION_MESSAGE",body);
                        bundle.putString("EXTRA_ACTION_VIEW",view);
                        bundle.putBoolean("EXTRA_ACTION_ACTIONABLE",actionable);

                        broadcastNotification(bundle);

                    } catch ( JSONException e ) {
                        e.printStackTrace();
                        App.logResourceException(authManager.getAuthentication().username,"Credits notification",null, e );
                    }
                    break;

                case "BADGE":
                    try {
                        JSONObject metadata = new JSONObject(Objects.requireNonNull(data.get("metadata")));

                        // All five keys are required; the badge's own type is sent as
                        // EXTRA_ACTION_TYPE, separate from notificationType.
                        String name = metadata.getString("name");
                        String description = metadata.getString("description");
                        String badgeType = metadata.getString("type");
                        Boolean actionable = metadata.getBoolean("actionable");
                        String view = metadata.getString("view");

                        Bundle bundle = new Bundle();
                        bundle.putString("notificationType","BADGE");
                        bundle.putString("EXTRA_ACTION_NAME",name);
                        bundle.putString("EXTRA_ACTION_DESCRIPTION",description);
                        bundle.putString("EXTRA_ACTION_TYPE",badgeType);
                        bundle.putString("EXTRA_ACTION_VIEW",view);
                        bundle.putBoolean("EXTRA_ACTION_ACTIONABLE",actionable);

                        broadcastNotification(bundle);

                    } catch ( JSONException e ) {
                        e.printStackTrace();
                        App.logResourceException(authManager.getAuthentication().username,"badge notification",null, e );
                    }
                    break;

                case "SYSTEM_NOTIFICATION":
                    try {
                        JSONObject metadata = new JSONObject(Objects.requireNonNull(data.get("metadata")));

                        // view, actionable, title and body are required. Every optional key
                        // defaults to an empty string, except buttonText, which defaults to the
                        // localized cool string.
                        String actionView = metadata.getString("view");
                        Boolean actionActionable = metadata.getBoolean("actionable");
                        String actionTitle = metadata.getString("title");
                        String actionBody = metadata.getString("body");
                        String actionName = metadata.has("name") ? metadata.getString("name"): "";
                        String actionDescription =  metadata.has("description") ? metadata.getString("description") : "";
                        String actionButtonText =  metadata.has("buttonText") ? metadata.getString("buttonText") :getString(R.string.cool);
                        String actionClickAction = metadata.has("clickAction") ? metadata.getString("clickAction") : "";
                        String actionTemplateId = metadata.has("templateId") ? metadata.getString("templateId") : "";
                        String actionVideoId = metadata.has("videoId") ? metadata.getString("videoId") : "";
                        String actionSlug = metadata.has("slug") ? metadata.getString("slug") : "";
                        String actionCommentId = metadata.has("commentId") ? metadata.getString("commentId") : "";
                        String actionUserId = metadata.has("userId") ? metadata.getString("userId") : "";


                        // The EXTRA_ACTION_ keys and the plain commentId, videoId, userId and slug
                        // keys are the contract with the receivers, which must read these exact
                        // names.
                        Bundle bundle = new Bundle();
                        bundle.putString("notificationType","SYSTEM_NOTIFICATION");
                        bundle.putString("EXTRA_ACTION_TITLE",actionTitle);
                        bundle.putString("EXTRA_ACTION_BODY",actionBody);
                        bundle.putString("EXTRA_ACTION_VIEW",actionView);
                        bundle.putBoolean("EXTRA_ACTION_ACTIONABLE",actionActionable);
                        bundle.putString("EXTRA_ACTION_NAME",actionName);
                        bundle.putString("EXTRA_ACTION_DESCRIPTION",actionDescription);
                        bundle.putString("EXTRA_ACTION_BUTTON_TEXT",actionButtonText);
                        bundle.putString("EXTRA_ACTION_CLICK_ACTION",actionClickAction);
                        bundle.putString("EXTRA_ACTION_TEMPLATE_ID",actionTemplateId);
                        bundle.putString("commentId",actionCommentId);
                        bundle.putString("videoId",actionVideoId);
                        bundle.putString("userId",actionUserId);
                        bundle.putString("slug",actionSlug);

                        broadcastNotification(bundle);

                    } catch ( JSONException e ) {
                        e.printStackTrace();
                        App.logResourceException(authManager.getAuthentication().username,"system notification",null, e );
                    }
                    break;
            }

            logJobScheduled();
        }

        // When the app is in the background, FCM displays notification messages itself and does
        // not call this method for them, so this block mainly covers foreground delivery. A system
        // notification is posted only when the data part has non-empty metadata and clickAction is
        // present; otherwise the notification part is dropped.
        if ( remoteMessage.getNotification() != null) {
            Log.d( "PushInstanceID", "Message Notification Body: " + remoteMessage.getNotification().getBody() );

            String clickAction = remoteMessage.getNotification().getClickAction();
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();
            Uri imageUrl = remoteMessage.getNotification().getImageUrl();

            Map<String,String> data = remoteMessage.getData();
            String metadata = data.get("metadata");

            if(metadata!=null && !metadata.equals("") && clickAction!=null) {
                showNotification(title,body,imageUrl,clickAction,metadata);
            }
        }

    }

    @Override
    public void onNewToken( @NonNull String s ) {
        // The full token is written to the debug log before it is uploaded.
        Log.d( "PushInstanceID", "Refreshed token: " + s );

        sendTokenToServer( s );
    }

}
