/*
 * Exercises drafts from my profile. draftLeftAndListed grants storage, signs in and shares a clip
 * in so a draft is made. It records the draft's id and kept copy in fields, then returns the
 * drafts page's list once it shows that one draft. One test opens the draft and posts it through
 * the upload service, waiting until both the local post row and the backend have it. The other
 * deletes the draft and checks the list and the local database.
 */
package app.veldarex.ui.profile.drafts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.ui.post.NewPostActivity;
import app.veldarex.ui.profile.OtherUser;
import app.veldarex.ui.profile.ProfileFragment;
import app.veldarex.ui.profile.ProfileScreens;
import app.veldarex.ui.studio.aeTemplates.AEResultVideoPlayerActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.remush.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Drafts: a clip shared in and left in the editor is on my profile's drafts page; opened from there, it is posted and reaches the backend; deleted there, it is gone. */
public class ContinueDraftFromStartTest extends ProfileScreens {

    /**
     * The draft id from the editor's start intent. -1 is the default when the extra is missing,
     * and the check right after fails on it.
     */
    private long draftId;
    /**
     * Path of the app's copy of the shared clip, compared later with the path the draft opens.
     */
    private String kept;

    /** A clip shared in and left in the editor; my profile's third page, once it lists the draft. */
    private RecyclerView draftLeftAndListed() throws Exception {
        // the user allows the storage the screens ask for (a request left open would hold the permission helper for later asks)
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn("drafts@example.com");
        profileTab();
        File clip = new File(main.getCacheDir(), "left.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // Hands the clip in as a video, as an incoming share reaching the main screen would.
        main.handleIncomingIntent(new Intent().putExtra("file_uri", clip.getPath()), "video/mp4");
        // The next started activity's intent carries the new draft's id.
        draftId = shadowOf(main).getNextStartedActivity().getLongExtra("INTENT_DRAFT_ID", -1);
        assertTrue(draftId != -1);
        // the app keeps a copy of the clip for the draft
        kept = main.getIntent().getStringExtra("INTENT_VIDEO_PATH");

        // later: my profile's third page lists the draft
        ProfileFragment profile = profileTab();
        ViewPager pages = findView(profile.requireView(), ViewPager.class);
        // Index 2 is the third page, the drafts.
        pages.setCurrentItem(2);
        idle();
        DraftVideosFragment[] drafts = new DraftVideosFragment[1];
        await("drafts page", () -> {
            for (Fragment f : profile.getChildFragmentManager().getFragments()) {
                if (f instanceof DraftVideosFragment && f.getView() != null) drafts[0] = (DraftVideosFragment) f;
            }
            return drafts[0] != null;
        });
        RecyclerView list = findView(drafts[0].requireView(), RecyclerView.class);
        await("my draft listed", () -> {
            layout(list);
            // Waits until the first row is laid out and holds the card that the tests tap later.
            return list.getChildAt(0) != null && list.getChildAt(0).findViewById(R.id.fav_vid_card) != null;
        });
        // Exactly one draft, so the first row is the one just made.
        assertEquals(1, list.getAdapter().getItemCount());
        return list;
    }

    @Test
    public void aDraftOpenedFromMyProfileIsPosted() throws Exception {
        RecyclerView list = draftLeftAndListed();
        String me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        list.getChildAt(0).findViewById(R.id.fav_vid_card).performClick();
        AEResultVideoPlayerActivity result = next(main, AEResultVideoPlayerActivity.class);
        // -2 as the default differs from any real draft id and from the -1 used above, so a
        // missing extra fails.
        assertEquals(draftId, result.getIntent().getLongExtra("DRAFT_ID", -2));
        assertEquals(kept, result.getIntent().getStringExtra("app.veldarex.video.VIDEO_PATH_MESSAGE"));

        // A second of looper time passes before the tap, letting the player screen's delayed work
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        result.findViewById(R.id.new_post_button).performClick();
        NewPostActivity post = next(result, NewPostActivity.class);
        long postId = post(post, "From my drafts");
        // The post row in the local database reaching PROCESSING is taken as the upload having
        // gone out.
        await("uploaded", () -> VeldarexDataBase.getInstance(main).postDao().findById(postId).getPostStatus() == PostStatus.PROCESSING);
        await("the backend has it", () -> {
            // The wait's condition cannot throw a checked exception, so a failing call is rethrown
            // as an AssertionError.
            try {
                // The caption appearing in my profile's answer shows the backend stored the post.
                return OtherUser.call(backend, me, "query profile { profile }", "{\"userId\":\"" + me + "\",\"limit\":10,\"skip\":0}").contains("From my drafts");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aDraftDeletedFromMyProfileIsGone() throws Exception {
        RecyclerView list = draftLeftAndListed();
        list.getChildAt(0).findViewById(R.id.delete_vid).performClick();
        idle();
        // The delete tap opens a confirm dialog, and that dialog's delete button carries the
        // deletion out.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        await("the draft dropped from the page", () -> list.getAdapter().getItemCount() == 0);
        // The draft's video entity must be gone from the local database, not only from the list.
        assertNull(VeldarexDataBase.getInstance(main).videoEntityDao().getById(draftId));
    }
}
