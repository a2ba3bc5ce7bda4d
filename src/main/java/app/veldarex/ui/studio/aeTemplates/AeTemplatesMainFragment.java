/*
 * Shows template sections as a vertical list and handles paging, refresh, search and navigation
 * for them. onCreate asks AeTemplatesViewModel to refresh. The view then observes the view model's
 * shimmer, loading-more and selected-position events, and asks for another page of sections when
 * the scroll view reaches its bottom. Clicks on a section header or on a template inside a section
 * arrive through onItemAction, which finds the section among the view model's items and opens
 * AeTemplatesActivity. Swipe-to-refresh resets the view model, and a submitted search query opens
 * SearchFragment in the host MainActivity.
 */
package app.veldarex.ui.studio.aeTemplates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.MainActivity;
import app.veldarex.base.TutorialFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.TemplateSection;
import app.veldarex.data.models.graphql.Tag;
import app.veldarex.databinding.FragmentAeTemplatesMainBinding;
import app.veldarex.ui.search.SearchFragment;
import app.veldarex.ui.studio.AeTemplatesActivity;
import app.veldarex.util.CustomeLinearLayoutManager;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.views.toolbar.ToolbarConfig;

import com.remush.R;

public class AeTemplatesMainFragment extends
        TutorialFragment<AeTemplatesViewModel, FragmentAeTemplatesMainBinding>
        implements SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener, ItemActionListener {

    /**
     * Host context stored in onAttach; onQueryTextSubmit casts it to MainActivity, so search works
     * only when this fragment is hosted there.
     */
    private Context context;
    /**
     * Created in onCreateView; the selected-position observer in onActivityCreated relies on it
     * already existing, which holds because onCreateView runs first.
     */
    private SectionsAdapter adapter;

    private void observeVideoPaths() {
        viewModel.getVideoPaths().observe(getViewLifecycleOwner(), videoPaths -> {
        });
    }

    /**
     * Both branches look up the clicked section in viewModel.getItems() by tag slug; the loop has
     * no break, so with duplicate slugs the last match wins. Analytics is logged even when no
     * match is found, but the activity opens only on a match. Other action codes are ignored.
     */
    @Override
    public void onItemAction(Object model, int position, int action) {
        super.onItemAction(model, position, action);

        TemplateSection section;
        new Tag();
        int index = -1;

        switch (action) {
            // section header clicked
            case 38:
                section = (TemplateSection) model;
                for (int i = 0;
                     i < viewModel.getItems().size(); i++) {
                    if (section.tag.getSlug()
                            .equals
                                    (viewModel.getItems().get(i).tag.getSlug())) {
                        index = i;
                    }
                }
                AnalyticsEvents.logTemplateCategoryEvent("AETemplatesMainFragment"
                        , "template_category_click"
                        , section.tag.getSlug());
                // With items whose slugs are trending, new and music, a header click on music
                // gives index 2, and AeTemplatesActivity receives slug music, index 2 and
                // videoIndex 0.
                if (index != -1) {
                    Intent intent = new Intent(getActivity(), AeTemplatesActivity.class);
                    intent.putExtra("slug", section.tag.getSlug());
                    intent.putExtra("index", index);
                    intent.putExtra("videoIndex", 0);
                    startActivity(intent);
                }
                break;
            // template inside a section clicked
            case 29:
                section = (TemplateSection) model;
                for (int i = 0;
                     i < viewModel.getItems().size(); i++) {
                    if (section.tag.getSlug()
                            .equals(viewModel.getItems().get(i).tag.getSlug())) {
                        index = i;
                    }
                }

                // position is the template's index inside section.videos, so it must lie within
                // that list or get(position) throws; the same value is passed on as videoIndex.
                AnalyticsEvents.logTemplateEvent(section.videos.get(position).getId(),
                        section.videos.get(position).getName(), section.tag.getSlug(),
                        "template_click",
                        viewModel.getAppPref().getUser().getUserId());

                if (index != -1) {
                    Intent intent = new Intent(getActivity(), AeTemplatesActivity.class);
                    intent.putExtra("slug", section.tag.getSlug());
                    intent.putExtra("index", index);
                    intent.putExtra("videoIndex", position);
                    startActivity(intent);
                }

                break;
        }
    }

    public static Fragment newInstance() {
        return new AeTemplatesMainFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ae_templates_main_fragment;
    }

    @Override
    public Class<AeTemplatesViewModel> getViewModelClass() {
        return AeTemplatesViewModel.class;
    }

    @Override
    protected ToolbarConfig getTutorialConfig() {
        return new ToolbarConfig.ToolbarConfigBuilder()
                .setToolbarId(R.id.toolbar)
                .build();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each emitted value is the index in viewModel.getItems() of the section whose videos just
        // arrived; only that row is redrawn instead of the whole list. Null values are skipped.
        viewModel.getSelectedPosition().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null) {
                    adapter.notifyItemChanged(integer);
                }
            }
        });

        AeTemplatesMainActivity activity = (AeTemplatesMainActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment instance rather than on each view creation, so a recreated view
        // does not trigger a reload; the load starts before any observer is attached.
        viewModel.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        LinearLayoutManager horizontalLayoutManager =
                new LinearLayoutManager(getActivity(),
                        LinearLayoutManager.HORIZONTAL, false);

        CustomeLinearLayoutManager verticalLayoutManager = new CustomeLinearLayoutManager(getActivity()
                , LinearLayoutManager.VERTICAL,
                false);

        binding.recyclerView.setLayoutManager(verticalLayoutManager);
        adapter = new SectionsAdapter(this);
        // Stable ids must be turned on before setAdapter, because RecyclerView rejects the change
        // once the adapter has observers.
        adapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(this);

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // reached the bottom: load the next page of sections
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // The test is exact equality: with a 3000px child in a 1200px viewport it
                    // fires only at scrollY 1800, and again on every later scroll event that lands
                    // there. The spinner is shown at once and afterwards toggled by the
                    // loadingMore observer below.
                    binding.loadingAnimation.setVisibility(View.VISIBLE);
                    viewModel.loadTagSections();
                }
            }
        });

        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // reloadSections raises this event when a reload starts, and loadTagSections or a
                // failed video load lowers it.
                if (aBoolean)
                    binding.recyclerView.showShimmer();
                else
                    binding.recyclerView.hideShimmer();
            }
        });

        viewModel.getLoadingMore().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoadingMore) {
                binding.loadingAnimation.setVisibility(isLoadingMore ? View.VISIBLE : View.GONE);
            }
        });

        observeVideoPaths();

        return binding.getRoot();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // isAdded guards against a query arriving after the fragment has left its host. Returning
        // false leaves SearchView free to run its own default submit handling as well.
        if (isAdded())
            ((MainActivity) context).showFragment(SearchFragment.newInstanceWithQuery(query)
                    , "SearchFragment");
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public void onRefresh() {
        // reset(true) clears the items and paging offsets and reloads from the first page of tags.
        viewModel.reset(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so each return to this screen counts as a new view.
        AnalyticsEvents.logScreenView("AETemplatesMainFragment", "AETemplatesMainFragment");
    }
}
