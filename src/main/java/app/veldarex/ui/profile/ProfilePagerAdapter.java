/*
 * Supplies the fragments for a profile's tab pager, with three tabs when the constructor flag is
 * set and two otherwise. With the flag, tab 0 is ProfileVideosFragment and tab 2 is the drafts
 * list. Without it, tab 0 lists the uploaded videos of userId. Tab 1 always lists the liked videos
 * of userId, and no page has a title.
 */
package app.veldarex.ui.profile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.veldarex.data.enums.VideoType;
import app.veldarex.ui.profile.drafts.DraftVideosFragment;
import app.veldarex.ui.profile.videos.ProfileVideoListFragment;
import app.veldarex.ui.profile.uploads.ProfileVideosFragment;

public class ProfilePagerAdapter extends FragmentPagerAdapter {

    private boolean showExtraTab = false;
    public String userId;

    public ProfilePagerAdapter(@NonNull FragmentManager fm, String userId, boolean showDraftTab) {
        super(fm);
        this.userId = userId;
        this.showExtraTab = showDraftTab;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // The flag changes what tab 0 shows, as well as adding the drafts tab at position
                // 2.
                if (showExtraTab)
                    return ProfileVideosFragment.newInstance();
                return ProfileVideoListFragment.newInstance(VideoType.UPLOADED_VIDEO, userId);
            case 1:
                return ProfileVideoListFragment.newInstance(VideoType.LIKED_VIDEO, userId);
            case 2:
                return DraftVideosFragment.newInstance();
        }

        // Reached only for a position outside 0 to 2, which the pager does not request while
        // getCount returns 2 or 3.
        return null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    @Override
    public int getCount() {
        // The count follows the same flag as getItem, so position 2 is requested only when the
        // drafts fragment exists.
        return showExtraTab ? 3 : 2;
    }
}
