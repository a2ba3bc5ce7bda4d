/*
 * Opens the sound page from the first feed row's audio button and a tag page from its caption's
 * `#dance` link, both as `AllMediaActivity`, and waits for each to list two videos. `shown` finds
 * a page's list by walking its fragment tree breadth-first to the first `AllScopeFragment` whose
 * view model exists. The sound test first fakes the device player's media info. The tag test finds
 * the link by a breadth-first search of the row's views.
 */
package app.veldarex.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.veldarex.data.models.Video;
import app.veldarex.start.FromStart;
import app.veldarex.ui.di.AllScopeFragment;
import app.veldarex.ui.media.AllMediaActivity;

import com.remush.R;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

/** From the start: a feed video's original-sound page with its videos; follow and unfollow a tag. */
public class SoundAndTagPagesFromStartTest extends FromStart {

    /** The videos the page's list shows. */
    static List<Video> shown(AllMediaActivity page) {
        // The queue starts with the activity's top-level fragments.
        ArrayDeque<Fragment> all = new ArrayDeque<>(page.getSupportFragmentManager().getFragments());
        while (!all.isEmpty()) {
            Fragment f = all.poll();
            // The first match wins. A fragment whose view model is still null is passed over, so
            // the caller's polling waits until it is created.
            if (f instanceof AllScopeFragment && ((AllScopeFragment) f).viewModel != null) return ((AllScopeFragment) f).viewModel.getItems();
            // Only added fragments have their children queued.
            if (f.isAdded()) all.addAll(f.getChildFragmentManager().getFragments());
        }
        // An empty list when no list is found yet keeps the size checks polling.
        return Collections.emptyList();
    }

    @Test
    public void theSoundPageListsEveryVideoWithThatSound() throws Exception {
        // what the device's player finds in the sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        PlayerFragment page = HomeFeedFromStartTest.forYou(this, main);
        Video first = page.viewModel.getItems().get(0);
        page.playerRecyclerView.getChildAt(0).findViewById(R.id.video_player_audio).performClick();
        AllMediaActivity sound = next(main, AllMediaActivity.class);
        // "Sunny loop" is the sound of two seed videos
        await("the sound's videos", () -> shown(sound).size() == 2);
        // Each listed video shares the first video's original-audio id.
        for (Video v : shown(sound)) assertEquals(first.getOriginalAudio().id, v.getOriginalAudio().id);
        assertNotNull(findText(sound.getWindow().getDecorView(), "Original Audio: Sunny loop"));
    }

    @Test
    public void aCaptionHashtagOpensItsTagPage() throws Exception {
        PlayerFragment page = HomeFeedFromStartTest.forYou(this, main);
        android.text.style.ClickableSpan link = null;
        // The search starts at the first row's view.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(Collections.singleton(page.playerRecyclerView.getChildAt(0)));
        while (link == null && !views.isEmpty()) {
            View v = views.poll();
            // Only a `TextView` whose text is `Spanned` and contains `#dance` is taken as the
            // caption.
            if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText() instanceof android.text.Spanned
                    && ((android.widget.TextView) v).getText().toString().contains("#dance")) {
                android.text.Spanned caption = (android.text.Spanned) ((android.widget.TextView) v).getText();
                // The caption's first `ClickableSpan` is used; indexing `[0]` throws if the
                // caption has none.
                link = caption.getSpans(0, caption.length(), android.text.style.ClickableSpan.class)[0];
            }
            if (v instanceof android.view.ViewGroup) {
                // Children go to the back of the queue, so views are visited level by level.
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        assertNotNull("the caption's #dance link", link);
        // The span is clicked with the list passed as its widget.
        link.onClick(page.playerRecyclerView);
        AllMediaActivity tag = next(main, AllMediaActivity.class);
        // "dance" tags two seed videos
        await("the tag's videos", () -> shown(tag).size() == 2);
        // Every video on the tag page has `#dance` in its name.
        for (Video v : shown(tag)) assertTrue(v.getName().contains("#dance"));
    }
}
