package app.veldarex.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.veldarex.adapter.FilterAdapter;
import app.veldarex.base.BaseViewModelBottomSheet;
import app.veldarex.callbacks.FiltersProvider;
import app.veldarex.data.models.Filters;
import app.veldarex.databinding.TabRecyclerBinding;
import app.veldarex.viewmodel.FilterListViewModel;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

import java.util.List;

/**
 * Camera filters by category (All, Trending, New, Classic, Beauty). The host activity is the
 * FiltersProvider that applies the filter picked in the row.
 */
public class FiltersBottomSheetDialog extends BaseViewModelBottomSheet<FilterListViewModel, TabRecyclerBinding> implements TabLayout.OnTabSelectedListener {

    private FiltersProvider provider;
    private FilterAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.filters_bottom_sheet;
    }

    @Override
    public Class<FilterListViewModel> getViewModelClass() {
        return FilterListViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        provider = (FiltersProvider) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        viewModel.context = getContext();
        viewModel.loadCategories();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new FilterAdapter(provider, viewModel.getAllFilters());
        binding.recyclerView.setAdapter(adapter);
        for (String category : viewModel.getCategories()) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(category), false);
        }
        binding.tabLayout.addOnTabSelectedListener(this);
        return binding.getRoot();
    }

    private List<Filters> filtersOf(int position) {
        switch (position) {
            case 1:
                return viewModel.getTrendingFilters();
            case 2:
                return viewModel.getNewFilters();
            case 3:
                return viewModel.getClassicFilters();
            case 4:
                return viewModel.getBeautyFilters();
            default:
                return viewModel.getAllFilters();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        adapter.setItems(filtersOf(tab.getPosition()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
