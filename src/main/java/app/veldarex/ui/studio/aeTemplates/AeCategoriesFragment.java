/*
 * Shows every template tag as a wrapping grid of chips and opens the template screen for the tag a
 * user taps. onCreateView asks the shared AeTemplatesViewModel to load all tags and wires a
 * TagsAdapter whose rows report back through this fragment as their ItemActionListener.
 * onItemAction then turns a tap into an analytics event plus an Intent carrying the tag's slug and
 * position.
 */
package app.veldarex.ui.studio.aeTemplates;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.models.Tag;
import app.veldarex.databinding.TemplatesListBinding;
import app.veldarex.ui.studio.AeTemplatesActivity;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.remush.R;

public class AeCategoriesFragment extends BaseViewModelFragment<AeTemplatesViewModel, TemplatesListBinding> implements View.OnClickListener {


    TagsAdapter adapter;

    public static AeCategoriesFragment newInstance() {

        return new AeCategoriesFragment();
    }

    @Override
    public void onItemAction(Object item, int position, int action) {
        super.onItemAction(item, position, action);
        // The cast runs before the action is checked, so every action routed here must carry a
        // Tag, or it throws ClassCastException.
        Tag template = (Tag) item;

        switch (action) {
            // a template category was tapped
            case 72:
                // -1 is RecyclerView's NO_POSITION, reported when the row is no longer bound to an
                // item; such taps are dropped.
                if (position != -1) {
                    AnalyticsEvents.logTemplateCategoryEvent("AeCategoriesFragment", "template_search_category_click", template.getSlug());
                    Intent intent = new Intent(getActivity(), AeTemplatesActivity.class);
                    // The slug identifies the tapped tag, index passes its adapter position, and
                    // videoIndex is always 0 from this screen.
                    intent.putExtra("slug", template.getSlug());
                    intent.putExtra("index", position);
                    intent.putExtra("videoIndex", 0);
                    startActivity(intent);
                }

                break;

            default:
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ae_categories;
    }

    @Override
    public Class<AeTemplatesViewModel> getViewModelClass() {
        return AeTemplatesViewModel.class;
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // Tags are requested again on every view creation, not only the first time the fragment is
        // created.
        viewModel.loadAllTags();

        // This fragment is the listener, so row taps arrive in onItemAction.
        adapter = new TagsAdapter(this);

        binding.recyclerView.setEmptyView(binding.emptyView);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(0);
        layoutManager.setJustifyContent(0);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.logScreenView("AeCategoriesFragment", "AeCategoriesFragment");
    }
}
