/*
 * Supplies the three pages of a gallery pager: GalleryStickersFragment, GalleryGifsFragment and
 * GalleryGiphyFragment at positions 0, 1 and 2, each created as a new instance whenever the pager
 * asks for it.
 */
package app.veldarex.video.gallery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class GalleryPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public GalleryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override public CharSequence getPageTitle(int position) {
        // Every position, in range or not, has no title.
        switch (position) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
        }
        return null;
    }

    @Override public int getCount() {
        // Must stay in step with the cases in getItem; positions outside 0 to 2 return null there.
        return 3;
    }

    @Override public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return GalleryStickersFragment.newInstance();

            case 1:
                return GalleryGifsFragment.newInstance();

            case 2:
                return GalleryGiphyFragment.newInstance();
        }
        return null;
    }
}
