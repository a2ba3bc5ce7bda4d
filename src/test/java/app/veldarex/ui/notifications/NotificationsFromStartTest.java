package app.veldarex.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.services.MojoreadsFirebaseInstanceIDService;
import app.veldarex.ui.profile.ProfileScreens;
import app.veldarex.ui.profile.follow.FollowActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.remush.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 14: activity notifications from my profile; a push notification posted with its screen's intent. */
public class NotificationsFromStartTest extends ProfileScreens {

    @Test
    public void followNotificationIsListed() throws Exception {
        View profile = myProfileFollowedByAna();
        profile.findViewById(R.id.toolbar_notifications).performClick();
        NotificationActivity notifications = next(main, NotificationActivity.class);
        RecyclerView list = firstList(notifications.getWindow().getDecorView());
        await("Ana's follow listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertNotNull(findText(list, "ana.films started following you"));
    }

    @Test
    public void pushOpensTheFollowersList() throws Exception {
        View profile = myProfileFollowedByAna();
        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("type", "FOLLOW");
        push.putString("gcm.n.title", "New follower");
        push.putString("gcm.n.body", "ana.films started following you");
        push.putString("gcm.n.click_action", ".Activities.ProfileFollow");
        push.putString("metadata", "{\"type\":\"FOLLOW\"}");
        MojoreadsFirebaseInstanceIDService service = Robolectric.buildService(MojoreadsFirebaseInstanceIDService.class).create().get();
        service.onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(FollowActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("{\"type\":\"FOLLOW\"}", opened.getStringExtra("metadata"));

        FollowActivity followers = Robolectric.buildActivity(FollowActivity.class, opened).setup().get();
        await("the follower from the backend", () -> findText(followers.getWindow().getDecorView(), "ana.films") != null);
        assertNotNull(profile);
    }
}
