/*
 * Checks activity notifications reached from my profile and notifications raised by pushes. In the
 * first test a seeded follower comments on an uploaded video; the notification list, opened from
 * the profile toolbar, must show the comment above the follow, and the comment row must open
 * VideoWithCommentsActivity carrying that video. A data push fed straight into the messaging
 * service must show a modal tagged "DIALOG" on the main screen whose button starts
 * CreditsActivity. Notifications posted through the push helper are inspected with Robolectric
 * shadows: one opens FollowActivity with its metadata, and one aimed at AllMediaActivity, whose
 * metadata has no type, finishes at once.
 */
package app.veldarex.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.services.MojoreadsFirebaseInstanceIDService;
import app.veldarex.ui.credits.CreditsActivity;
import app.veldarex.ui.media.AllMediaActivity;
import app.veldarex.ui.profile.OtherUser;
import app.veldarex.ui.profile.ProfileScreens;
import app.veldarex.ui.profile.follow.FollowActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.remush.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Activity notifications from my profile (a follow, a comment quoted, which opens its video); a data push's modal on the main screen; a push notification posted with its screen's intent; a page whose push lacks its topic closes. */
public class NotificationsFromStartTest extends ProfileScreens {

    @Test
    public void followAndCommentAreListedAndTheCommentOpensItsVideo() throws Exception {
        View profile = myProfileFollowedByAna();
        // Ana comments on a video of mine
        String video = upload("Sunset run");
        // Sends a GraphQL mutation as the seeded follower; the variables carry the uploaded
        // video's id and the comment body.
        OtherUser.call(backend, "seed-ana", "mutation createComment { createComment }", "{\"videoId\":\"" + video + "\",\"body\":\"Nice light\"}");
        profile.findViewById(R.id.toolbar_notifications).performClick();
        NotificationActivity notifications = next(main, NotificationActivity.class);
        RecyclerView list = firstList(notifications.getWindow().getDecorView());
        // Waits until the adapter exists and holds exactly two rows.
        await("Ana's follow and comment listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // newest first: the comment, quoted; then the follow
        for (String row : new String[]{"ana.films commented on your video \"Nice light\"", "ana.films started following you"}) {
            // Layout runs on every pass so that the scroll made on the previous pass has taken
            // effect before findText searches the rows.
            layout(list);
            assertNotNull(row, findText(list, row));
            list.scrollToPosition(1);
        }
        // Scrolls back and lays out so that a view holder exists for position 0 before its row is
        // clicked.
        list.scrollToPosition(0);
        layout(list);
        // the comment's row opens the video with its comments
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notification_box).performClick();
        VideoWithCommentsActivity opened = next(notifications, VideoWithCommentsActivity.class);
        // The video extra is read as a Parcelable Video, and its id must match the uploaded video.
        assertEquals(video, ((app.veldarex.data.models.Video) opened.getIntent().getParcelableExtra("video")).getId());
    }

    @Test
    public void dataPushShowsItsModalOnTheMainScreen() throws Exception {
        Bundle push = new Bundle();
        push.putString("type", "SYSTEM_NOTIFICATION");
        push.putString("metadata", "{\"view\":\"FULL_SCREEN_DIALOG\",\"actionable\":true,\"title\":\"Weekend challenge\","
                + "\"body\":\"Post a dance and earn credits\",\"buttonText\":\"SEE CREDITS\",\"clickAction\":\".Activities.CreditsActivity\"}");
        // The service is built with Robolectric and onMessageReceived is called directly, so no
        // real message delivery is involved.
        MojoreadsFirebaseInstanceIDService service = Robolectric.buildService(MojoreadsFirebaseInstanceIDService.class).create().get();
        service.onMessageReceived(new RemoteMessage(push));

        // Idling lets the dialog fragment's transaction commit before it is looked up by tag.
        idle();
        DialogFragment modal = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DIALOG");
        assertNotNull(modal);
        View shown = modal.getDialog().getWindow().getDecorView();
        // Waits because the title text may be bound after the dialog is shown.
        await("the push's modal", () -> findText(shown, "Weekend challenge") != null);
        assertNotNull(findText(shown, "Post a dance and earn credits"));
        findView(shown, Button.class).performClick();
        // The button must start the activity named in the push's clickAction.
        next(main, CreditsActivity.class);
    }

    @Test
    public void pushOpensTheFollowersList() throws Exception {
        View profile = myProfileFollowedByAna();
        Notification posted = push("FOLLOW", "New follower", "ana.films started following you",
                ".Activities.ProfileFollow", "{\"type\":\"FOLLOW\"}");

        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must have been posted.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        // getSavedIntent returns the Intent stored inside the notification's PendingIntent, which
        // is what a tap would launch.
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(FollowActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("{\"type\":\"FOLLOW\"}", opened.getStringExtra("metadata"));

        // Starts FollowActivity from that same intent, as a tap on the notification would.
        FollowActivity followers = Robolectric.buildActivity(FollowActivity.class, opened).setup().get();
        await("the follower from the backend", () -> findText(followers.getWindow().getDecorView(), "ana.films") != null);
        assertNotNull(profile);
    }

    @Test
    public void aPushWithoutItsTopicClosesThePageItOpens() throws Exception {
        Notification posted = push("FOLLOW", "Trending now", "See what is new", ".Activities.AllMediaActivity", "{\"slug\":\"dance\"}");
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        AllMediaActivity page = Robolectric.buildActivity(AllMediaActivity.class, opened).setup().get();
        // isFinishing right after setup means the page closed itself while being created.
        assertTrue(page.isFinishing());
    }
}
