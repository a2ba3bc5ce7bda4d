/*
 * Lets the user pick one category and returns it to the screen that opened it. The incoming
 * SELECTED_CATEGORY extra tells the adapter which card to mark; a card tap (code 69) puts the
 * chosen name back under the same key with RESULT_OK and closes. onCreate builds the scroll
 * listener and list before onPostCreate starts the first load.
 */
package app.veldarex.ui.post.categories;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.DefaultItemAnimator;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.databinding.ToolbarListBinding;
import app.veldarex.util.CustomGridLayoutManager;

import com.remush.R;

public class ChooseCategoryActivity extends InjectableViewModelActivity<ChooseCategoryViewModel, ToolbarListBinding> implements ItemActionListener {

    @Override
    public void onItemAction(Object itemId, int position, int changeType) {

        // Any other action code is ignored and the screen stays open.
        if (changeType == 69) {
            Intent i = new Intent();
            // The cast holds because CategoriesAdapter sends the category name as a String.
            i.putExtra("SELECTED_CATEGORY", (String)itemId);
            setResult(RESULT_OK, i);
            finish();
        }

    }
    @Override
    public int getLayoutRes() {
        return R.layout.activity_choose_category;
    }

    @Override
    public Class<ChooseCategoryViewModel> getViewModel() {
        return ChooseCategoryViewModel.class;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewModel.initErrorViewModel(true, false);
        // Must come before addOnScrollListener, which registers whatever getScrollListener
        // returns, and before any load, since the load callbacks call setLoaded on this listener.
        viewModel.createScrollListener();

        binding.recyclerView.setAdapter(new CategoriesAdapter(this, getIntent().getStringExtra("SELECTED_CATEGORY")));
        binding.recyclerView.setLayoutManager(new CustomGridLayoutManager(getBaseContext(), 2));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        // The empty view's action reloads with the shimmer on, starting again from the first page.
        binding.emptyView.setActionClickListener(v -> viewModel.reload(true));
        binding.recyclerView.addOnScrollListener(viewModel.getScrollListener());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closing from the up arrow sets no result, so the caller receives RESULT_CANCELED and
            // no category.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so the scroll listener the load callbacks use already exists.
        viewModel.initialLoad();
    }
}
