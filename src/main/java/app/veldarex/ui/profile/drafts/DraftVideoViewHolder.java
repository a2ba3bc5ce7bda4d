/*
 * Binds one grid cell of a drafts or videos list to one of three kinds of item and reports taps
 * back to an ItemActionListener. create inflates the item layout and builds a holder, which wires
 * the card and share icon to onClick; the adapter then calls bindPost, bindDraft or bindVideo.
 * Each bind method stores its item in the binding, loads the thumbnail through the shared Glide
 * request and sets which overlay icons show. onClick reads back whichever item the binding holds
 * and passes it, with the holder's adapter position and an action code, to the listener.
 */
package app.veldarex.ui.profile.drafts;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.App;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.local.entity.PostDraft;
import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.DraftVideoItemBinding;
import app.veldarex.util.AppUtils;
import app.veldarex.util.helpers.UrlUtils;

import com.bumptech.glide.RequestBuilder;
import com.remush.R;

public class DraftVideoViewHolder extends RecyclerView.ViewHolder implements
        View.OnClickListener {
    /**
     * May be null; onClick then drops every tap.
     */
    private final ItemActionListener listener;
    private final DraftVideoItemBinding binding;
    /**
     * Shared request template from the fragment; each bind starts a load from it into this
     * holder's thumbnail view, and Glide cancels any earlier load on that same view.
     */
    private RequestBuilder<Drawable> glideRequest;
    /**
     * Set per adapter; when true, bindDraft and bindVideo show the delete button and attach the
     * click handler to it.
     */
    private final Boolean showOptions;


    public DraftVideoViewHolder(DraftVideoItemBinding binding, ItemActionListener listener, Boolean showOptions, RequestBuilder<Drawable> glideRequest) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.glideRequest = glideRequest;
        this.showOptions = showOptions;
        // The delete button is wired in the bind methods instead, next to the code that decides
        // whether it shows.
        binding.cardView.setOnClickListener(this);
        binding.shareIcon.setOnClickListener(this);
    }

    public static DraftVideoViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener, Boolean showOptions, RequestBuilder<Drawable> glideRequest) {
        DraftVideoItemBinding binding = DraftVideoItemBinding.inflate(inflater, parent, false);
        return new DraftVideoViewHolder(binding, listener, showOptions,glideRequest);
    }


    /**
     * Every branch below sets the visibility of all six overlay views, so a recycled holder keeps
     * none of them from its previous item. Example: an UPLOADING_FAILED post shows the delete
     * button and more icon, hides the loader, count, check and share icon, and loads its local
     * file from getStoragePath as the thumbnail.
     */
    public void bindPost(PostDraft post) {
        // Stored first so onClick can fall back to this post when no video or media item is bound.
        binding.setStatus(post);
        PostStatus status = post.getPostStatus();
        // Only a completed post with its video shows its view count and remote thumbnail; every
        // other post uses the local file as the thumbnail.
        if (status.equals(PostStatus.COMPLETED) && post.getVideo() != null) {
            binding.moreIcon.setVisibility(View.GONE);
            binding.loader.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.checkIcon.setVisibility(View.VISIBLE);
            binding.titleText.setText(AppUtils.formatCount(post.getVideo().getViews()));
            glideRequest
                    .load(post.getVideo().getThumbnails() != null ? post.getVideo().getThumbnails().getVodImage() : null)
                    .placeholder(R.drawable.default_cover2_greyscale)

                    .error(R.drawable.default_cover2_greyscale)
                    .into(binding.thumbnail);
            binding.deleteButton.setOnClickListener(this);
            binding.deleteButton.setVisibility(View.GONE);
            binding.shareIcon.setVisibility(View.VISIBLE);

        } else {
            binding.titleText.setVisibility(View.GONE);
            binding.checkIcon.setVisibility(View.GONE);
            binding.shareIcon.setVisibility(View.GONE);
            if (status.equals(PostStatus.UPLOADING)) {
                binding.loader.setVisibility(View.VISIBLE);
                binding.deleteButton.setVisibility(View.GONE);
                binding.moreIcon.setVisibility(View.GONE);
            } else if (status.equals(PostStatus.UPLOADING_FAILED)) {
                binding.deleteButton.setOnClickListener(this);
                binding.moreIcon.setVisibility(View.VISIBLE);
                binding.loader.setVisibility(View.GONE);
                binding.deleteButton.setVisibility(View.VISIBLE);
            } else {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.checkIcon.setVisibility(View.VISIBLE);
                // A post in any other status shows a fixed count of "0" in place of a view total,
                // and the share icon is shown.
                binding.titleText.setText("0");
                binding.shareIcon.setVisibility(View.VISIBLE);
                binding.deleteButton.setVisibility(View.GONE);
                binding.moreIcon.setVisibility(View.GONE);
                binding.loader.setVisibility(View.GONE);
            }

            glideRequest
                    .load(post.getStoragePath())
                    .placeholder(R.drawable.default_cover2_greyscale)

                    .error(R.drawable.default_cover2_greyscale)
                    .into(binding.thumbnail);
        }
        // Applies the bound variables at once rather than on the next frame, so the cell is
        // complete before RecyclerView lays it out.
        binding.executePendingBindings();
    }

    /**
     * Binds a locally stored draft: the count and check icon are hidden, and the thumbnail is read
     * from the draft's file path.
     */
    public void bindDraft(VideoEntity entity) {

        binding.setMediaItem(entity);
        binding.titleText.setVisibility(View.GONE);
        binding.checkIcon.setVisibility(View.GONE);

        glideRequest
                .load(entity.getStoragePath())
                .placeholder(R.drawable.default_cover2_greyscale)

                .error(R.drawable.default_cover2_greyscale)
                .into(binding.thumbnail);
        // Without options, the delete button and share icon are left untouched.
        if (showOptions) {
            binding.deleteButton.setOnClickListener(this);
            binding.deleteButton.setVisibility(View.VISIBLE);
            binding.shareIcon.setVisibility(View.GONE);
        }
        binding.executePendingBindings();
    }

    /**
     * Binds a published video: shows its formatted view count, hides the more icon, loader and
     * share icon, and loads a width-limited thumbnail.
     */
    public void bindVideo(Video video) {

        // Asks for a 250-pixel-wide image when a thumbnail URL is present, on a local copy of the
        // URL; the shared Video object keeps its original URL. If that fails, the error is logged
        // and the original URL is used.
        String vodLink = video.getThumbnails() != null ? video.getThumbnails().getVodImage() : null;
        if(vodLink != null)
        {
            try {
                vodLink = UrlUtils.appendWidth(vodLink, 250);
            }
            catch (Exception e)
            {
                App.logResourceException(video.getId(),e.getMessage(),12, e.getCause());
            }

        }

        binding.setVideo(video);
        binding.titleText.setText(AppUtils.formatCount(video.getViews()));
        binding.moreIcon.setVisibility(View.GONE);
        binding.loader.setVisibility(View.GONE);
        binding.shareIcon.setVisibility(View.GONE);
        // If the thumbnails are null, no URL is loaded and the error image is shown.
        glideRequest
                .load(vodLink)
                .placeholder(R.drawable.default_cover2_greyscale)

                .error(R.drawable.default_cover2_greyscale)
                .into(binding.thumbnail);
        if (showOptions) {

            binding.deleteButton.setOnClickListener(this);
            binding.deleteButton.setVisibility(View.VISIBLE);
        }
        binding.executePendingBindings();
    }


    /**
     * One handler serves several views, and the view id picks the action code; the fragment treats
     * 41 as open and 57 as delete for a draft.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fav_vid_card) {
            // Returns quietly, so with no listener a tap does nothing.
            if (listener == null) return;
            if (binding == null) return;
            Object object = null;
            // The item is chosen in a fixed order: video, then media item, then the post; if none
            // of them is set, the listener receives null.
            if (binding.getVideo() != null) object = binding.getVideo();
            else if (binding.getMediaItem() != null) object = binding.getMediaItem();
            else object = binding.getStatus();
            // getAdapterPosition is RecyclerView.NO_POSITION (-1) if the item was removed before
            // the tap was handled; the listener receives that value unchanged.
            listener.onItemAction(object,
                    getAdapterPosition(), 41);


        } else if (v.getId() == R.id.delete_vid) {
            if (listener == null) return;
            if (binding == null) return;
            Object object = null;
            if (binding.getVideo() != null) object = binding.getVideo();
            else if (binding.getMediaItem() != null) object = binding.getMediaItem();
            else object = binding.getStatus();
            listener.onItemAction(object,
                    getAdapterPosition(), 57);

        } else if (v.getId() == R.id.more_options) {
            if (listener == null) return;
            if (binding == null) return;
            // Unlike the other two actions, a post is reported only when its status is COMPLETED;
            // a post in any other state, or no bound item, produces no call.
            if (binding.getVideo() != null) listener.onItemAction(binding.getVideo(),
                    getAdapterPosition(), 6);
            else if (binding.getMediaItem() != null)
                listener.onItemAction(binding.getMediaItem(),
                        getAdapterPosition(), 6);
            else {
                if (binding.getStatus() != null && binding.getStatus()
                        .getPostStatus().equals(PostStatus.COMPLETED))
                    listener.onItemAction(binding.getStatus(),
                            getAdapterPosition(), 6);
                return;
            }


        }
    }
}
