/*
 * Builds a three-page tab pager whose pages are a sticker list, a GIF list and a Giphy list, and
 * relays events from the hosting activity to those pages. onCreate registers this fragment as the
 * activity's listener. onCreateView then creates the pager adapter, links the tabs to the pager
 * and styles each tab. After that, onViewAttached and onActivityLoad look up each child page by
 * its pager position and forward the view or search query to it. Tab selection switches the title
 * font between bold and regular and logs a screen view, so which tab is shown is reported to
 * analytics.
 */
package app.veldarex.video.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.veldarex.base.BaseFragment;
import app.veldarex.callbacks.ViewLoadListener;
import app.veldarex.data.enums.LoadActivityType;
import app.veldarex.databinding.TabsPagerBinding;
import app.veldarex.util.AppUtils;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

public class AllMediaFragment extends BaseFragment<TabsPagerBinding> implements ViewLoadListener {
    /**
     * Created with the child fragment manager, so the pages belong to this fragment rather than to
     * the activity, and AppUtils.findViewPagerFragment looks them up through that same manager.
     */
    private GalleryPagerAdapter pagerAdapter;

    public static AllMediaFragment newInstance() {
        return new AllMediaFragment();
    }

    @Override
    public void onViewAttached(View view) {
        // Positions 0, 1 and 2 must match the adapter's page order, because each result is cast to
        // a fixed page type. A null result means that page has not been created yet, and that page
        // is then skipped.
        GalleryStickersFragment galleryFragment = (GalleryStickersFragment) AppUtils.findViewPagerFragment(getChildFragmentManager(), 0, R.id.all_media_pager);
        if (galleryFragment != null)
            galleryFragment.onSectionClick(view);
        GalleryGifsFragment gifsFragment = (GalleryGifsFragment) AppUtils.findViewPagerFragment(getChildFragmentManager(), 1, R.id.all_media_pager);
        if (gifsFragment != null)
            gifsFragment.onFilterClick(view);
        GalleryGiphyFragment giphyFragment = (GalleryGiphyFragment) AppUtils.findViewPagerFragment(getChildFragmentManager(), 2, R.id.all_media_pager);
        if (giphyFragment != null)
            giphyFragment.onCategoryClick(view);
    }

    @Override
    public void onActivityLoad(LoadActivityType type, String query) {
        // Only STICKERS_GALLERY loads are handled, and any other type is ignored. The same query
        // goes to all three pages, so every tab shows results for the same text.
        if (type.equals(LoadActivityType.STICKERS_GALLERY)) {
            GalleryStickersFragment videoGalleryFragment = (GalleryStickersFragment) AppUtils.findViewPagerFragment(getChildFragmentManager(), 0, R.id.all_media_pager);
            if (videoGalleryFragment != null)
                videoGalleryFragment.search(query);

            GalleryGifsFragment gifsFragment = (GalleryGifsFragment) AppUtils.findViewPagerFragment(getChildFragmentManager(), 1, R.id.all_media_pager);
            if (gifsFragment != null)
                gifsFragment.search(query);

            GalleryGiphyFragment giphyFragment = (GalleryGiphyFragment) AppUtils.findViewPagerFragment(getChildFragmentManager(), 2, R.id.all_media_pager);
            // The Giphy page takes the query through onSearch instead of search.
            if (giphyFragment != null)
                giphyFragment.onSearch(query);
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_all_videos;
    }


    /**
     * Expects the adapter to supply at least three pages. It must run after setupWithViewPager,
     * because that call is what creates the tabs read here with getTabAt.
     */
    void applyActivityLabel() {
        binding.tabs.setSelected(true);
        String videoSearchCategoryTag = GalleryStickersFragment.TAG;
        // Tab 0 starts selected, so the sticker screen is logged here. The listener added below
        // only logs later selections.
        AnalyticsEvents.logScreenView(videoSearchCategoryTag, videoSearchCategoryTag);
        binding.tabs.getTabAt(0).setCustomView(R.layout.tab_search_layout_view).setText(R.string.stickers);
        // Tab 0 is tagged with the literal "GalleryFragment", the same name that onResume logs.
        // The other two tabs use their fragment's TAG.
        binding.tabs.getTabAt(0).setTag("GalleryFragment");
        binding.tabs.getTabAt(1).setCustomView(R.layout.tab_search_layout_view).setText(R.string.gifs);
        binding.tabs.getTabAt(1).setTag(GalleryGifsFragment.TAG);
        binding.tabs.getTabAt(2).setCustomView(R.layout.tab_search_layout_view).setText(R.string.giphy);
        binding.tabs.getTabAt(2).setTag(GalleryGiphyFragment.TAG);

        // The first tab is made bold by hand. The listener is attached after the tabs were set up,
        // so it never receives that initial selection.
        TextView selectedTabTitle = binding.tabs.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
        if (selectedTabTitle != null) {
            selectedTabTitle.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(getActivity().getBaseContext(), R.font.sen_bold));
        }

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView selectedTabTitle = tab.getCustomView().findViewById(android.R.id.text1);
                if (selectedTabTitle != null) {
                    selectedTabTitle.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(getActivity().getBaseContext(), R.font.sen_bold));
                }
                // The screen name comes from the tab's text, which is the string resource set
                // above, so translated titles log as different names.
                AnalyticsEvents.logScreenView(tab.getText().toString(), tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView selectedTabTitle = tab.getCustomView().findViewById(android.R.id.text1);
                if (selectedTabTitle != null) {
                    selectedTabTitle.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(getActivity().getBaseContext(), R.font.sen));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GalleryActivity) getActivity()).setListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on the superclass to inflate and assign binding, because binding is used on the
        // following lines.
        super.onCreateView(inflater, container, savedInstanceState);
        pagerAdapter = new GalleryPagerAdapter(getChildFragmentManager());
        binding.pager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page alive. That way the position lookups in
        // onViewAttached and onActivityLoad can find all of them, not just the visible one.
        binding.pager.setOffscreenPageLimit(3);
        binding.tabs.setupWithViewPager(binding.pager);
        // Must come after setupWithViewPager, which creates the tabs that this method labels.
        applyActivityLabel();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        //Logging the event for analytics.
        AnalyticsEvents.logScreenView("GalleryFragment", "GalleryFragment");
    }

}
