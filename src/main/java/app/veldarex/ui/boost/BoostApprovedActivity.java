/*
 * A static confirmation screen using the boost layout and BoostViewModel type. The toolbar
 * navigation icon and the back button both close it without setting a result.
 */
package app.veldarex.ui.boost;

import android.os.Bundle;
import android.view.View;

import app.veldarex.base.ViewModelActivity;
import app.veldarex.databinding.ActivityBoostApprovedBinding;

import com.remush.R;

public class BoostApprovedActivity extends ViewModelActivity<BoostViewModel, ActivityBoostApprovedBinding>{

    @Override
    public int getLayoutRes() {
        return R.layout.activity_boost_approved;
    }

    @Override
    public Class<BoostViewModel> getViewModel() {
        return BoostViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Finishing without setResult leaves the caller with the default canceled result.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
