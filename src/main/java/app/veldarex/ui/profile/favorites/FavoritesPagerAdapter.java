/*
 * Supplies the two pages of the favorites pager: position 0 builds a hashtag favorites fragment
 * and position 1 a sounds fragment typed with FavoritesActivity's tag. Page titles stay null, so
 * the host activity labels its tabs itself.
 */
package app.veldarex.ui.profile.favorites;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.veldarex.ui.profile.favorites.sounds.FavoriteSoundsFragmentFactory;
import app.veldarex.ui.profile.favorites.tags.FavoriteTagsFragment;

public class FavoritesPagerAdapter extends FragmentPagerAdapter {

    public FavoritesPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return FavoriteTagsFragment.newInstance();
            case 1:
                return FavoriteSoundsFragmentFactory.newInstance(FavoritesActivity.TAG);
        }
        // Reached only for positions other than 0 and 1, which getCount of 2 keeps the pager from
        // requesting.
        return null;
    }
}
