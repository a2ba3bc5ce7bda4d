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
import app.veldarex.ui.profile.OtherUser;
import app.veldarex.ui.profile.ProfileScreens;
import app.veldarex.ui.profile.follow.FollowActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.remush.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 14: activity notifications from my profile (a comment opens its video); a push notification posted with its screen's intent. */
public class NotificationsFromStartTest extends ProfileScreens {

    @Test
    public void followAndCommentAreListedAndTheCommentOpensItsVideo() throws Exception {
        View profile = myProfileFollowedByAna();
        // Ana comments on my video
        String video = upload("My first clip");
        OtherUser.call(backend, "seed-ana", "mutation createEventAndAction { createEventAndAction }",
                "{\"videoId\":\"" + video + "\",\"body\":\"Nice one\",\"action\":\"COMMENT\"}");
        profile.findViewById(R.id.toolbar_notifications).performClick();
        NotificationActivity notifications = next(main, NotificationActivity.class);
        RecyclerView list = firstList(notifications.getWindow().getDecorView());
        await("Ana's follow and comment listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // newest first: her comment, then her follow
        list.scrollToPosition(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertNotNull(findText(list, "ana.films started following you"));
        // the comment's row opens the video with its comments
        list.scrollToPosition(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notification_box).performClick();
        VideoWithCommentsActivity opened = next(notifications, VideoWithCommentsActivity.class);
        assertEquals(video, ((app.veldarex.data.models.Video) opened.getIntent().getParcelableExtra("video")).getId());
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
