/*
 * Hosts a three-tab search screen (users, hashtags, sounds) in a view pager and pushes the current
 * query into each tab's child fragment. The query comes from the INITIAL_QUERY argument in
 * onCreate, goes to the pager adapter and the search view in onCreateView, and is applied straight
 * to any existing children; later submits from the search view reach the children 100 ms
 * afterwards through the Handler. Choosing a tab switches its title font and logs analytics, the
 * view model's count LiveData moves the pager, and hiding the fragment clears the query. onCreate
 * must run before any submit because it creates the handler.
 */
package app.veldarex.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.veldarex.MainActivity;
import app.veldarex.adapter.SearchPagerAdapter;
import app.veldarex.base.TutorialFragment;
import app.veldarex.databinding.ProfileTabsBinding;
import app.veldarex.fragments.PeopleFragment;
import app.veldarex.ui.music.sounds.SoundsFragment;
import app.veldarex.ui.searchtags.SearchTagsFragment;
import app.veldarex.ui.tagnews.TagNewsViewModel;
import app.veldarex.util.AppUtils;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.views.toolbar.ToolbarConfig;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

public class SearchFragment extends TutorialFragment<TagNewsViewModel, ProfileTabsBinding> implements SearchView.OnQueryTextListener, View.OnClickListener {
  private SearchPagerAdapter pagerAdapter;


  private Handler handler;
  /**
   * Current search text: it starts empty and is replaced by INITIAL_QUERY in onCreate, by each
   * submit and by search.
   */
  private String query = "";

