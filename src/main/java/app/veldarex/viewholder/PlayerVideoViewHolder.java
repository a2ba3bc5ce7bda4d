/*
 * Binds a Video and its author Profile into a media list item. create inflates the layout with the
 * parent's context, which must be an Activity. bind stores the video, builds a hashtag handler for
 * its description, and shows or hides layouts by post status, scene and parent media type. It also
 * sets paddings and loads the cover through the RequestManager it is given. onClick and the
 * GestureListener callbacks then report the stored video with getAdapterPosition(), and getVideo
 * returns the same field to outside code that finds this holder through the root view's tag.
 */
package app.veldarex.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.GestureListener;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.VideoTag;
import app.veldarex.data.models.graphql.Tag;
import app.veldarex.databinding.MediaListItemBinding;
import app.veldarex.ui.video.PlayerActivity;
import app.veldarex.util.DensityUtils;
import app.veldarex.util.helpers.UrlUtils;
import app.veldarex.util.IntentNavigator;

import com.bumptech.glide.RequestManager;
import com.remush.R;
import com.volokh.danylo.hashtaghelper.HashTagHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One media list item; clicks, gestures and hashtag or mention taps are all forwarded to the
 * listener as the bound video plus a numeric action code.
 */
public class PlayerVideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
    GestureListener {

  public ImageView coverImage;
  /**
   * Replaced on every bind with the loader passed in, which then loads the cover into thumbnail.
   */
  public RequestManager imageLoader;
  public ProgressBar progressBar;
  /**
   * mediaContainer, thumbnail and progressBar point into the binding and are public, so outside
   * code can reach these views without the binding.
   */
  public FrameLayout mediaContainer;
  public ImageView thumbnail;
  private final ItemActionListener itemListener;
  private final MediaListItemBinding binding;
  private Activity activity;
  private HashTagHelper hashTagHelper;
  /**
   * Written by bind and read by every callback, so clicks and gestures report the video bound
   * last.
   */
  private Video video;
  private Context context;
  private View rootView;

  public PlayerVideoViewHolder(MediaListItemBinding mediaListItemBinding,
      ItemActionListener itemActionListener, Context context) {
    super(mediaListItemBinding.getRoot());
    this.rootView = mediaListItemBinding.getRoot();
    this.itemListener = itemActionListener;
    this.binding = mediaListItemBinding;
    this.context = context;
    // The cast throws unless the parent's context is an Activity; the hashtag handler and the
    // PlayerActivity checks rely on it.
    this.activity = (Activity) context;
    this.mediaContainer = mediaListItemBinding.mediaContainer;
    this.thumbnail = mediaListItemBinding.posterImage;
    this.progressBar = mediaListItemBinding.progressBar;
    mediaListItemBinding.avatar.setOnClickListener(this);
    mediaListItemBinding.profileLayout.setOnClickListener(this);
    mediaListItemBinding.pauseIcon.setOnClickListener(this);
    mediaListItemBinding.soundLayout.setOnClickListener(this);
    mediaListItemBinding.menuIcon.setOnClickListener(this);
    mediaListItemBinding.captionLayout.setOnClickListener(this);
    mediaListItemBinding.verifiedIcon.setOnClickListener(this);
    mediaListItemBinding.buttonLayout.setOnClickListener(this);
    mediaListItemBinding.likeAnimation.setOnClickListener(this);
    mediaListItemBinding.tagsLayout.setOnClickListener(this);
    mediaListItemBinding.timeText.setOnClickListener(this);
    mediaListItemBinding.footerLayout.setOnClickListener(this);
    mediaListItemBinding.playIcon.setOnClickListener(this);
    mediaListItemBinding.dateText.setOnClickListener(this);
    // videoImage takes a touch-events listener instead of a click listener; its gestures come back
    // through onStart, onStop and onScroll.
    mediaListItemBinding.videoImage.setTouchEventsListener(this);
    mediaListItemBinding.statsLayout.setOnClickListener(this);

  }

  public static PlayerVideoViewHolder create(LayoutInflater inflater,
      ViewGroup parent, ItemActionListener listener) {
    return new PlayerVideoViewHolder(MediaListItemBinding.inflate(inflater, parent, false),
        listener, parent.getContext());
  }

  private void applyBottomPadding(boolean compactLayout){

    // Inside PlayerActivity or in compact layout the bottom padding is 15dp, otherwise 70dp.
    int bottomPadding = (activity instanceof PlayerActivity) || compactLayout ? DensityUtils.dpToPx(context,15) : DensityUtils.dpToPx(context,70);
    // Left, top and right padding are set to 0, which replaces any padding the layout declared on
    // those sides.
    binding.rootLayout.setPadding(0,0,0,bottomPadding);

  }

  /**
   * Gesture callbacks report the video from the last bind; before any bind that is null.
   */
  @Override
  public void onStart() {

    // Gesture start, stop and scroll send codes 56, 41 and 76; 41 is also what a click on the
    // cover overlay sends, so the listener cannot tell those two apart.
    if(itemListener !=null){
      itemListener.onItemAction(video,getAdapterPosition(),56);
    }

  }

  @Override
  public void onStop() {
    if(itemListener !=null){
      itemListener.onItemAction(video,getAdapterPosition(),41);
    }
  }

  @Override
  public void onScroll(float scrollProgressPercent, float currentPositionX) {
    if(itemListener !=null){
      // The listener gets code 76 on each scroll callback; scrollProgressPercent and
      // currentPositionX are not passed on.
      itemListener.onItemAction(video,getAdapterPosition(),76);
    }
  }

  /**
   * compactLayout is a Boolean that is unboxed in applyBottomPadding, so null throws there. scene
   * and the post status are dereferenced in the stats check only when the activity is a
   * PlayerActivity, profileModel is non-null and its user id equals heading.
   */
  public void bind(Video model, Profile profileModel, RequestManager loader, boolean categorySelectable,String heading,
      String subHeading,Boolean compactLayout,String scene) {

    this.imageLoader = loader;
    // Stored before the handler is built, because the tap handler and every callback read video
    // from this field.
    video = model;
    // Converts 12 from px to dp and uses the result as a pixel padding.
    binding.hashtagText.setPadding(0,DensityUtils.pxToDp(context,12),0,0);
    binding.likeCountText.setPadding(0,DensityUtils.pxToDp(context,12),0,0);
    binding.nameText.setPadding(0,DensityUtils.pxToDp(context,12),0,0);

    binding.setVideo(model);
    binding.setProfile(profileModel);

    // The helper marks words that begin with either symbol, and the click handler gets that symbol
    // as prefix to tell tags from mentions.
    List<Character> hashtagSymbols = new ArrayList<>();
    hashtagSymbols.add('@');
    hashtagSymbols.add('#');

    // Unlike video, which the handler reads from the field at tap time, these two locals are
    // captured as they are at this bind.
    List<VideoTag> videoTags = model.getTags();
    List<Profile> videoMentions = model.getMentions();

    // Recreated on every bind so the click handler captures this model's tags and mentions instead
    // of those of a recycled item.
    hashTagHelper = HashTagHelper.Creator.create(
        context.getResources().getColor(R.color.colorPrimary),
        new HashTagHelper.OnHashTagClickListener() {
          @Override
          public void onHashTagClicked(Character prefix, String text) {
            // A prefix other than '#' or '@' matches no case, and the tap only reaches no
            // listener.
            switch (prefix.toString()) {
              case "#":

                   // Reports position 0 rather than the adapter position for hashtag taps.
                   itemListener.onItemAction(video,0,25);

                  // without tag data, open the media list for the plain text
                  if(videoTags ==null || videoTags.size() == 0){

                    // The fallback tag uses the tapped text, without '#', as both name and slug,
                    // and is marked neither followed nor followable.
                    Tag tag = new Tag();
                    tag.setName(text);
                    tag.setSlug(text);
                    tag.setIsFollowing(false);
                    tag.setCanFollow(false);

                    IntentNavigator.openAllMedia((Activity)context,tag,null,null);

                    return;
                  }
                  for (VideoTag tag : videoTags) {
                    // A Tag is created on every pass but filled and opened only on a match. Unlike
                    // the fallback, canFollow is left unset, and the break stops at the first
                    // matching tag.
                    Tag gqlTag = new Tag();
                    // Tag names are stored with their '#' prefix, so "#" plus the tapped text must
                    // equal the name exactly; no match opens nothing.
                    if (tag.name.equals(prefix.toString() + text)) {
                      gqlTag.setName(tag.name);
                      gqlTag.setSlug(tag.slug);
                      gqlTag.setIsFollowing(tag.isFollowing);
                      IntentNavigator.openAllMedia((Activity)context,gqlTag,null,null);
                      break;
                    }
                  }

                break;

              case "@":

                // Mention taps send code 75 with position 0 before the mentions are searched for a
                // profile to open.
                itemListener.onItemAction(video,0,75);

                // Throws if the model has no mention list; only an exact username match opens a
                // profile.
                for (Profile profile: videoMentions){
                  if(profile.getUsername().equals(text)){
                    IntentNavigator.openProfileFromContext(context, profile.getUsername(), profile.getUserId());
                    break;
                  }
                }
                break;
            }}
        }, null, hashtagSymbols
    );

    // Attaches this bind's helper to the description text, so taps there go to the handler built
    // above.
    hashTagHelper.handle(binding.descriptionText);

    PostStatus postStatus = model.getPostStatus();

      // Stats show only in PlayerActivity, for the profile whose id equals heading, in scene
      // "SELF_PUBLIC_UPLOAD_VIDEOS", and once the post status is COMPLETED.
      if((activity instanceof PlayerActivity) && (profileModel != null)){

        // Example: in PlayerActivity, a profile with user id "u1", heading "u1", scene
        // "SELF_PUBLIC_UPLOAD_VIDEOS" and status COMPLETED shows the stats; any other scene or
        // status hides them.
        if(profileModel.getUserId().equals(heading) && scene.equals("SELF_PUBLIC_UPLOAD_VIDEOS") && postStatus.equals(PostStatus.COMPLETED)){

          binding.statsLayout.setVisibility(View.VISIBLE);

        } else {
          binding.statsLayout.setVisibility(View.GONE);
        }
    } else {
        binding.statsLayout.setVisibility(View.GONE);
      }



    // Unposted items hide their interactive layouts and reuse commentCountText as an upload status
    // label; a null post status throws here.
    if (!model.isPosted()) {

      PostStatus uploadStatus = model.getPostStatus();

      binding.actionsLayout.setVisibility(View.GONE);
      binding.overlayLayout.setVisibility(View.GONE);
      binding.videoImage.setLongClickable(false);
      binding.bodyLayout.setVisibility(View.GONE);
      binding.profileLayout.setVisibility(View.GONE);
      binding.soundLayout.setVisibility(View.GONE);
      binding.captionLayout.setVisibility(View.GONE);
      binding.likeAnimation.setVisibility(View.GONE);
      binding.commentCountText.setVisibility(View.VISIBLE);

      if (uploadStatus.equals(PostStatus.UPLOADING)) {

        binding.commentCountText.setText(R.string.text_uploading);
        binding.setFavorite(true);

      } else if (uploadStatus.equals(PostStatus.UPLOADING_FAILED)) {
        binding.commentCountText.setText(R.string.text_failed);
        binding.setFavorite(false);
      } else {
        binding.commentCountText.setVisibility(View.GONE);
        binding.setFavorite(true);
      }
    } else {
      // Posted items restore every view hidden in the branch above, because a recycled holder may
      // still carry GONE from an unposted item.
      binding.actionsLayout.setVisibility(View.VISIBLE);
      binding.overlayLayout.setVisibility(View.VISIBLE);
      binding.videoImage.setLongClickable(true);
      binding.bodyLayout.setVisibility(View.VISIBLE);
      binding.profileLayout.setVisibility(View.VISIBLE);
      binding.soundLayout.setVisibility(View.VISIBLE);
      binding.captionLayout.setVisibility(View.VISIBLE);
      binding.likeAnimation.setVisibility(View.VISIBLE);
      binding.commentCountText.setVisibility(View.GONE);
    }

    // Footer is hidden by default and shown again only when the first parent media is
    // "AE_TEMPLATE" or "FACESWAP"; resetting it avoids stale state on a recycled holder.
    binding.footerLayout.setVisibility(View.GONE);

    applyBottomPadding(compactLayout);

    // heading serves both as the title text and as the user id compared in the stats check.
    binding.setTitle(heading);
    binding.setCaption(subHeading);

   if(model.getParentMediaList() !=null && model.getParentMediaList().size() !=0){

     // Only the first entry of the parent media list decides the footer; later entries are not
     // looked at.
     if( (model.getParentMediaList().get(0)).getType() !=null ){

       String type = (model.getParentMediaList().get(0)).getType();

       if(type.equals("AE_TEMPLATE") || type.equals("FACESWAP") ){

         binding.footerLayout.setVisibility(View.VISIBLE);

         String title = (model.getParentMediaList().get(0)).getType();
         // Maps the raw type to its label, so "FACESWAP" becomes "FACE SWAP".
         switch (title){
           case "AE_TEMPLATE":
             title = "VIDEO TEMPLATE";
             break;
           case "FACESWAP":
             title = "FACE SWAP";
             break;
         }

         // The outer check lets only the two listed types reach here, so the subtitle is always
         // one of the two labels.
         binding.setSubtitle(title);
       }
     }

    }

    // Lets code holding only the root view find this holder again.
    rootView.setTag(this);

      // getThumbnails() must be non-null, while the cover string it returns may be null.
      String imgCover = model.getThumbnails().getVodImage();
      // Appends width 720 to the cover url; a null cover is passed on to the loader unchanged.
      String url = imgCover !=null ? UrlUtils.appendWidth(imgCover,720) : imgCover;

      // Loads the cover as a Bitmap into thumbnail; Glide cancels an earlier request on the same
      // view, so a recycled row does not receive a stale cover.
      loader.asBitmap()
          .load(url)
          .into(thumbnail);
    // Flushes the video, profile, title, caption, subtitle and favorite values in one pass before
    // the row is drawn.
    binding.executePendingBindings();

  }

  @Override
  public void onClick(View v) {

    // Codes per id: 59 download, 17 avatar or more text, 41 overlay, 5 comment, 3 like, 12 share,
    // 44 audio, 15 follow, 37 boost, 53 parent media or profile container. Like, comment and share
    // use the same codes as the news holder.
    switch (v.getId()){

      case R.id.download_container:
      case R.id.video_player_download:

        if(itemListener !=null){
          itemListener.onItemAction(video,getAdapterPosition(),59);
        }
        break;

      case R.id.video_description_more_text:
      case R.id.video_avatar_pic:
        if(itemListener !=null){
          itemListener.onItemAction(video,getAdapterPosition(),17);
        }
        break;
      case R.id.ivMediaCoverImageOverlay:

        if(itemListener !=null){
          itemListener.onItemAction(video,getAdapterPosition(),41);
        }

        break;

      case R.id.video_player_comment_wrapper:
      case R.id.video_player_comment:

        if(itemListener !=null){
          itemListener.onItemAction(video,getAdapterPosition(),5);
        }

        break;

      case R.id.video_player_like_wrapper:
      case R.id.video_player_like:

        if(itemListener !=null){
          itemListener.onItemAction(video,getAdapterPosition(),3);
        }

        break;

      case R.id.video_player_share_wrapper:
      case R.id.video_player_share:

        if(itemListener !=null){
          itemListener.onItemAction(video,getAdapterPosition(),12);
        }

        break;

      case R.id.video_player_audio:

        if(itemListener !=null){
          itemListener.onItemAction(video,getAdapterPosition(),44);
        }

        break;

      case R.id.expandableTextViewMoreWrapper:
      case R.id.expandableTextViewMore:
      case R.id.expandableTextView:

        // Clicks on the expandable description trigger no action.
        ItemActionListener itemActionListener = itemListener;

        break;

      case R.id.video_profile_follow:

        if(itemListener !=null){
          itemListener.onItemAction(video,getAdapterPosition(),15);
        }

        break;

      case R.id.video_boost:

        if(itemListener !=null){
          itemListener.onItemAction(video,getAdapterPosition(),37);
        }

        break;

      case R.id.parentMediaContainer:
      case R.id.profile_container:

        if(itemListener !=null){
          itemListener.onItemAction(video,getAdapterPosition(),53);
        }

        break;

    }


  }

  /**
   * Returns the model from the last bind, or null before the first bind.
   */
  public Video getVideo() {
    return video;
  }
}
