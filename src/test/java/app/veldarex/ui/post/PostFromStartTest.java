/*
 * Follows one clip from a share intent on the main screen to an uploaded post in the local
 * database. The share yields a draft id on the editor intent; that id and the video path go to a
 * NewPostActivity built directly. The caption is typed into its data-bound form, and suggestions
 * are picked from the form's list. Posting starts PostUploadService, which the test runs itself,
 * then polls the PostDao until the post reaches PROCESSING.
 */
package app.veldarex.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.veldarex.MainActivity;
import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.PostDao;
import app.veldarex.data.local.entity.PostDraft;
import app.veldarex.databinding.PostEditBinding;
import app.veldarex.services.upload.PostUploadService;
import app.veldarex.start.FromStart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.remush.R;

/**
 * Post a video from the start: a clip shared into the app becomes a draft (the editor it opens
 * needs codecs, so the post screen is built with the draft the editor hands on); caption with a
 * suggested #tag and @mention; posting uploads it.
 */
public class PostFromStartTest extends FromStart {

    @Test
    public void sharedClipIsPostedWithASuggestedTag() throws Exception {
        signIn("poster@example.com");
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.action_profile);
        idle();

        File clip = new File(main.getCacheDir(), "shared.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            // Writes only the first eight bytes of an MP4 ftyp box header (size 24, then ftyp);
            // the draft needs a video file, not playable content.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // The shared intent carries the clip's path under file_uri, and the MIME type is passed
        // beside it.
        main.handleIncomingIntent(new Intent().putExtra("file_uri", clip.getPath()), "video/mp4");
        Intent editor = shadowOf(main).getNextStartedActivity();
        // -1 is the fallback when the editor intent has no draft id, so the assertion proves a
        // draft was made.
        long draftId = editor.getLongExtra("INTENT_DRAFT_ID", -1);
        assertTrue(draftId != -1);
        // The video path is read from main's own intent under INTENT_VIDEO_PATH and handed on with
        // the draft id.
        Intent toPost = new Intent(main, NewPostActivity.class)
                .putExtra("INTENT_DRAFT_ID", draftId)
                .putExtra("app.veldarex.video.VIDEO_PATH_MESSAGE", main.getIntent().getStringExtra("INTENT_VIDEO_PATH"));
        NewPostActivity post = Robolectric.buildActivity(NewPostActivity.class, toPost).setup().get();
        // The form's binding is recovered from the content view's first child, the root the screen
        // inflated.
        PostEditBinding form = DataBindingUtil.getBinding(((ViewGroup) post.findViewById(android.R.id.content)).getChildAt(0));

        form.editor.setText("My moves #dan");
        // Typing the partial tag #dan asks for tag suggestions; rows appear once they arrive.
        await("tag suggested", () -> form.recyclerView.getChildCount() > 0);
        pickFirst(form.recyclerView);
        // Picking replaces the partial #dan with the full #Dance plus a trailing space.
        assertEquals("My moves #Dance ", form.editor.getText().toString());
        // a mention: the user row (a user without a picture) is picked like the tag
        form.editor.append("@ana");
        await("user suggested", () -> findText(form.recyclerView, "ana.films") != null);
        View row = findText(form.recyclerView, "ana.films");
        // Climbs from the matched text to the list's direct child, the row that takes the click.
        while (row.getParent() != form.recyclerView) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle();
        assertEquals("My moves #Dance @ana.films ", form.editor.getText().toString());
        form.fourthButton.performClick();
        // The post button must start the upload service and send the user back to MainActivity.
        Intent upload = startedService(PostUploadService.class);
        assertEquals(MainActivity.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());
        // Robolectric only records a started service, so the service is built and started here
        // with the recorded intent.
        Robolectric.buildService(PostUploadService.class, upload).create().startCommand(0, 1);
        long postId = upload.getLongExtra("INTENT_POST_ID", -1);
        PostDao posts = VeldarexDataBase.getInstance(main).postDao();
        // Polls the stored post until its status reaches PROCESSING.
        await("post uploaded", () -> uploaded(posts, postId).getPostStatus() == PostStatus.PROCESSING);
        assertTrue(uploaded(posts, postId).getEventId().startsWith("e"));
    }

    /** The stored post, read off the main thread as the app reads it. */
    private static PostDraft uploaded(PostDao posts, long id) {
        try {
            // A new single-thread executor per call keeps the DAO query off the main thread; get()
            // blocks until the result returns.
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> posts.findById(id)).get();
        } catch (Exception e) {
            // Any failure or interruption is rethrown as an AssertionError, so the test fails at
            // that point.
            throw new AssertionError(e);
        }
    }

    private static void pickFirst(RecyclerView list) {
        // Clicks the first laid-out child, the top suggestion, then idles so the caption update
        // lands.
        list.getChildAt(0).performClick();
        idle();
    }
}
