/*
 * Shows the gem transactions as a list with an empty view. The base fragment supplies the binding
 * and view model. The view model builds a scroll listener that the list then carries, and the
 * first page is loaded last.
 */
package app.veldarex.ui.gems;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.databinding.EmptyRecyclerBinding;
import app.veldarex.viewmodel.GemsHistoryViewModel;

import com.remush.R;

/**
 * History tab of the gems screen: the gems earned and redeemed, a page at a time.
 */
public class GemsHistoryFragment extends BaseViewModelFragment<GemsHistoryViewModel, EmptyRecyclerBinding> {

    public static GemsHistoryFragment newInstance() {
        return new GemsHistoryFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_gems_history;
    }

    @Override
    public Class<GemsHistoryViewModel> getViewModelClass() {
        return GemsHistoryViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setAdapter(new GemsHistoryAdapter());
        binding.recyclerView.setEmptyView(binding.emptyCredits);
        // initScrollListener has to run before getScrollListener, whose result is added to the
        // list on the next line.
        viewModel.initScrollListener();
        binding.recyclerView.addOnScrollListener(viewModel.getScrollListener());
        viewModel.loadHistory();
    }
}
