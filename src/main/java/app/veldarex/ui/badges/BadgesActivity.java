/*
 * Shows a vertical list of badges backed by BadgesViewModel, under a black status bar and a
 * toolbar whose up arrow goes back. onCreate sets up the toolbar. onPostCreate runs after it and
 * does three things: it starts the view model's error and scroll state, wires that state into an
 * EmptyRecyclerView, and triggers the first load. A shimmer placeholder on the list follows the
 * view model's shimmer event, shown while it reports loading and hidden otherwise.
 */
package app.veldarex.ui.badges;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.adapter.BadgeAdapter;
import app.veldarex.base.ViewModelActivity;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.databinding.ListBaseBinding;
import app.veldarex.util.AppUtils;
import app.veldarex.util.CustomeLinearLayoutManager;
import app.veldarex.viewholder.BadgeViewHolder;
import app.veldarex.viewmodel.BadgesViewModel;
import app.veldarex.views.EmptyRecyclerView;

import com.remush.R;

public class BadgesActivity extends ViewModelActivity<BadgesViewModel, ListBaseBinding>
        implements View.OnClickListener, ItemActionListener {

    private EmptyRecyclerView recyclerView;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_badges;
    }

    @Override
    public Class<BadgesViewModel> getViewModel() {
        return BadgesViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.setStatusBarColorLegacy(this, Color.BLACK);
        super.onCreate(savedInstanceState);

        // The toolbar must be installed as the support action bar first; until then
        // getSupportActionBar returns null and the calls below would have no bar to act on.
        setSupportActionBar(binding.toolbar);

        // A failure here is only logged, so the screen still opens, just without the up arrow.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception ex){
            Log.e("GOBACK", "not working");
        }
        // The action bar title is cleared so the toolbar shows the badges string set on the next
        // line rather than the activity label.
        getSupportActionBar().setTitle(null);
        binding.toolbar.setTitle(R.string.badges);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Both init calls must come before their results are read: the empty/error view model at
        // 64 and the scroll listener at 74.
        viewModel.initErrorViewModel(true, false);
        viewModel.initScrollListener();
        viewModel.refresh();
        recyclerView = binding.recyclerView;

        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());

        RecyclerView.Adapter<BadgeViewHolder> adapter = new BadgeAdapter(this, this);
        // setHasStableIds must run before setAdapter at 73, which registers an observer on the
        // adapter; calling it afterwards throws.
        adapter.setHasStableIds(true);

        CustomeLinearLayoutManager layoutManager = new CustomeLinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(viewModel.getScrollListener());

        // The observer is bound to this activity's lifecycle, so it stops receiving shimmer
        // updates once the activity is destroyed.
        viewModel.getShimmerEvent().observe(this,  isLoading -> {
            if (isLoading) {
                BadgesActivity.this.binding.recyclerView.showShimmer();
            } else {
                BadgesActivity.this.binding.recyclerView.hideShimmer();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemAction(Object item, int position, int action) {

    }

    /**
     * Makes the toolbar up arrow behave exactly like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
