/*
 * Screen shown when a boost fails, built on the activity_boost_failed layout with a
 * BoostViewModel; on creation it reads the Video passed under the "video" extra and makes the
 * toolbar's navigation icon act like the back button.
 */
package app.veldarex.ui.boost;

import android.os.Bundle;
import android.view.View;

import app.veldarex.base.ViewModelActivity;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.ActivityBoostFailedBinding;

import com.remush.R;

public class BoostFailedActivity extends ViewModelActivity<BoostViewModel, ActivityBoostFailedBinding> {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_boost_failed;
    }

    @Override
    public Class<BoostViewModel> getViewModel() {
        return BoostViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Video video = getIntent().getParcelableExtra("video");
        // The navigation icon reuses onBackPressed, so the toolbar icon and system back leave this
        // screen in the same way.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
