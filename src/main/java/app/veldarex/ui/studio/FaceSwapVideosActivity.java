/*
 * Shows one of two picker fragments, chosen by the "FRAGMENT_TYPE" intent extra, and sets the
 * toolbar title to match it. The toolbar's navigation icon is wired to the normal back handling.
 */
package app.veldarex.ui.studio;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.databinding.ToolbarFrameBinding;
import app.veldarex.util.IntentNavigator;

import com.remush.R;

import javax.inject.Inject;

public class FaceSwapVideosActivity extends InjectableViewModelActivity<TemplateListViewModel, ToolbarFrameBinding> implements View.OnClickListener {
    @Inject
    MediaPlayer mediaPlayer;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_face_swap_videos;
    }

    @Override
    public Class<TemplateListViewModel> getViewModel() {
        return TemplateListViewModel.class;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra must be present, because a switch on a null String in showFragmentForType
        // throws NullPointerException.
        String fragmentType = getIntent().getStringExtra("FRAGMENT_TYPE");
        showFragmentForType(fragmentType);



        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Only "AE_TEMPLATE" and "FACESWAP" are handled. Any other value leaves the title unchanged
     * and adds no fragment.
     */
    private void showFragmentForType(String fragmentType) {
        BaseViewModelFragment fragment;
        switch (fragmentType) {
            case "AE_TEMPLATE":
                String title2 = getResources().getString(R.string.pick_video_template);
                binding.titleView.setText(title2);

                fragment = AeTemplatesVideoFragment.newInstance();
                IntentNavigator.addFragment(this,
                        fragment, "AE_TemplatesFragment");

                break;
            case "FACESWAP":
                String title1 = getResources().getString(R.string.pick_to_swap);
                binding.titleView.setText(title1);


                fragment = FaceSwapFragment.newInstance();
                IntentNavigator.addFragment(this,
                        fragment, "FaceSwapFragment");
                break;

        }
    }
}
