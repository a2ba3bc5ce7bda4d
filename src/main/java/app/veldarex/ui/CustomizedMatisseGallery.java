/*
 * Hosts a media picker fragment and turns its selection into the next step of post creation.
 * onCreate reads the launch extras that configure the picker and the outcome, then shows the
 * fragment. The next button or a returned capture calls finishWithResult, which records the chosen
 * files in MediaLibrary. Depending on the extras, it then copies the first file into a draft and
 * opens NewPostActivity, saves the draft and opens VideoOperateActivity, or returns a result code
 * chosen by galleryClickAction. The static mimeTypeFilter outlives each instance, so a launch
 * without MIMETYPE_TO_SHOW keeps the previous launch's value.
 */
package app.veldarex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.databinding.CustomizedMatisseGalleryBinding;
import app.veldarex.ui.post.NewPostActivity;
import app.veldarex.util.FileUtils;
import app.veldarex.video.StickerViewModel;

import com.remush.R;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.ui.MatisseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sdk.VideoOperateActivity;
import sdk.model.MediaItem;
import sdk.util.MediaLibrary;

public class CustomizedMatisseGallery extends
        InjectableViewModelActivity<StickerViewModel, CustomizedMatisseGalleryBinding>
        implements View.OnClickListener,
        com.zhihu.matisse.internal.ui.MediaSelectionFragment.SelectionProvider,
        com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter.CheckStateListener,
        com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter.OnPhotoCapture {

    /**
     * Full path of a capture, set only by onActivityResult and used only when nothing is selected.
     */
    String selectedPath;
    private Boolean showCamera = false;
    private int maxItems = 5;
    /**
     * Picks the result code when neither a draft flow nor VideoOperateActivity is started;
     * defaults to adding a video.
     */
    private String galleryClickAction = "ADD_VIDEO";
    private Boolean fromMontage = false, photoloopVideo = false, fromMatisseResult=false;
    private Boolean startVideoOperate = true, cameraPostVideo = false;
    public static String mimeTypeFilter = "MIMETYPE_BOTH";

    /**
     * Maps the launch filter to the picker's type string and sets the matching subtitle as a side
     * effect. Any value other than the image or video ones, including the default MIMETYPE_BOTH,
     * picks both types.
     */
    private String resolveMimeType(String type) {
        if (type.equals("MIMETYPE_IMAGE")) {
            binding.subtitleView.setText(R.string.pick_images);
            return "IMAGE_TYPE";
        } else if (type.equals("MIMETYPE_VIDEO")) {
            binding.subtitleView.setText(R.string.pick_videos);
            return "VIDEO_TYPE";
        } else {
            binding.subtitleView.setText(R.string.pick_images_and_videos);
            return "IMAGE_VIDEO";
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.customized_matisse_gallery;
    }

    @Override
    public Class<StickerViewModel> getViewModel() {
        return StickerViewModel.class;
    }

    /**
     * The fragment is placed in main_content; later lookups cast whatever is in that container
     * back to MatisseFragment.
     */
    private void showMatisseFragment() {
        // The picker is built from the item limit, type filter and camera flag set in onCreate,
        // with an authority formed from the app's package name plus .provider.
        MatisseFragment matisseFragment = MatisseFragment.newInstance(maxItems,
                resolveMimeType(mimeTypeFilter),
                "NIGHT_THEME",
                showCamera,
                true,
                getApplicationContext().getPackageName() + ".provider",
                "images");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_content, matisseFragment);
        transaction.commit();
    }

    public void initViews() {
        setupToolbar();
        binding.titleView.setOnClickListener(this);
    }

    private void setupToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void finishWithResult() {
        // Requires the fragment added by showMatisseFragment to still be in main_content.
        MatisseFragment matisseFragment= (MatisseFragment) getSupportFragmentManager().findFragmentById(R.id.main_content);
        List<Item> selectedItems = matisseFragment.provideSelectedItemCollection().asList();

        List<MediaItem> mediaItems = new ArrayList<>();
        // Paths are read by the same index as selectedItems, so this list must hold one path per
        // selected item, in the same order.
        List<String> videoList=matisseFragment.getSelectedPaths();
        if (selectedItems != null) {
            // A capture with nothing else selected becomes a single image entry whose title is the
            // captured path; its path field stays unset.
            if (fromMatisseResult && selectedItems.size() == 0) {
                MediaItem entity = new MediaItem();
                entity.visible = true;
                entity.title = selectedPath;
                entity.description = "image";
                mediaItems.add(entity);
            } else {
                for (int i = 0; i < selectedItems.size(); i++) {
                    Item selectedItem = selectedItems.get(i);
                    MediaItem entity = new MediaItem();
                    File file=new File(videoList.get(i));
                    entity.visible = true;
                    // title carries the full path and path carries only the file name; the camera
                    // branch below copies from title.
                    entity.title = videoList.get(i);
                    entity.path = file.getName();
                    entity.description = selectedItem.isVideo() ? "video" : "image";
                    mediaItems.add(entity);
                }
            }

            // Stored whenever the selection list is non-null, before any of the branches below.
            MediaLibrary.getInstance(this).setSelectedItems(mediaItems);
            // At least one item is needed because the first item's title is the file copied; with
            // zero items control goes to the other branches.
            if (cameraPostVideo && mediaItems.size()>0) {
                File finalFile = new File(FileUtils.draftPath(getApplicationContext()));
                // The copy, not the gallery file, becomes the draft's storage path and the path
                // sent to NewPostActivity.
                FileUtils.copyRecursively(new File(mediaItems.get(0).title), finalFile);

                // The copied path is stored as the storage path here and again before updateDraft.
                viewModel.getOrCreateDraft().setStoragePath(finalFile.getPath());
                viewModel.getOrCreateDraft().setFromCamera(true);

                // saveDraft returns the row id, which is written back so both id extras and the
                // later updateDraft refer to the saved row.
                long draftId = viewModel.saveDraft(viewModel.getOrCreateDraft());
                viewModel.getOrCreateDraft().setId(draftId);
                Intent intent = new Intent(CustomizedMatisseGallery.this, NewPostActivity.class);
                intent.putExtra("app.veldarex.video.VIDEO_PATH_MESSAGE", finalFile.getPath());
                intent.putExtra("DRAFT_ID", viewModel.getOrCreateDraft().getId());
                intent.putExtra("INTENT_DRAFT_ID", viewModel.getOrCreateDraft().getId());
                viewModel.getOrCreateDraft().setStoragePath(finalFile.getPath());
                // Changes made after saveDraft reach the database only through the updateDraft
                // call below.
                viewModel.getOrCreateDraft().setDuetEnabled(false);

                viewModel.updateDraft(viewModel.getOrCreateDraft());
                startActivity(intent);
            } else {

                if (startVideoOperate) {
                    // Saved first so VideoOperateActivity receives the id of a stored draft.
                    long draftId = viewModel.saveDraft(viewModel.getOrCreateDraft());
                    viewModel.getOrCreateDraft().setId(draftId);
                    Intent intent = new Intent(CustomizedMatisseGallery.this, VideoOperateActivity.class);
                    intent.putExtra("INTENT_DRAFT_ID", viewModel.getOrCreateDraft().getId());
                    intent.putExtra("INTENT_AUDIO_NAME", viewModel.getOrCreateDraft().getAudioName());
                    intent.putExtra("INTENT_PROFILE_USERNAME", viewModel.getOrCreateDraft().getAudioUsername());
                    intent.putExtra("MIMETYPE_TO_SHOW", mimeTypeFilter);
                    intent.putExtra("INTENT_FROM_MONTAGE", fromMontage);
                    intent.putExtra("PHOTOLOOP_VIDEO", photoloopVideo);
                    startActivity(intent);
                } else {
                    // Result codes 2 to 5 match the four gallery actions, and any other action
                    // sets no result. The result intents carry no data.
                    if (galleryClickAction.equals("ADD_VIDEO") || galleryClickAction.equals("REPLACE_VIDEO")){
                        Intent intent = new Intent();
                        setResult(2, intent);
                    }
                    else if (galleryClickAction.equals("ADD_WATERMARK")){
                        Intent intent = new Intent();
                        setResult(3, intent);
                    }
                    else if(galleryClickAction.equals("ADD_BACKGROUND")){
                        Intent intent = new Intent();
                        setResult(4, intent);
                    }
                    else if(galleryClickAction.equals("EXTRACT_AUDIO")){
                        Intent intent = new Intent();
                        setResult(5, intent);
                    }
                }
            }
        }
        // Reached on every path through the method, including a null selection list.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 24 is handled. The captured path is read from the
        // fragment before fromMatisseResult makes finishWithResult fall back to it.
        if (resultCode == RESULT_OK && requestCode == 24) {
            MatisseFragment matisseFragement=((MatisseFragment)getSupportFragmentManager().findFragmentById(R.id.main_content));
            selectedPath = matisseFragement.getCapturedPath();
            fromMatisseResult=true;
            finishWithResult();
        }
    }


    @Override
    public void onClick(View v) {
        // Only a view whose id is next finishes the selection.
        if (v.getId() == R.id.next) {
            finishWithResult();
        }
    }

    @Override
    public void onUpdate() {

    }

    @Override
    public com.zhihu.matisse.internal.model.SelectedItemCollection provideSelectedItemCollection() {

        // Delegates to the picker fragment, so it depends on that fragment being in main_content.
        return ((MatisseFragment) getSupportFragmentManager().findFragmentById(R.id.main_content)).provideSelectedItemCollection();
    }

    @Override
    public void capture()
    {
        ((MatisseFragment)this.getSupportFragmentManager().findFragmentById(R.id.main_content)).capture();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static filter is overwritten only when the extra is present.
        if (getIntent().getStringExtra("MIMETYPE_TO_SHOW") != null) {
            mimeTypeFilter = getIntent().getStringExtra("MIMETYPE_TO_SHOW");
        }

        maxItems = getIntent().getIntExtra("ITEMS_COUNT", 5);
        fromMontage = getIntent().getBooleanExtra("INTENT_FROM_MONTAGE", false);
        photoloopVideo = getIntent().getBooleanExtra("PHOTOLOOP_VIDEO", false);
        if (getIntent().getStringExtra("GALLERY_CLICK") != null) {
            galleryClickAction = getIntent().getStringExtra("GALLERY_CLICK");
        }
        // Defaults to opening VideoOperateActivity; callers that want a plain result pass false.
        startVideoOperate = getIntent().getBooleanExtra("callVideoOperate", true);
        cameraPostVideo = getIntent().getBooleanExtra("INTENT_CAMERA_POST_VIDEO", false);
        // The extras are read first because showMatisseFragment builds the picker from maxItems,
        // mimeTypeFilter and showCamera.
        initViews();
        showMatisseFragment();
    }
}
