/*
 * From the start screen, opens the comments sheet of the first For You video, posts "Nice moves",
 * and then either likes the comment or taps the commenter's avatar. openComments taps the comment
 * button and waits until the sheet exists and its first page has loaded. commentNiceMoves sends
 * the text and waits until the sheet lists it. The like test reopens the sheet and checks the
 * counts stored by the backend.
 */
package app.veldarex.ui.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.start.FromStart;
import app.veldarex.ui.profile.ProfileActivity;
import app.veldarex.ui.video.HomeFeedFromStartTest;
import app.veldarex.ui.video.PlayerFragment;

import com.remush.R;

import org.junit.Test;

/** From the start: comment on a feed video, like the comment. */
public class CommentsFromStartTest extends FromStart {

    /**
     * Always uses the first laid-out page of the player list.
     */
    private CommentsBottomSheetFragment openComments(PlayerFragment page) throws InterruptedException {
        page.playerRecyclerView.getChildAt(0).findViewById(R.id.video_player_comment_wrapper).performClick();
        // A one-element array, so the lambda can assign the fragment it finds; captured locals
        // must be effectively final.
        CommentsBottomSheetFragment[] sheet = new CommentsBottomSheetFragment[1];
        // Both the tagged fragment and its view must exist before the sheet's views can be used.
        await("comments sheet", () -> (sheet[0] = (CommentsBottomSheetFragment) page.getChildFragmentManager()
                .findFragmentByTag("CommentsFragmentBottomSheet")) != null && sheet[0].getView() != null);
        // its first page loaded (that answer replaces the list, so a comment sent before it came was not shown)
        await("comments loaded", () -> Boolean.FALSE.equals(sheet[0].viewModel.getCommentsLoading().getValue()));
        // Returned only after loading ends, so callers never race the first page.
        return sheet[0];
    }

    /** Opens the page's comments and sends "Nice moves", which the sheet then lists. */
    private CommentsBottomSheetFragment commentNiceMoves(PlayerFragment page) throws Exception {
        CommentsBottomSheetFragment sheet = openComments(page);
        sheet.binding.messageInput.setText("Nice moves");
        sheet.binding.sendButton.performClick();
        // Lays the sheet out on each try, because the list creates row views only during layout.
        await("comment listed", () -> { layout(sheet.getView()); return findText(sheet.getView(), "Nice moves") != null; });
        return sheet;
    }

    @Test
    public void commentThenLikeIt() throws Exception {
        PlayerFragment page = HomeFeedFromStartTest.forYou(this, main);
        CommentsBottomSheetFragment sheet = commentNiceMoves(page);
        RecyclerView list = sheet.binding.secondList;
        // The first laid-out row, taken as the comment just sent.
        View row = list.getChildAt(0);
        row.findViewById(R.id.comment_like).performClick();
        // Lets the like request's main-looper work finish before the sheet closes.
        idle();
        // Dismissed so that the next openComments sees a new sheet.
        sheet.dismiss();
        idle();

        // the sheet opened again reads the comment and its like from the backend
        CommentsBottomSheetFragment again = openComments(page);
        await("stored comment", () -> { layout(again.getView()); return findText(again.getView(), "Nice moves") != null; });
        // The single like from the earlier tap.
        assertEquals(1, again.viewModel.getItems().get(0).getComment().likesCount);
        // The feed item's comment count also reflects the one comment.
        assertEquals(1, page.viewModel.getItems().get(0).getComments());
    }

    @Test
    public void aCommentersAvatarOpensTheirProfile() throws Exception {
        PlayerFragment page = HomeFeedFromStartTest.forYou(this, main);
        CommentsBottomSheetFragment sheet = commentNiceMoves(page);
        // Read before the tap, from the view model's first item, to compare with the profile
        // opened.
        String author = sheet.viewModel.getItems().get(0).getComment().getProfile().getUsername();
        // the row's first view is the commenter's avatar
        ((ViewGroup) sheet.binding.secondList.getChildAt(0)).getChildAt(0).performClick();
        // The profile opens as a new activity over main.
        ProfileActivity profile = next(main, ProfileActivity.class);
        // The username travels in the INTENT_EXTRA_USERNAME extra.
        assertEquals(author, profile.getIntent().getStringExtra("INTENT_EXTRA_USERNAME"));
    }
}
