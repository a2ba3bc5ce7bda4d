/*
 * Hosts a Matisse picker fragment in main_content, keeps the first selected or captured media path
 * and its mime type, and returns them to the caller. onCreate reads which media kind to show.
 * launchMatisse turns that into a filter key and footer label before adding the fragment. The
 * picker reports selection changes through onUpdate and asks this activity for its selection
 * collection and for capture; both requests are forwarded back to the fragment. A click on the
 * next view finishes with the chosen path.
 */
package app.veldarex.ui.studio.aeTemplates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.veldarex.base.BaseActivity;
import app.veldarex.databinding.FrameToolbarBinding;

import com.remush.R;

public class SingleMediaSelectActivity extends BaseActivity<FrameToolbarBinding>
        implements View.OnClickListener, com.zhihu.matisse.internal.ui.MediaSelectionFragment.SelectionProvider,
        com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter.CheckStateListener, com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter.OnPhotoCapture {

    /**
     * Static, so the value outlives this activity and is shared by all instances; onCreate
     * overwrites it from the intent, and a missing extra leaves it null, which shows both kinds.
     */
    public static String mimeType = "MIMETYPE_BOTH";
    public static String selectedMedia;

    public static Intent createIntent(Context context) {
        return new Intent(context, SingleMediaSelectActivity.class);
    }

    String selectedPath;

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_content, fragment);
        transaction.commit();
    }

    /**
     * Maps MIMETYPE_IMAGE to IMAGE_TYPE and MIMETYPE_VIDEO to VIDEO_TYPE; anything else, null
     * included, falls back to IMAGE_VIDEO. Each branch also sets the footer label, so binding must
     * already exist when this runs.
     */
    private String applyMimeTitle(String mimeType) {
        if (mimeType != null && mimeType.equals("MIMETYPE_IMAGE")) {
            binding.footerText.setText("Select Image");
            return "IMAGE_TYPE";
        } else if (mimeType != null && mimeType.equals("MIMETYPE_VIDEO")) {
            binding.footerText.setText("Select Video");
            return "VIDEO_TYPE";
        } else {
            binding.footerText.setText("Select Video / Image");
            return "IMAGE_VIDEO";
        }
    }

    private void launchMatisse() {
        // The authority argument is the app's package name with .provider appended.
        Fragment fragment = com.zhihu.matisse.ui.MatisseFragment.newInstance(1, applyMimeTitle(mimeType), "NIGHT_THEME",
                true, true, getApplicationContext().getPackageName() + ".provider", "images"
        );
        showFragment(fragment);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_single_media_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupListeners();
        setupToolbar();
        // Must be read before launchMatisse, which passes this static value to applyMimeTitle.
        mimeType = getIntent().getStringExtra("MIMETYPE_TO_SHOW");
        launchMatisse();
    }


    private void setupToolbar() {
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * The result code is 1001, not RESULT_OK, so callers must check for 1001. PATH is null when
     * nothing has been selected or captured yet.
     */
    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("PATH", selectedPath);
        intent.putExtra(selectedMedia, selectedMedia);
        setResult(1001, intent);
        finish();
    }

    private void setupListeners() {
        binding.headerText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.next) {
            returnResult();
        }
    }

    @Override
    public void onUpdate() {
        // The cast holds because showFragment placed the picker in main_content. Only the first
        // selected item is kept, and an emptied selection leaves the earlier values in place.
        com.zhihu.matisse.ui.MatisseFragment matisseFragment = (com.zhihu.matisse.ui.MatisseFragment)
                getSupportFragmentManager().findFragmentById(R.id.main_content);
        if (matisseFragment.getSelectedPaths() != null && matisseFragment.getSelectedPaths().size() > 0) {
            selectedPath = matisseFragment.getSelectedPaths().get(0);
        }
        if (matisseFragment.provideSelectedItemCollection().asList() != null && matisseFragment.provideSelectedItemCollection().asList().size() > 0) {
            selectedMedia = matisseFragment.provideSelectedItemCollection().asList().get(0).mimeType;
        }
    }

    @Override
    public com.zhihu.matisse.internal.model.SelectedItemCollection provideSelectedItemCollection() {
        // Hands back the picker's own collection, so the picker and whatever asks this activity
        // see one shared selection state.
        return ((com.zhihu.matisse.ui.MatisseFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main_content)).provideSelectedItemCollection();
    }

    @Override
    public void capture() {
        ((com.zhihu.matisse.ui.MatisseFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main_content)).capture();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A path taken from the fragment after request code 24 with RESULT_OK replaces any earlier
        // gallery choice; all other results are ignored.
        if (resultCode == RESULT_OK && (requestCode == 24)) {
            selectedPath = ((com.zhihu.matisse.ui.MatisseFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.main_content)).getCapturedPath();
        }

    }
}
