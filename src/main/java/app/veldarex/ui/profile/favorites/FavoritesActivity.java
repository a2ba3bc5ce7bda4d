/*
 * Hosts two favorites tabs, hashtags and sounds, in a view pager with a tab strip. In onPostCreate
 * it sets the toolbar, attaches a FavoritesPagerAdapter, gives each tab a custom titled layout,
 * text and tag, and switches label fonts so the selected tab is bold and the others regular. A
 * screen view is logged for the first tab at setup and again for each tab as it is selected. Back
 * and any options item both finish the activity.
 */
package app.veldarex.ui.profile.favorites;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.veldarex.base.InjectableActivity;
import app.veldarex.databinding.TabbedPagerBinding;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewmodel.ThemeViewModel;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

import javax.inject.Inject;

public class FavoritesActivity extends InjectableActivity<TabbedPagerBinding> {

    @Inject
    ThemeViewModel presenter;

    /**
     * Passed to the sounds tab as its type, so that fragment can tell it was opened here rather
     * than with MusicActivity's tag.
     */
    public static String TAG = FavoritesActivity.class.getSimpleName();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_favorites;
    }

    @Override
    public void onBackPressed(){
        finish();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(null);

        FavoritesPagerAdapter sectionPagerAdapter = new FavoritesPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(sectionPagerAdapter);
        // setupWithViewPager makes one tab per adapter page, so tabs 0 and 1 used below exist
        // because the adapter reports two pages; the adapter's titles are null, so each tab's text
        // is set here by hand.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        AnalyticsEvents.logScreenView("FavoriteTagsFragment", "FavoriteTagsFragment");
        binding.tabLayout.getTabAt(0).setCustomView(R.layout.tab_titled_item).setText(R.string.text_hash_tag);
        binding.tabLayout.getTabAt(0).setTag("FavoriteTagsFragment");
        binding.tabLayout.getTabAt(1).setCustomView(R.layout.tab_titled_item).setText(R.string.text_sound);
        binding.tabLayout.getTabAt(1).setTag("FavoriteSoundsFragment");

        // The listener is added only further down, after the first tab is already selected, so its
        // label is bolded here directly.
        TextView tv = binding.tabLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
        if (tv != null) {
            tv.setTypeface(ResourcesCompat.getFont(getBaseContext(), R.font.sen_bold));
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tvg = tab.getCustomView().findViewById(android.R.id.text1);
                if (tvg != null) {
                    tvg.setTypeface(ResourcesCompat.getFont(getBaseContext(), R.font.sen_bold));
                }
                // Later selections are logged with the tab's text as both screen name and class,
                // unlike the fixed name logged at setup.
                AnalyticsEvents.logScreenView(tab.getText().toString(), tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvg = tab.getCustomView().findViewById(android.R.id.text1);
                if (tvg != null) {
                    tvg.setTypeface(ResourcesCompat.getFont(getBaseContext(), R.font.sen));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item, including the toolbar's up arrow, closes the screen; the superclass result is
        // still returned.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
