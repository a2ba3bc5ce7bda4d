/*
 * Gives the invites pager exactly two pages and builds a new fragment for each position asked for.
 * Every position other than 0 gets the suggestions page.
 */
package app.veldarex.ui.invites;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The two invite tabs: inviting friends first, then the suggested users to follow.
 */
public class InvitesTabsAdapter extends FragmentPagerAdapter {

    public InvitesTabsAdapter(FragmentManager fm) {
        // Only the page on screen is resumed; the other page is held at the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new InviteFriendsFragment();
        }
        return new SuggestedContainerFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
