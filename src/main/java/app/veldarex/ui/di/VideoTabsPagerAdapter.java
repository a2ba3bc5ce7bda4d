/*
 * Supplies the pages of a pager from a list of trending tags: the list sets the page count and the
 * titles, while each page is a PlayerFragment chosen only by its position.
 */
package app.veldarex.ui.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.veldarex.data.models.TrendingTag;
import app.veldarex.ui.video.PlayerFragment;

import java.util.List;

public class VideoTabsPagerAdapter extends FragmentStatePagerAdapter {
    private List<TrendingTag> trendingTags;

    public VideoTabsPagerAdapter(FragmentManager fm, List<TrendingTag> trendingTags) {
        // Behavior flag 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
        // only the visible page reaches the resumed state.
        super(fm, 1);
        this.trendingTags = trendingTags;
    }

    @Override
    public int getCount() {
        return trendingTags.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Only the first page uses "FOR_YOU"; with three tags, pages 1 and 2 both use "INSPIRE_ME"
        // and start paused.
        String listType = (position == 0) ? "FOR_YOU" : "INSPIRE_ME";
        Fragment f = PlayerFragment.newInstance(listType);
        if (position != 0)
            ((PlayerFragment) f).setPaused(true);
        return f;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the tag at the same position, so getCount and the titles always match
        // the list.
        return trendingTags.get(position).getTitle();
    }
}
