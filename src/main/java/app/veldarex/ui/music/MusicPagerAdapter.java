/*
 * Supplies the activity's pager with two pages, trending sounds at position 0 and favorites at
 * position 1, each created with MusicActivity.TAG.
 */
package app.veldarex.ui.music;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.veldarex.ui.music.sounds.SoundsFragment;
import app.veldarex.ui.profile.favorites.sounds.FavoriteSoundsFragmentFactory;

public class MusicPagerAdapter extends FragmentPagerAdapter {

  public MusicPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override
  public int getCount() {
    return 2;
  }

  @Override
  public Fragment getItem(int position) {
    switch (position) {
      case 0:
        return SoundsFragment.newInstance("", MusicActivity.TAG);

      case 1:
        return FavoriteSoundsFragmentFactory.newInstance(MusicActivity.TAG);
    }
    // Only reached for positions other than 0 and 1; getCount returning 2 keeps the pager from
    // asking for them.
    return null;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // Titles are null because MusicActivity sets each tab's text itself after setupWithViewPager.
    return null;
  }

}
