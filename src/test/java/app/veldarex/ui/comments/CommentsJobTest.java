/*
 * Builds a CommentsViewModel over BackendJobs' data, with no screen, and checks that a blank
 * comment never starts a post.
 */
package app.veldarex.ui.comments;

import static org.junit.Assert.assertTrue;

import app.veldarex.ui.BackendJobs;
import app.veldarex.viewmodel.EmptyViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A blank comment is not sent (a comment from the start: CommentsFromStartTest). */
@RunWith(RobolectricTestRunner.class)
public class CommentsJobTest extends BackendJobs {

    /**
     * Fills in what the view model needs beyond injection: prefs, both empty states, and the video
     * id "1", which postComment targets.
     */
    private CommentsViewModel comments() {
        CommentsViewModel comments = inject(new CommentsViewModel(data));
        comments.prefs = prefs;
        comments.commentsEmptyState = new EmptyViewModel(app);
        comments.likesEmptyState = new EmptyViewModel(app);
        comments.setVideoId("1");
        return comments;
    }

    @Test
    public void blankCommentIsNotSent() {
        CommentsViewModel comments = comments();
        comments.getCommentText().set("");
        comments.postComment();
        // The posting-loading value is never set, and null means no post began.
        assertTrue(comments.getPostingLoading().getValue() == null);
    }
}
