/*
 * Shows one template card: the video and its thumbnail, how many images the template needs, and a
 * horizontal strip of the user's picked images. bind compares the required count with the shared
 * picked-image list to choose between the add-image button and the title, and to decide how many
 * images the strip shows. Clicks on the registered child views go to the ItemActionListener with
 * the current video, the adapter position and an action code chosen by view id.
 */
package app.veldarex.ui.studio;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.VideoPlayerTemplateBinding;

import com.bumptech.glide.RequestManager;
import com.remush.R;

import java.util.ArrayList;

public class TemplateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private View rootView;
    private final VideoPlayerTemplateBinding binding;
    private final ItemActionListener clickListener;

    private AeSelectedImageAdapter innerAdapter;

    private Video video;

    private ArrayList<Uri> uploadedImages = new ArrayList<>(0);

    private ArrayList<Uri> defaultImages = new ArrayList<>(0);

    public RequestManager glideManager;

    public FrameLayout overlayLayout;

    public ImageView coverImage;

    public ProgressBar progressBar;

    public ImageView addImageButton;

    /**
     * Maps binding views onto public fields and makes this holder the click handler for four of
     * them.
     */
    public TemplateViewHolder(VideoPlayerTemplateBinding binding, ItemActionListener clickListener, Context context) {
        super(binding.getRoot());

        rootView = binding.getRoot();

        this.clickListener = clickListener;
        this.binding = binding;

        defaultImages = defaultImages;
        overlayLayout = binding.playerContainer;
        coverImage =  binding.playIcon;
        progressBar = binding.progressBar;
        addImageButton = binding.shareIcon;
        ImageView close = binding.thumbnail;


        addImageButton.setOnClickListener(this);
        binding.thumbnail.setOnClickListener(this);
        binding.likeIcon.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

    }

    public static TemplateViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {

        VideoPlayerTemplateBinding binding =
                VideoPlayerTemplateBinding.inflate(inflater, parent, false);
        return new TemplateViewHolder(binding, listener, parent.getContext());
    }

    /**
     * true sets the add-image button to GONE and false makes it visible.
     */
    private void setAddImageHidden(boolean hide) {

        addImageButton.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * Passing true makes the title text visible and false sets it to GONE.
     */
    private void setOverlayVisible(boolean hide) {

        binding.titleText.setVisibility(hide ? View.VISIBLE : View.GONE);
    }

    /**
     * Formats count into the template_string resource and writes the result to the view count
     * text.
     */
    private void setImagesRequiredText(int count) {



        String txt = rootView.getContext().getResources().getString(R.string.template_string, count);


        binding.viewCountText.setText(txt);
    }


    public void bind(Video video, Profile profile, ArrayList<Uri> images, RequestManager glideManager) {

        this.glideManager = glideManager;
        this.video = video;



        this.uploadedImages = images;

        int imagesRequired = video.getMetadata().imagesRequired;
        int uploadedImagesSize = uploadedImages.size();

        setImagesRequiredText(imagesRequired);

        // Enough images are picked. Example: with 3 required and 5 picked, the add button is
        // hidden, the title is shown, and the strip gets subList(0, 3), a view over the first
        // three entries of the shared list.
        if (imagesRequired <= uploadedImagesSize) {

            setAddImageHidden(true);
            setOverlayVisible(true);

            // Keeps subList's end at 0 when nothing is picked, so an imagesRequired of zero or
            // less cannot produce a negative end.
            int requiredInt = (uploadedImagesSize != 0) ? imagesRequired : 0;

            innerAdapter = new AeSelectedImageAdapter(uploadedImages.subList(0, requiredInt), this.clickListener);

        } else {

            // Too few images are picked. Example: with 3 required and 2 picked, the add button
            // shows, the title is hidden, and the strip shows both images.
            setAddImageHidden(false);
            setOverlayVisible(false);

            innerAdapter = new AeSelectedImageAdapter(uploadedImages, this.clickListener);

        }
        // The profile is bound only when no more than the required count is picked. With 3 of 3 it
        // is set; with 4 of 3 the binding keeps whatever profile it held before.
        if (uploadedImagesSize <= imagesRequired) {
            binding.setProfile(profile);
        }


        ViewGroup.LayoutParams params = binding.infoLayout.getLayoutParams();
        params.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;

        binding.infoLayout.setLayoutParams(params);


        binding.playerContainer.setVisibility(View.VISIBLE);


        binding.setVideo(video);





        // A span count of 1 with horizontal orientation lays the picked images out as a single
        // scrolling row.
        GridLayoutManager layoutManager =
                new GridLayoutManager(new AETemplatesVideoPlayer(), 1, GridLayoutManager.HORIZONTAL, false);

        binding.commentsList.setLayoutManager(layoutManager);
        binding.commentsList.setAdapter(innerAdapter);

        rootView.setTag(this);

        // The thumbnail is loaded into the cover image again on every bind, so a recycled row
        // shows its new video.
        glideManager.load(video.getThumbnails().getVodImage()).into( coverImage);
    }


    /**
     * Logs the clicked view's id and then routes the click. With no listener the click is dropped,
     * and ids not listed here do nothing.
     */
    @Override
    public void onClick(View v) {

        Log.e("View id", "" + v.getId());

        // the third argument is the action code handed to the listener
        switch (v.getId()) {

            case R.id.add_image_btn:
                if (this.clickListener == null) {
                    return;
                }

                this.clickListener.onItemAction(this.video, getAdapterPosition(), 17);
                break;

            case R.id.create_button:
                if (this.clickListener == null) {
                    return;
                }
                this.clickListener.onItemAction(this.video, getAdapterPosition(), 49);

                break;

            case R.id.ivMediaCoverImageOverlay:
                Log.e("s", "a");
                if (this.clickListener == null) {
                    return;
                }
                this.clickListener.onItemAction(this.video, getAdapterPosition(), 41);

                break;
        }

    }
}
