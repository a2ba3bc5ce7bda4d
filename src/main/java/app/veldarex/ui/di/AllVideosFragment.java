/*
 * Hosts a tab bar over a pager of video lists for one tag. onCreateView builds a TagPagerAdapter
 * from the ARG_TAG and ARG_OBJECT arguments, binds the tabs to the pager, and then restyles the
 * first three tabs, storing a sort name on each as its tag. Selecting a tab switches it to the
 * bold font and logs a screen view under AllScopeFragment.TAG with that sort name; unselecting a
 * tab restores the regular font. onResume separately logs the tag's name.
 */
package app.veldarex.ui.di;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.veldarex.adapter.TagPagerAdapter;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.models.graphql.Tag;
import app.veldarex.databinding.TabsPagerBinding;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewmodel.VideoListViewModel;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

public class AllVideosFragment extends BaseViewModelFragment<VideoListViewModel, TabsPagerBinding> {
  private TagPagerAdapter pagerAdapter;

  /**
   * Stores the tag and title that onCreateView and onResume read back through getArguments().
   */
  public static AllVideosFragment newInstance(Tag tag, String title) {
    AllVideosFragment f = new AllVideosFragment();
    Bundle args = new Bundle();
    args.putParcelable("ARG_TAG", tag);
    args.putString("ARG_OBJECT", title);
    f.setArguments(args);
    return f;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_all_videos;
  }

  @Override
  public Class<VideoListViewModel> getViewModelClass() {
    return VideoListViewModel.class;
  }

  void setupTabs() {
    binding.tabs.setSelected(true);

    // The selection listener is added only at the end of setupTabs, so it never fires for the
    // first tab's initial selection; the first tab's screen view and bold font are applied by hand
    // here instead.
    AnalyticsEvents.logScreenView(AllScopeFragment.TAG, SortEnum.MOST_POPULAR.name());
    // getTabAt returns null for an index that does not exist, so this code needs the pager to
    // supply at least three pages.
    binding.tabs.getTabAt(0).setCustomView(R.layout.tab_search_layout_view).setText(R.string.title_trending);
    // The tab tag holds the SortEnum name that onTabSelected sends to analytics.
    binding.tabs.getTabAt(0).setTag(SortEnum.MOST_POPULAR.name());

    binding.tabs.getTabAt(1).setCustomView(R.layout.tab_search_layout_view).setText(R.string.title_most_liked);
    binding.tabs.getTabAt(1).setTag(SortEnum.MOST_LIKED.name());

    binding.tabs.getTabAt(2).setCustomView(R.layout.tab_search_layout_view).setText(R.string.title_recent);
    binding.tabs.getTabAt(2).setTag(SortEnum.RECENTLY_ACTIVE.name());

    // The custom view may have no text1 child, so the font is applied only when the view is found.
    TextView vb = binding.tabs.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
    if (vb != null) {
      vb.setTypeface(ResourcesCompat.getFont(getActivity().getBaseContext(), R.font.sen_bold));
    }

    binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        TextView vb = tab.getCustomView().findViewById(android.R.id.text1);
        if (vb != null)
          vb.setTypeface(ResourcesCompat.getFont(getActivity().getBaseContext(), R.font.sen_bold));
        // Reads the sort name stored on the tab by setupTabs.
        AnalyticsEvents.logScreenView(AllScopeFragment.TAG, tab.getTag().toString());
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        // Restores the regular font so that only the selected tab appears bold.
        TextView vb = tab.getCustomView().findViewById(android.R.id.text1);
        if (vb != null)
          vb.setTypeface(ResourcesCompat.getFont(getActivity().getBaseContext(), R.font.sen));
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    Tag tag = getArguments().getParcelable("ARG_TAG");
    String title = getArguments().getString("ARG_OBJECT");
    // The child fragment manager makes the pages nested fragments owned by this fragment.
    pagerAdapter = new TagPagerAdapter(getChildFragmentManager(), tag, title);
    binding.pager.setAdapter(pagerAdapter);
    // ViewPager keeps up to three pages on each side of the current one alive instead of
    // recreating them on each swipe.
    binding.pager.setOffscreenPageLimit(3);
    // setupWithViewPager creates the tabs from the adapter's pages, so it must run before
    // setupTabs accesses them by index.
    binding.tabs.setupWithViewPager(binding.pager);
    setupTabs();
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    Tag tag = getArguments().getParcelable("ARG_TAG");
    // When no tag was passed, the screen view is logged with a null name.
    AnalyticsEvents.logScreenView("AllVideosFragment", tag != null ? tag.getName() : null);
  }
}
