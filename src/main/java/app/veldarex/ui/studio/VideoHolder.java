/*
 * Holds one row of a video list. bind puts a Video into a data-bound layout, loads its thumbnail
 * with Glide and keeps the video so later clicks can report it. onClick turns a click on a known
 * view id into a call to the ItemActionListener with that video, the row's adapter position and a
 * fixed action code.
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

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.VideoSearchPlayerBinding;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.remush.R;

public class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ItemActionListener listener;
    private final VideoSearchPlayerBinding binding;
    public FrameLayout coverFrame;
    public ImageView thumbnail;
    public ProgressBar progressBar;
    public ImageView playButton;
    public RequestManager glide;
    private Video video;
    private View rootView;

    public VideoHolder(VideoSearchPlayerBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.rootView = binding.getRoot();
        this.listener = listener;
        this.binding = binding;
        coverFrame = binding.container;
        thumbnail = binding.thumbnail;
        progressBar = binding.progressBar;
        playButton = binding.badge;
        // The badge and icon get their click listener once here, while the action button gets it
        // in bind; all three end up in onClick.
        playButton.setOnClickListener(this);
        binding.icon.setOnClickListener(this);
    }

    public static VideoHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
        VideoSearchPlayerBinding binding = VideoSearchPlayerBinding.inflate(inflater, parent, false);
        return new VideoHolder(binding, listener, parent.getContext());
    }

    public void bind(Video video, Profile user, RequestManager glide) {
        this.glide = glide;
        this.video = video;
        binding.container.setVisibility(View.VISIBLE);
        binding.actionButton.setOnClickListener(this);
        binding.setVideo(video);
        // Tagging the root view with this holder lets code that has only the view get back to the
        // holder. The thumbnail load after it shows a placeholder drawable until the image
        // arrives, replacing what a reused row showed.
        rootView.setTag(this);
        ((RequestBuilder) this.glide.load(video.getThumbnails().getVodImage()).placeholder(R.drawable.default_cover2_greyscale)).into(thumbnail);
    }

    @Override
    public void onClick(View v) {
        Log.e("View id",""+v.getId());
        // Ids without a case are ignored, and a null listener also makes a click do nothing.
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the row is no longer bound,
        // and that value is passed on as is.
        switch (v.getId()) {
            case R.id.use_template:
                if (listener != null) {
                    listener.onItemAction(video, getAdapterPosition(), 71);
                }
                break;
            case R.id.add_swap_image_btn:
            case R.id.face_swap_image:
                if (listener != null) {
                    listener.onItemAction(video, getAdapterPosition(), 17);
                }
                break;
            case R.id.ivMediaCoverImageOverlay:
                Log.e("s","a");
                if (listener != null) {
                    listener.onItemAction(video, getAdapterPosition(), 41);
                }
                break;
        }
    }
}
