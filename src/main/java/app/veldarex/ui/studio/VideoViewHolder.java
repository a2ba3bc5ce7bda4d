/*
 * Holds one template video item. The constructor registers this holder as the click handler for
 * five child views, bind fills the layout and loads the thumbnail through the supplied Glide
 * request manager, and setButtonLabel sets the play button's title. A tap is matched by view id,
 * and a matching tap sends the bound video, the adapter position and an action code to the
 * listener. onClick reads the video stored by bind, so bind must run before a tap can carry the
 * right video.
 */
package app.veldarex.ui.studio;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.data.models.Profile;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.TemplatePlayerVideoBinding;

import app.veldarex.callbacks.ItemActionListener;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final TemplatePlayerVideoBinding binding;
    private final ItemActionListener listener;
    /**
     * Set by bind and read by onClick, so it always refers to the most recently bound video.
     */
    private Video video;
    public com.bumptech.glide.RequestManager requestManager;
    private View root;
    public FrameLayout frameLayout;
    public ImageView imageView;
    public ProgressBar progressBar;
    public ImageView overlayImage;

    public VideoViewHolder(TemplatePlayerVideoBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        root = binding.getRoot();
        this.listener = listener;
        this.binding = binding;

        // These views are exposed as public fields so code outside the holder can reach them
        // without the binding.
        frameLayout = binding.overlay;
        imageView = binding.iconOne;
        progressBar = binding.spinner;
        overlayImage = binding.iconThree;
        CircleImageView authorAvatar = binding.avatarView;

        // The ids of these five views are what onClick matches. A view whose id matches no case
        // does nothing when tapped.
        overlayImage.setOnClickListener(this);
        authorAvatar.setOnClickListener(this);
        binding.iconTwo.setOnClickListener(this);
        binding.thumbnail.setOnClickListener(this);
        binding.playButton.setOnClickListener(this);
    }

    public static VideoViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
        TemplatePlayerVideoBinding binding = TemplatePlayerVideoBinding.inflate(inflater, parent, false);
        return new VideoViewHolder(binding, listener, parent.getContext());
    }


    /**
     * Stretches the container to match its parent on both axes, shows the overlay, and binds the
     * video and profile to the layout. video.getThumbnails() must not be null, because its VOD
     * image is loaded right away.
     */
    public void bind(Video video, Profile params, com.bumptech.glide.RequestManager requestManager) {
        this.requestManager = requestManager;
        this.video = video;
        binding.setProfile(params);
        ViewGroup.LayoutParams videoHolderParams = binding.container.getLayoutParams();
        videoHolderParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        videoHolderParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.container.setLayoutParams(videoHolderParams);
        binding.overlay.setVisibility(View.VISIBLE);
        binding.setVideo(video);

        // Storing the holder as the root view's tag lets code that has only the view find this
        // holder.
        root.setTag(this);

        // The request manager passed in drives the image load. It is also kept in the public field
        // for later use.
        this.requestManager
                .load(video.getThumbnails().getVodImage())
                .into(imageView);
    }

    public void setButtonLabel(String action) {
        binding.setTitle(action);

        // A null label only sets the title. The button's background and enabled state stay as they
        // were, including any state left from earlier use of this holder.
        if (action != null) {
            binding.playButton.setBackgroundResource(R.drawable.primary_button_with_ripple);
            binding.playButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {

        Log.e("View id", v.getId() + "");
        // Both face-swap ids share one branch. Each branch sends a different action code, so the
        // listener can tell which control was tapped.
        switch (v.getId()) {
            case R.id.add_swap_image_btn:
            case R.id.face_swap_image:
                if (listener != null) {
                    listener.onItemAction(video, getAdapterPosition(), 17);
                }
                break;
            case R.id.create_button:
                if (listener != null) {
                    listener.onItemAction(video, getAdapterPosition(), 46);
                }
                break;
            case R.id.ivMediaCoverImageOverlay:
                Log.e("s", "a");
                if (listener != null) {
                    listener.onItemAction(video, getAdapterPosition(), 41);
                }
                break;
        }
    }
}
