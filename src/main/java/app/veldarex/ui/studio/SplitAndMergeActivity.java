/*
 * Shows a Matisse media picker in the main content container, where the user chooses images and
 * videos. The selection is then turned into MediaItem entries, a draft is saved, and
 * VideoOperateActivity is opened. The picker interfaces this activity implements are forwarded to
 * the MatisseFragment, which is looked up in main_content on each call rather than kept in a
 * field. The selection reaches the next screen through the shared MediaLibrary instance, while the
 * draft id and audio details travel as intent extras.
 */
package app.veldarex.ui.studio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.databinding.ActivityHeaderBinding;
import app.veldarex.ui.studio.aeTemplates.FromTemplateViewModel;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import sdk.VideoOperateActivity;
import sdk.model.MediaItem;
import sdk.util.MediaLibrary;

public class SplitAndMergeActivity extends InjectableViewModelActivity<FromTemplateViewModel, ActivityHeaderBinding> implements View.OnClickListener,
        com.zhihu.matisse.internal.ui.MediaSelectionFragment.SelectionProvider, com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter.CheckStateListener,
        com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter.OnPhotoCapture {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_split_and_merge;
    }

    @Override
    public Class<FromTemplateViewModel> getViewModel() {
        return FromTemplateViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        openImagePicker();
    }


    private void setupToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Replace removes whatever the container held before, so main_content holds only the picker.
     * commit() schedules the transaction, so findFragmentById finds the new fragment only after it
     * has run.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.main_content, fragment);
        ft.commit();
    }

    /**
     * Every method below casts the content of main_content to MatisseFragment, so each relies on
     * this call having placed it there. Any other fragment in that container would make those
     * casts fail.
     */
    private void openImagePicker() {
        replaceFragment(com.zhihu.matisse.ui.MatisseFragment.newInstance(5,
                "IMAGE_VIDEO",
                "NIGHT_THEME",
                false,
                true,
                getApplicationContext().getPackageName() + ".provider", "images"));
    }

    @Override
    public void onUpdate() {
        //do nothing.
    }

    /**
     * The host only forwards this request, so the selection fragment and the picker read the same
     * selection collection.
     */
    @Override
    public com.zhihu.matisse.internal.model.SelectedItemCollection provideSelectedItemCollection() {
        return ((com.zhihu.matisse.ui.MatisseFragment) getSupportFragmentManager().findFragmentById(R.id.main_content)).provideSelectedItemCollection();
    }

    @Override
    public void capture() {
        com.zhihu.matisse.ui.MatisseFragment fragment = (com.zhihu.matisse.ui.MatisseFragment) getSupportFragmentManager().findFragmentById(R.id.main_content);
        fragment.capture();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 24) {
            com.zhihu.matisse.ui.MatisseFragment fragment = (com.zhihu.matisse.ui.MatisseFragment) getSupportFragmentManager().findFragmentById(R.id.main_content);
            fragment.getCapturedPath();
        }
    }


    private void setupViews() {
        setupToolbar();

        binding.titleView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                proceedToVideoOperate();
                break;
        }
    }

    /**
     * Selected items and their paths are paired by index, so the two lists must share order and
     * length. A shorter path list throws IndexOutOfBoundsException inside the loop.
     */
    private void proceedToVideoOperate() {
        com.zhihu.matisse.ui.MatisseFragment fragment = (com.zhihu.matisse.ui.MatisseFragment) getSupportFragmentManager().findFragmentById(R.id.main_content);
        List<com.zhihu.matisse.internal.entity.Item> items_selected = fragment.provideSelectedItemCollection().asList();
        List<String> selectedPaths = fragment.getSelectedPaths();

        Intent intent = new Intent(SplitAndMergeActivity.this, VideoOperateActivity.class);

        // The draft is saved first and the returned id is written back into it, so INTENT_DRAFT_ID
        // carries the stored id.
        long draftId = viewModel.saveDraft(viewModel.ensureDraft());
        viewModel.ensureDraft().setId(draftId);
        String key = "INTENT_DRAFT_ID";
        intent.putExtra(key, viewModel.ensureDraft().getId());
        intent.putExtra("INTENT_AUDIO_NAME", viewModel.ensureDraft().getAudioName());
        intent.putExtra("INTENT_PROFILE_USERNAME", viewModel.ensureDraft().getAudioUsername());
        intent.putExtra("INTENT_FROM_MONTAGE", true);

        List<MediaItem> selectedItems = new ArrayList<>();

        for (int i = 0; i < items_selected.size(); i++) {
            com.zhihu.matisse.internal.entity.Item item = items_selected.get(i);

            MediaItem mediaItem = new MediaItem();

            // Each selection becomes a visible MediaItem. Its title holds the file path and its
            // description is "video" or "image", taken from Item.isVideo().
            mediaItem.visible = true;
            mediaItem.title = selectedPaths.get(i);
            mediaItem.description = item.isVideo() ? "video" : "image";

            selectedItems.add(mediaItem);
        }

        MediaLibrary mediaLibrary = MediaLibrary.getInstance(SplitAndMergeActivity.this);

        // The list is stored in the MediaLibrary singleton before startActivity so the next screen
        // can read it. finish() then removes this picker from the back stack.
        mediaLibrary.setSelectedItems(selectedItems);
        startActivity(intent);
        this.finish();
    }
}
