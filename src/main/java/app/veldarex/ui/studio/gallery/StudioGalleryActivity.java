/*
 * Tabbed screen of asset collections in the studio. onCreate connects a fragment pager adapter to
 * the view pager and the tab strip. The adapter takes its page count and titles from TITLES, while
 * getItem builds the fragment for each index, so the two must stay in the same order. The
 * toolbar's navigation button acts as back.
 */
package app.veldarex.ui.studio.gallery;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.veldarex.base.InjectableActivity;
import app.veldarex.databinding.ActivityStudioGalleryBinding;
import app.veldarex.ui.gallery.effects.EffectsFragment;
import app.veldarex.ui.gallery.frames.FramesFragment;
import app.veldarex.ui.gallery.gifs.GifsFragment;
import app.veldarex.ui.gallery.stickers.StickersFragment;
import app.veldarex.ui.gallery.swipeeffects.SwipeEffectsFragment;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.remush.R;

/**
 * The studio's "view all" materials screen: one tab per asset collection kind (stickers, effects,
 * frames, GIFs and swipe effects), each tab showing that kind's collection list.
 */
public class StudioGalleryActivity extends InjectableActivity<ActivityStudioGalleryBinding> {

    /**
     * Index i gives the title of the page that getItem returns for i; adding a tab needs an entry
     * here and a case there.
     */
    private static final int[] TITLES = {R.string.stickers, R.string.title_effects, R.string.frames,
            R.string.gifs, R.string.swipe_items_text};

    @Override
    public int getLayoutRes() {
        return R.layout.activity_studio_gallery;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.viewPager.setAdapter(new CollectionsPagerAdapter(getSupportFragmentManager()));
        // Keeps one page on each side alive, so neighbouring tabs are not rebuilt on every swipe.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        AnalyticsEvents.logScreenView("StudioGalleryActivity", "StudioGalleryActivity");
    }

    private class CollectionsPagerAdapter extends FragmentPagerAdapter {

        CollectionsPagerAdapter(FragmentManager fm) {
            // Pages that are not selected are held at started rather than resumed, so only the
            // visible tab runs its resume work.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when the adapter has no fragment for that index yet; a restored fragment
            // is reused without going through here.
            switch (position) {
                case 0:
                    return StickersFragment.newInstance();
                case 1:
                    return EffectsFragment.newInstance(null);
                case 2:
                    return FramesFragment.newInstance();
                case 3:
                    return GifsFragment.newInstance();
                // Every index from 4 upward falls here, but getCount limits indexes to 0 through
                // 4.
                default:
                    return SwipeEffectsFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(TITLES[position]);
        }
    }
}
