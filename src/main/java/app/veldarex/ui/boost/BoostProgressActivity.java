/*
 * Boost-in-progress screen on the activity_boost_progress layout with a BoostViewModel. Back
 * presses, from the system or from the toolbar's navigation icon, finish the activity, and the
 * post-create and resume hooks only call through to the superclass.
 */
package app.veldarex.ui.boost;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.veldarex.base.ViewModelActivity;
import app.veldarex.databinding.ToolbarTitleBinding;

import com.remush.R;

public class BoostProgressActivity extends ViewModelActivity<BoostViewModel, ToolbarTitleBinding> {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_boost_progress;
    }

    @Override
    public Class<BoostViewModel> getViewModel() {
        return BoostViewModel.class;
    }

    /**
     * Calls finish() without invoking the superclass back handling, so a back press always closes
     * this activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The icon goes through onBackPressed, so it finishes the activity exactly as system back
        // does.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();


    }
}
