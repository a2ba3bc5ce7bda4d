/*
 * Shows one user's earned badges in a two-column grid, reusing BadgesViewModel switched into an
 * earned-badges mode. The caller passes two intent extras: "username" for the toolbar title and
 * "userId" for the filter. onCreate builds the toolbar. onPostCreate sets the view model's type
 * and filter before calling refresh, so the very first load is already filtered to that user.
 */
package app.veldarex.ui.badges;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.veldarex.adapter.BadgeListAdapter;
import app.veldarex.base.ViewModelActivity;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.databinding.ListScreenBinding;
import app.veldarex.util.AppUtils;
import app.veldarex.util.CustomGridLayoutManager;
import app.veldarex.viewmodel.BadgesViewModel;
import app.veldarex.views.EmptyRecyclerView;

import com.remush.R;

import java.util.Objects;

public class EarnedBadgesActivity extends ViewModelActivity<BadgesViewModel, ListScreenBinding>
        implements View.OnClickListener, ItemActionListener {


    @Override
    public int getLayoutRes() {
        return R.layout.activity_earned_badges;
    }

    @Override
    public Class<BadgesViewModel> getViewModel() {
        return BadgesViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.setStatusBarColorLegacy(this, Color.BLACK);
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.toolbar);

        try {
            // requireNonNull turns a missing action bar into an exception, which the catch only
            // logs.
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        } catch (Exception ex){
            Log.e("GOBACK", "not working");
        }
        // Example: a "username" extra of "sam" gives a toolbar title of "sam's " followed by the
        // badges string.
        String  emailString = getIntent().getStringExtra("username");
        getSupportActionBar().setTitle(null);
        binding.toolbar.setTitle(emailString + "'s " + getString(R.string.badges));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String userId = getIntent().getStringExtra("userId");
        // Type and filter must both be set before refresh at 171, or the load would not be limited
        // to this user's earned badges.
        viewModel.setType("earnedBadges");
        viewModel.setEarnedFilter(userId);
        EmptyRecyclerView recyclerView = binding.recyclerView;
        BadgeListAdapter adapter = new BadgeListAdapter(this,this);
        // Two columns per row.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(this,2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Turning off change animations keeps items updated in place from cross-fading. The cast
        // fails if the animator is not a SimpleItemAnimator or is null; that failure is only
        // logged and the list still works.
        try {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch(Exception ex){
            Log.e("E", ex.toString());
        }
        viewModel.refresh();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemAction(Object item, int position, int action) {

    }

    /**
     * Makes the toolbar up arrow behave like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