  /**
   * Same as newInstance, but it also stores the starting query that onCreate reads back.
   */
  public static Fragment newInstanceWithQuery(String initialQuery) {
    SearchFragment fragment = new SearchFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("ARG_ACTIVITY", true);
    bundle.putString("INITIAL_QUERY", initialQuery);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Finds each child by its pager position (0 users, 1 hashtags, 2 sounds); a child that doesn't
   * exist yet comes back null and is skipped.
   */
  private void applyQueryToFragments() {
    // Returns early when the fragment isn't attached, before the child fragment manager is
    // touched.
    if (!isAdded()) {
      return;
    }

    SearchTagsFragment tagsFragment = (SearchTagsFragment)
      AppUtils.findViewPagerFragment(getChildFragmentManager(), 1, R.id.search_pager);

    if (tagsFragment != null) {
      tagsFragment.search(query);
    }

    SoundsFragment soundsFragment = (SoundsFragment)
      AppUtils.findViewPagerFragment(getChildFragmentManager(), 2, R.id.search_pager);

    if (soundsFragment != null) {
      soundsFragment.search(query);
    }

    PeopleFragment peopleFragment = (PeopleFragment)
      AppUtils.findViewPagerFragment(getChildFragmentManager(), 0, R.id.search_pager);

    if (peopleFragment != null) {
      peopleFragment.search(query);
    }
  }

  public static Fragment newInstance() {
    Fragment fragment = new SearchFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("ARG_ACTIVITY", true);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {

    // Stored before the delayed runnable, which reads the field when it runs; if a second submit
    // arrives within 100 ms, both runnables search the newer text.
    this.query = query;

    // The runnable checks isAdded again because the fragment may be detached during the 100 ms
    // delay.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (!isAdded()) {
          return;
        }

        SearchTagsFragment tagsFragment = (SearchTagsFragment)
          AppUtils.findViewPagerFragment(getChildFragmentManager(), 1, R.id.search_pager);

        if (tagsFragment != null) {
          tagsFragment.search(SearchFragment.this.query);
        }

        SoundsFragment soundsFragment = (SoundsFragment)
          AppUtils.findViewPagerFragment(getChildFragmentManager(), 2, R.id.search_pager);

        if (soundsFragment != null) {
          soundsFragment.search(SearchFragment.this.query);
        }

        PeopleFragment peopleFragment = (PeopleFragment)
          AppUtils.findViewPagerFragment(getChildFragmentManager(), 0, R.id.search_pager);

        if (peopleFragment != null) {
          peopleFragment.search(SearchFragment.this.query);
        }
      }
    }, 100);


    // Returning false lets the SearchView carry on with its default submit handling.
    return false;
  }

  @Override
  public boolean onQueryTextChange(String s) {
    // Text changes alone start no search here; only a submit reaches the children.
    return false;
  }

  /**
   * Submits through the search view with the submit flag set, so once the listener is attached the
   * text flows through onQueryTextSubmit and its delayed child search.
   */
  public void search(String newText) {
    query = newText;
    binding.includedNav.container.setQuery(newText, true);


  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_home_search;
  }

  @Override
  public Class<TagNewsViewModel> getViewModelClass() {
    return TagNewsViewModel.class;
  }

  @Override
  protected ToolbarConfig getTutorialConfig() {
    return new ToolbarConfig.ToolbarConfigBuilder().withId(R.id.toolbar)

      .withListener(this)
      .build();
  }

  /**
   * Must run after setupWithViewPager, which creates the three tabs read by getTabAt(0..2); before
   * that, getTabAt returns null.
   */
  void setupTabs() {

    binding.tabLayout.setSelected(true);
    AnalyticsEvents.logScreenView("PeopleFragment", "PeopleFragment");

    AnalyticsEvents.logLocationEvent("SearchFragment", "users_tab_click");
    binding.tabLayout.getTabAt(0).setCustomView(R.layout.tab_search_layout_view).setText(R.string.text_users);
    binding.tabLayout.getTabAt(0).setTag("PeopleFragment");

    binding.tabLayout.getTabAt(1).setCustomView(R.layout.tab_search_layout_view).setText(R.string.text_hash_tag);

    binding.tabLayout.getTabAt(1).setTag("SearchTagsFragment");

    binding.tabLayout.getTabAt(2).setCustomView(R.layout.tab_search_layout_view).setText(R.string.text_sound);
    binding.tabLayout.getTabAt(2).setTag("SoundsFragment");
    // Tab 0 starts selected, so its title is made bold here; the listener below handles only later
    // changes.
    TextView tabTextView = binding.tabLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
    if (tabTextView != null) {
      tabTextView.setTypeface(ResourcesCompat.getFont(getActivity().getBaseContext(), R.font.sen_bold));
    }

    // A selected tab's title turns bold and an unselected one goes back to the regular font.
    binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        TextView tabTextView = tab.getCustomView().findViewById(android.R.id.text1);
        if (tabTextView != null) {
          tabTextView.setTypeface(ResourcesCompat.getFont(getActivity().getBaseContext(), R.font.sen_bold));
        }
        String event = tab.getText().toString();
        AnalyticsEvents.logScreenView(event, event);
        String tabName;
        switch (event) {

          case "PeopleFragment":
            tabName = "users_tab_click";
            break;
          case "SearchTagsFragment":
            tabName = "hashtag_tab_click";
            break;
          case "SoundsFragment":
            tabName = "sounds_tab_click";
            break;

          default:
            return;
        }
        AnalyticsEvents.logLocationEvent("SearchFragment", tabName);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        TextView tabTextView = tab.getCustomView().findViewById(android.R.id.text1);
        if (tabTextView != null) {
          tabTextView.setTypeface(ResourcesCompat.getFont(getActivity().getBaseContext(), R.font.sen));
        }
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The view model's count picks the pager page with a smooth scroll; observing with the view's
    // lifecycle stops updates once the view is destroyed.
    viewModel.getCountLiveData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
      @Override
      public void onChanged(Integer integer) {
        binding.viewPager.setCurrentItem(integer, true);
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // Request code 8 reloads the users tab if its fragment exists.
      case 8:
        PeopleFragment peopleFragment = (PeopleFragment)
          AppUtils.findViewPagerFragment(getChildFragmentManager(), 0, R.id.search_pager);

        if (peopleFragment != null) {
          peopleFragment.reload();
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onClick(View v) {

    // The cancel button casts the host to MainActivity and switches back to the fragment tagged
    // DiscoverFragment.
    if (v.getId() == R.id.search_cancel) {
      ((MainActivity) getActivity()).showFragment(getParentFragmentManager().findFragmentByTag("DiscoverFragment"), "DiscoverFragment");
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created here so it exists before any submit; Handler() binds to the looper of the current
    // thread, which is the main thread during onCreate.
    handler = new Handler();
    if (getArguments() != null) {
      // Keeps the empty default when the argument is missing.
      query = getArguments().getString("INITIAL_QUERY", query);
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    pagerAdapter = new SearchPagerAdapter(getChildFragmentManager());
    binding.viewPager.setAdapter(pagerAdapter);
    if (getActivity() instanceof MainActivity) {
      ((CoordinatorLayout.LayoutParams) binding.container.getLayoutParams())
        .setBehavior(((MainActivity) getActivity()).getNavBarBehaviour());
    }

    binding.tabLayout.setupWithViewPager(binding.viewPager);

    setupTabs();

    // The adapter receives the query before any child is searched.
    pagerAdapter.setQuery(query);

    // The query-text listener isn't attached until further down, so this submit doesn't reach
    // onQueryTextSubmit.
    binding.includedNav.container.setQuery(query, true);
    binding.includedNav.container.setFocusable(true);
    binding.includedNav.container.requestFocusFromTouch();
    // Chooses ic_grid_2 when the view model's tag count is 2 and ic_grid_3 for any other value.
    if (viewModel.getTagCount() == 2) {
      binding.menuButton.setImageResource(R.drawable.ic_grid_2);
    } else {
      binding.menuButton.setImageResource(R.drawable.ic_grid_3);
    }
    binding.menuButton.setOnClickListener(this);

    // Because the submit above bypasses onQueryTextSubmit, the query is applied to existing
    // children directly and without delay.
    applyQueryToFragments();

    binding.includedNav.container.setOnQueryTextListener(this);

    // A limit of five pages on each side is more than the three tabs, so no search tab is
    // destroyed while swiping and each child stays findable by its position.
    binding.viewPager.setOffscreenPageLimit(5);
    return binding.getRoot();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (hidden) {
      // Hiding clears the query, and because search submits the empty text, each child search is
      // reset after the delay.
      search("");
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    AnalyticsEvents.logScreenView("SearchFragment", "SearchFragment");
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);


  }


}
