/*
 * Shows a vertical, pull-to-refresh list of effect collections fed by EffectsViewModel. When the
 * view is created it subscribes to the shimmer event, starts the first page load, builds the
 * paging scroll listener and the empty/error state, then wires the adapter, empty view, scroll
 * listener and refresh listener into the layout. Tapping a card opens a preview sheet for that
 * collection. A sheet result that carries a collection id marks the matching loaded items as
 * purchased.
 */
package app.veldarex.ui.gallery.effects;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.enums.Category;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.databinding.EmptyRefreshBinding;
import app.veldarex.ui.gallery.GalleryShopPreviewFragment;
import app.veldarex.util.AppUtils;
import app.veldarex.views.dialog.ActionDialogFragment;

import com.remush.R;

public class EffectsFragment extends BaseViewModelFragment<EffectsViewModel, EmptyRefreshBinding> implements SwipeRefreshLayout.OnRefreshListener, ItemActionListener,
  ActionDialogFragment.SheetCallback {

    /**
     * Filled from the fragment arguments in onCreate and passed to beginLoading when the view is
     * created.
     */
    private Category category;

    /**
     * Stores the category under ARG_CATEGORY, which onCreate reads back, so this factory is the
     * way to build the fragment.
     */
    public static EffectsFragment newInstance(Category category) {
        EffectsFragment fragment = new EffectsFragment();
        Bundle args = new Bundle();
        args.putSerializable("ARG_CATEGORY", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_effect_collections;
    }

    @Override
    public Class<EffectsViewModel> getViewModelClass() {
        return EffectsViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Subscribed before beginLoading sets the shimmer to true; getViewLifecycleOwner ties the
        // subscription to this view's lifetime.
        observeShimmer();

        viewModel.beginLoading(category);
        // getScrollListener returns null until this runs, so it must come before the
        // addOnScrollListener call below.
        viewModel.createScrollListener();
        // Passes fillHorizontal true and compactMode false straight into the empty/error view
        // configuration.
        viewModel.initErrorViewModel(true, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(new EffectsAdapter(this,getActivity()));
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.recyclerView.addOnScrollListener(viewModel.getScrollListener());
        binding.recyclerView.setEmptyView(binding.emptyView);
        // A pull-to-refresh calls onRefresh, which clears the list and restarts paging at offset
        // 0.
        binding.refreshLayout.setOnRefreshListener(this);

        return binding.getRoot();
    }

    private void observeShimmer() {
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean show) {
                // True shows shimmer placeholders on the list. False is sent once a page or an
                // error comes back, and it hides them.
                if (show) {
                    binding.recyclerView.showShimmer();
                } else {
                    binding.recyclerView.hideShimmer();
                }
            }
        });
    }

    @Override
    public void onResult(Bundle data) {
        // A missing key yields 0, which means no purchase. For example, collectionId 7 sets
        // isPurchased on every loaded item whose id is 7; nothing is reloaded.
        int collectionId = data.getInt("collectionId", 0);
        if(collectionId != 0){
            for(EffectsCollection effectsCollection : viewModel.getItems()){
                if(effectsCollection.getId() == collectionId)
                    effectsCollection.setIsPurchased(true);
            }
        }
    }

    @Override
    public void onItemAction(Object data, int position, int action) {
        // 63 is the action code that EffectsViewHolder sends on a card tap; any other code is
        // ignored.
        if (action == 63) {
            EffectsCollection effectsCollection = (EffectsCollection) data;
            Bundle bundle = new Bundle();
            bundle.putString("GalleryType", "effects");
            bundle.putParcelable("collection",effectsCollection);
            // This fragment is passed as the sheet callback, so a result from the preview sheet
            // can come back to onResult.
            AppUtils.showConfiguredSheetDialog(GalleryShopPreviewFragment.class, bundle, "", getActivity(), null, this, true, false, true, true);
        }
    }

    @Override
    public void onRefresh() {
        // The view model clears the items, resets the offset and generation, and turns on the
        // shimmer before it fetches again.
        viewModel.refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null if the fragment was not built through newInstance, and then this
        // line throws.
        category = (Category) getArguments().getSerializable("ARG_CATEGORY");
    }
}
