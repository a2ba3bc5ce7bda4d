/*
 * Host activity for the video picker. It adds the picker fragment on first creation and makes the
 * toolbar's navigation button act as back. The result it finishes with is set by that fragment,
 * not here.
 */
package app.veldarex.ui.studio.splitandmerge;

import android.os.Bundle;
import android.view.View;

import app.veldarex.base.InjectableActivity;
import app.veldarex.databinding.ActivityPickFromRemushGalleryBinding;

import com.remush.R;

/**
 * Lets the editor pick one of the app's own videos: hosts the video list, which downloads the
 * chosen video and finishes this activity with its path as the result.
 */
public class PickFromRemushGalleryActivity extends InjectableActivity<ActivityPickFromRemushGalleryBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pick_from_remush_gallery;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on restore, because the fragment manager brings back the existing picker
        // fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_content, PickFromAppGalleryFragment.newInstance())
                    .commit();
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
