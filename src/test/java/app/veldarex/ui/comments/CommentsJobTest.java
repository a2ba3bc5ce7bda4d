package app.veldarex.ui.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.veldarex.data.models.Comment;
import app.veldarex.ui.BackendJobs;
import app.veldarex.viewmodel.EmptyViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Comment on a video and like the comment (issue 12, job 3). */
@RunWith(RobolectricTestRunner.class)
public class CommentsJobTest extends BackendJobs {

    private CommentsViewModel comments() {
        CommentsViewModel comments = inject(new CommentsViewModel(data));
        comments.prefs = prefs;
        comments.commentsEmptyState = new EmptyViewModel(app);
        comments.likesEmptyState = new EmptyViewModel(app);
        comments.setVideoId("1");
        return comments;
    }

    @Test
    public void postACommentThenLikeIt() throws Exception {
        CommentsViewModel comments = comments();
        comments.loadVideo(1);
        await("video loaded", () -> comments.getVideo() != null);
        comments.getCommentText().set("Nice moves");
        comments.postComment();
        await("comment posted", () -> Boolean.TRUE.equals(comments.getCommentPosted().getValue()));
        assertEquals(1, comments.getVideo().getComments());

        CommentsViewModel reopened = comments();
        reopened.loadComments();
        await("comments listed", () -> !reopened.getItems().isEmpty());
        Comment stored = reopened.getItems().get(0).getComment();
        assertEquals("Nice moves", stored.body);
        assertEquals(1, reopened.getCommentCount().get());

        reopened.likeComment(stored);
        await("comment liked", () -> stored.hasUserLiked);
        assertEquals(1, stored.likesCount);
    }

    @Test
    public void blankCommentIsNotSent() {
        CommentsViewModel comments = comments();
        comments.getCommentText().set("");
        comments.postComment();
        assertTrue(comments.getPostingLoading().getValue() == null);
    }
}
