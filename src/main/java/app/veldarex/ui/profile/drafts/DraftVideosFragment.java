/*
 * Shows the signed-in user's saved drafts in a grid and handles opening and deleting them.
 * onCreateView asks the view model to load drafts and set up the empty state, then builds the
 * adapter with a Glide request and a scroll preloader, and passes each list the drafts LiveData
 * emits to the adapter. Taps come in through onItemAction with the codes the view holder sends: 41
 * opens a draft in the result player, and 57 opens a dialog that deletes the draft's files and its
 * row. A separate observer, registered in onActivityCreated, shows or hides the list's loading
 * shimmer.
 */
package app.veldarex.ui.profile.drafts;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.veldarex.adapter.ThumbnailAdapter;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.local.entity.FrameItem;
import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.data.models.VideoResource;
import app.veldarex.databinding.EmptyStateBinding;
import app.veldarex.glide.GlideRequest;
import app.veldarex.glide.GlideApp;
import app.veldarex.viewmodel.ThemeViewModel;
import app.veldarex.ui.studio.aeTemplates.AEResultVideoPlayerActivity;
import app.veldarex.util.AppUtils;
import app.veldarex.util.CustomGridLayoutManager;
import app.veldarex.util.FileUtils;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.util.FixedPreloadSizeProvider;
import com.remush.R;

import java.util.List;

import javax.inject.Inject;

public class DraftVideosFragment extends BaseViewModelFragment<DraftVideosViewModel, EmptyStateBinding> implements View.OnClickListener, CollectionListener {

    /**
     * Injected by DraftVideosFragment_MembersInjector; used only to show the success toast after a
     * delete.
     */
    @Inject
    ThemeViewModel toaster;


    /**
     * Bound to the view lifecycle owner, so the observer stops when the view is destroyed; true
     * shows the shimmer and false hides it.
     */
    private void observeShimmer() {
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                if (bool) {
                    binding.recyclerView.showShimmer();
                } else {
                    binding.recyclerView.hideShimmer();
                }
            }
        });
    }


    public static DraftVideosFragment newInstance() {
        return new DraftVideosFragment();
    }

    @Override
    public void setListener(CollectionView collectionView) {

    }

    @Override
    public void onItemAction(Object object, int position, int type) {
        // The base class handles the action first; this override then acts only on codes 41 and 57
        // and ignores every other code.
        super.onItemAction(object, position, type);
        if (type == 41) {
            // Both handled codes require the object to be a VideoEntity, the type bindDraft stores
            // in the binding.
            VideoEntity draft = (VideoEntity) object;

            // The player opens only if the draft's video file is still on disk; otherwise a short
            // toast is shown and nothing else happens.
            if (FileUtils.fileExists(draft.getStoragePath())) {
                Intent intent = new Intent(getContext(), AEResultVideoPlayerActivity.class);
                intent.putExtra("DRAFT_ID",draft.getId());
                intent.putExtra("app.veldarex.video.VIDEO_PATH_MESSAGE", draft.getStoragePath());
                intent.putExtra("IS_FROM_DRAFTS",true);
                FrameItem frameItem = new FrameItem();
                // Looked up by the draft's frame id on the calling thread; when it returns null,
                // the resource is sent without any frame fields.
                frameItem = viewModel.getDraftDetails(draft.getFrameId());
                VideoResource videoResource = new VideoResource();
                videoResource.setVideoPath(draft.getStoragePath());
                videoResource.setDraftId(draft.getId());
                videoResource.setFrameId(draft.getFrameId());
                videoResource.setFilterType(draft.getFilterType());
                videoResource.setAudioPath(draft.getAudioPath());
                if (frameItem != null) {
                    videoResource.setMvColor(frameItem.getThumbPath());
                    videoResource.setMvMask(frameItem.getPreviewPath());
                    videoResource.setFrameType(frameItem.getType());
                    videoResource.setImagePath(frameItem.getImagePath());
                }

                // The player gets the draft id and path both as separate extras and inside the
                // VideoResource.
                intent.putExtra("INTENT_VIDEO_RESOURCE", videoResource);
                startActivity(intent);
            } else {

                Toast.makeText(getContext(), "The destination file does not exist", Toast.LENGTH_SHORT).show();

            }
        }else if (type == 57) {

            VideoEntity draft =(VideoEntity) object;
            // A null object passes the cast and is skipped here, so no dialog appears.
            if (draft != null) {
                // Inflated with no parent; the dialog supplies the layout parameters when setView
                // attaches the view.
                View alertView = LayoutInflater.from(requireContext()).inflate(R.layout.delete_video_dialog, null);

                TextView title = alertView.findViewById(R.id.dialog_title);
                TextView description = alertView.findViewById(R.id.dialog_description);
                title.setText(R.string.delete_draft);
                description.setText(R.string.delete_draft_description);
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                // The dialog is created before the buttons are wired so that both click handlers
                // can dismiss this same instance.
                AlertDialog dialog = builder.create();
                dialog.setView(alertView);
                alertView.findViewById(R.id.cancel_action).setOnClickListener(v -> dialog.dismiss());
                // Deletion removes the video and audio files first, then the draft's row; the
                // dialog closes only after the toast.
                alertView.findViewById(R.id.delete).setOnClickListener(v -> {
                    FileUtils.deleteFile(draft.getStoragePath());
                    FileUtils.deleteFile(draft.getAudioPath());

                    viewModel.deleteDraft(draft.getId());

                    AppUtils.showSuccessToast("draft deleted",this.requireActivity(),toaster);


                    dialog.dismiss();
                });

                dialog.show();
            }
        }
    }



    @Override
    public boolean onBackPressed(CollectionView collectionView) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.draft_videos_fragment;
    }

    @Override
    public Class<DraftVideosViewModel> getViewModelClass() {
        return DraftVideosViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeShimmer();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Must run before getDrafts is observed below, because the drafts LiveData is assigned
        // only in loadDrafts and is null until then.
        viewModel.loadDrafts();
        // Fills in the empty-state settings before they are handed to emptyView further down.
        viewModel.initErrorViewModel(true, true);
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getActivity(),3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        GlideRequest<Drawable> glideRequest = GlideApp.with(this).asDrawable();
        // Integer.MIN_VALUE is Glide's original-size value, so preloaded images are requested at
        // full size.
        FixedPreloadSizeProvider sizeProvider = new FixedPreloadSizeProvider<>(Integer.MIN_VALUE, Integer.MIN_VALUE);

        final ThumbnailAdapter adapter = new ThumbnailAdapter(this,true,glideRequest);
        // The adapter also serves as Glide's preload model provider; while the user scrolls,
        // images for up to 6 items ahead are fetched.
        RecyclerViewPreloader preloader = new RecyclerViewPreloader<>(
                GlideApp.with(this), adapter, sizeProvider, 6);
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.recyclerView.addOnScrollListener(preloader);
        // Each emission hands the whole current list to the adapter; the observer stops with the
        // view lifecycle.
        viewModel.getDrafts().observe(getViewLifecycleOwner(), new Observer<List<VideoEntity>>() {
            @Override
            public void onChanged(List<VideoEntity> list) {
               adapter.setItems(list);
            }
        });

        binding.recyclerView.setAdapter(adapter);
        binding.emptyView.setActionListener(this);
        return binding.getRoot();
    }

}
