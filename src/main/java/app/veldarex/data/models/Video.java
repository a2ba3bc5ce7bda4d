/*
 * Holds one feed post's media paths, counters, flags and related objects, and exposes them to
 * data-binding layouts through getters, some of which turn state into drawable or string resource
 * ids. Setters for likes, views, comments, liked and commented state, boost status and volume call
 * notifyPropertyChanged so bound views refresh; the other setters only store. An instance can
 * cross a Parcel: writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, and any field outside that sequence comes back at its default.
 */
package app.veldarex.data.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import app.veldarex.data.enums.PostStatus;
import app.veldarex.util.AppUtils;
import app.veldarex.views.ExoPlayerRecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.remush.R;

import java.util.ArrayList;
import java.util.List;

public class Video extends BaseObservable implements Parcelable {
    /**
     * Boxed and starting at false; getVideoOwner returns it as is, and it is not parcelled.
     */
    private Boolean isVideoOwner = false;
    private String eventId,sharableLink,downloadedVideoPath,description;
    /**
     * Only isDuetEnabled has an initializer (true); isAudioPlaying starts false.
     */
    private boolean isAudioPlaying, isDuetEnabled = true;
    private String id;
    /**
     * name starts as an empty string rather than null, so getOriginalAddSoundTitleText uses the
     * username fallback until a name is set.
     */
    private String videoPath, imagePath, type, name = "", thumbnailImage, createdAt;
    private String audioPath;
    private String vodVideoPath;
    private String hlsVideoPath;
    private int likes, views, comments, shares;
    private Thumbnails thumbnails;
    private Profile profile;
    private VideoMetaData metadata;
    private boolean hasUserLiked = false;
    private boolean hasUserCommented = false;
    private boolean isCreatedByPhotoloop;
    /**
     * Starts as an empty list that getImagenames hands out directly; it is not parcelled.
     */
    private ArrayList<Uri> imagenames = new ArrayList<>(0);
    private long postId;
    /**
     * postStatus defaults to COMPLETED and isPosted to true; both cross the Parcel.
     */
    private PostStatus postStatus = PostStatus.COMPLETED;
    private boolean isPosted = true;
    private OriginalResource originalAudio;
    private List<VideoTag> tags;
    private List<Profile> mentions;
    private List<ParentMedia> parentMediaList;
    private String metadataUrl;
    /**
     * Defaults to 2 and is not parcelled, so a video rebuilt from a Parcel reports 2 again.
     */
    private int viewType = 2;
    private UnifiedNativeAd unifiedNativeAd;
    /**
     * Drives getVolumeImage; starts ON, so the volume-on icon shows first.
     */
    private ExoPlayerRecyclerView.VolumeState volumeState = ExoPlayerRecyclerView.VolumeState.ON;
    /**
     * Holds a string resource id from AppUtils.getBoostStatusLabelRes, or 0 when never set; the
     * boost getters treat 0 like R.string.boost_video.
     */
    private int boostStatus;
    private AdsMetadata adsMetadata;

    public Video() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change on one side must be
     * mirrored on the other, or every later read takes the wrong value.
     */
    protected Video(Parcel in) {
        id = in.readString();
        videoPath = in.readString();
        imagePath = in.readString();
        likes = in.readInt();
        views = in.readInt();
        comments = in.readInt();
        shares = in.readInt();
        type = in.readString();
        thumbnailImage = in.readString();
        // Only one thumbnail string is parcelled, so the rebuilt Thumbnails gets it as both image
        // and VOD image, and thumbnailImage holds the same value.
        thumbnails = new Thumbnails();
        thumbnails.setImage(thumbnailImage);
        thumbnails.setVodImage(thumbnailImage);
        thumbnails.setGif(in.readString());
        name = in.readString();
        profile = in.readParcelable(Profile.class.getClassLoader());
        metadata = in.readParcelable(VideoMetaData.class.getClassLoader());
        // Booleans travel as bytes, and any nonzero byte reads as true.
        hasUserLiked = in.readByte() != 0;
        hasUserCommented = in.readByte() != 0;
        isCreatedByPhotoloop = in.readByte() != 0;
        isDuetEnabled = in.readByte() != 0;
        isPosted = in.readByte() != 0;
        // PostStatus travels as its int value, written with getValue and mapped back with fromInt.
        postStatus = PostStatus.fromInt(in.readInt());
        originalAudio = in.readParcelable(OriginalResource.class.getClassLoader());
        // A list written as null by writeTypedList comes back null here; mentions is always
        // written as a list, so it always comes back non-null.
        tags = in.createTypedArrayList(VideoTag.CREATOR);
        metadataUrl = in.readString();
        parentMediaList = in.createTypedArrayList(ParentMedia.CREATOR);
        downloadedVideoPath = in.readString();
        hlsVideoPath = in.readString();
        mentions = in.createTypedArrayList(Profile.CREATOR);
        adsMetadata = in.readParcelable(AdsMetadata.class.getClassLoader());
        sharableLink = in.readString();
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public static Creator<Video> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }



    public AdsMetadata getAdsMetadata() {
        return adsMetadata;
    }

    public String getAudioPath() {
        return audioPath;
    }

    /**
     * True only while boostStatus is the in-progress label resource.
     */
    public boolean getBoostAnimation() {
        return boostStatus == R.string.boost_inprogress;
    }

    public int getBoostBg() {
        // Unset (0) or R.string.boost_video gives the yellow background; any other status, such as
        // in progress, gives the alpha one.
        return (boostStatus == 0 || boostStatus == R.string.boost_video) ?
                R.drawable.yellow_button_bg :
                R.drawable.alpha_button_bg;
    }

    public int getBoostIcon() {
        // Same split as getBoostBg: unset or boost_video gives the light icon, and any other
        // status gives the circle icon.
        return (boostStatus == 0 || boostStatus == R.string.boost_video) ?
                R.drawable.ic_boost_light :
                R.drawable.ic_boost_circle;
    }

    public int getBoostStatus() {
        // Maps the unset value 0 to R.string.boost_video, so a layout always receives a real
        // string id.
        return boostStatus == 0 ? R.string.boost_video : boostStatus;
    }

    public int getCommentColor() {
        return 0;
    }

    public int getCommentCount() {
        return 0;
    }

    public int getCommentIcon() {
        // The filled icon shows once hasUserCommented is true, as set by setHasUserCommented.
        return hasUserCommented ? R.drawable.ic_comment_filled : R.drawable.ic_comment_unfilled;
    }

    public int getComments() {
        return comments;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return name;
    }

    public String getDownloadedVideoPath() {
        return downloadedVideoPath;
    }

    public String getEventId() {
        return eventId;
    }

    public int getFevBackground() {
        return 0;
    }

    public int getFevColor() {
        return 0;
    }

    public int getFevCount() {
        return likes;
    }

    public int getFevIcon() {
        return 0;
    }

    public boolean getHasUserCommented() {
        return hasUserCommented;
    }

    public boolean getHasUserLiked() {
        return hasUserLiked;
    }

    public String getHeight() {
        // Takes the part after the 'x' in metadata.resolution, e.g. "1080x1920" gives "1920";
        // metadata and resolution must be non-null and contain an 'x', or this throws.
        return metadata.resolution.split("x")[1];
    }

    public String getHlsVideoPath() {
        return hlsVideoPath;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public ArrayList<Uri> getImagenames() {
        return imagenames;
    }

    public int getLikeIcon() {
        if (hasUserLiked)
            return R.drawable.ic_likes_red;

        return R.drawable.ic_likes;
    }

    public int getLikes() {
        return likes;
    }

    public String getMediaPath() {
        // Prepends a fixed host prefix to thumbnails.image; thumbnails must be set, or this throws
        // NullPointerException.
        return "https://media.example" + thumbnails.image;
    }

    public List<Profile> getMentions() {
        return mentions;
    }

    public VideoMetaData getMetadata() {
        return metadata;
    }

    public String getMetadataUrl() {
        return metadataUrl;
    }

    public String getName() {
        return name;
    }

    public String getOriginalAddSoundTitleText() {
        // A non-empty name wins; otherwise profile must be non-null for the username fallback.
        if (name != null && !name.isEmpty()) {
            return name;
        }
        return "Original Sound - " + profile.getUsername();
    }

    public OriginalResource getOriginalAudio() {
        return originalAudio;
    }

    public String getOriginalSoundText() {
        // With no original audio the text is empty; otherwise the audio's name is used, falling
        // back to the profile's username text when that name is null or empty.
        if (originalAudio != null) {
            return "Original Sound - " + (!TextUtils.isEmpty(originalAudio.name) ? originalAudio.name : profile.getUsernameText());
        }
        return "";
    }

    public List<ParentMedia> getParentMediaList() {
        return parentMediaList;
    }

    public long getPostId() {
        return postId;
    }

    public PostStatus getPostStatus() {
        return postStatus;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getSharableLink() {
        return sharableLink;
    }

    public int getShares() {
        return 0;
    }

    public int getSharesColor() {
        return 0;
    }

    public int getSharesIcon() {
        return 0;
    }

    public boolean isAnimate() {
        return false;
    }

    public boolean isAudioPlaying() {
        return isAudioPlaying;
    }

    public boolean isCreatedByPhotoloop() {
        return isCreatedByPhotoloop;
    }

    public boolean isDuetEnabled() {
        return isDuetEnabled;
    }

    public boolean isPosted() {
        return isPosted;
    }

    public String getSoundDuration() {
        // metadata itself must be set; only a null duration is handled, giving an empty string.
        if (metadata.duration != null) {
            // From one minute up, seconds are truncated and not zero-padded: 75.4 gives minutes 1
            // and seconds 15, so "1:15".
            int minutes = (int) (metadata.duration / 60);
            int seconds = (int) (metadata.duration % 60);
            if (minutes > 0) {
                return minutes + ":" + seconds;
            } else { // under a minute only the seconds are shown
                // Below a minute the whole duration is rounded instead: 7.6 rounds to 8 and gives
                // "00:08", and 42.3 gives "00:42".
                int duration = Math.round(metadata.duration);
                if (duration < 10) {
                    return "00:0" + duration;
                } else {
                    return "00:" + duration;
                }
            }
        } else {
            return "";
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // Both branches write one string, so a null path is read back as null and the order stays
        // intact.
        if (videoPath == null) {
            dest.writeString(null);
        } else {
            dest.writeString(videoPath);
        }
        if (imagePath == null) {
            dest.writeString(null);
        } else {
            dest.writeString(imagePath);
        }
        dest.writeInt(likes);
        dest.writeInt(views);
        dest.writeInt(comments);
        dest.writeInt(shares);
        dest.writeString(type);
        // Two slots are written even when thumbnails is missing, so the reader's thumbnail and gif
        // reads stay aligned; the VOD image is sent and later read back as the image too.
        if (thumbnails == null) {
            dest.writeString(null);
            dest.writeString(null);
        } else {
            dest.writeString(thumbnails.getVodImage());
            dest.writeString(thumbnails.getGif());
        }
        dest.writeString(name);
        dest.writeParcelable(profile, flags);
        dest.writeParcelable(metadata, flags);
        dest.writeByte((byte) (hasUserLiked ? 1 : 0));
        dest.writeByte((byte) (hasUserCommented ? 1 : 0));
        dest.writeByte((byte) (isCreatedByPhotoloop ? 1 : 0));
        dest.writeByte((byte) (isDuetEnabled ? 1 : 0));
        dest.writeByte((byte) (isPosted ? 1 : 0));
        // postStatus must be non-null here because getValue is called on it; it starts as
        // COMPLETED.
        dest.writeInt(postStatus.getValue());
        dest.writeParcelable(originalAudio, flags);
        dest.writeTypedList(tags);
        dest.writeString(metadataUrl);
        dest.writeTypedList(parentMediaList);
        dest.writeString(downloadedVideoPath);
        if (hlsVideoPath == null) {
            dest.writeString(null);
        } else {
            dest.writeString(hlsVideoPath);
        }
        // A null mentions list is sent as empty, so the reader always rebuilds a list.
        dest.writeTypedList(mentions == null ? new ArrayList<>() : mentions);
        dest.writeParcelable(adsMetadata, flags);
        if (sharableLink == null) {
            dest.writeString(null);
        } else {
            dest.writeString(sharableLink);
        }
    }

    public List<VideoTag> getTags() {
        return tags;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public String getType() {
        return type;
    }

    public UnifiedNativeAd getUnifiedNativeAd() {
        return unifiedNativeAd;
    }

    public Boolean getVideoOwner() {
        return isVideoOwner;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getViewType() {
        return viewType;
    }

    public int getViews() {
        return views;
    }

    public String getVodVideoPath() {
        return vodVideoPath;
    }

    /**
     * Picks the volume-on icon only for VolumeState.ON; any other state shows volume-off.
     */
    public int getVolumeImage() {
        return volumeState == ExoPlayerRecyclerView.VolumeState.ON ?
                R.drawable.ic_volume_on :
                R.drawable.ic_volume_off;
    }

    public String getWidth() {
        return metadata.resolution.split("x")[0];
    }

    void notifyData() {
        // Package-private, so only classes in this package can raise this change event.
        notifyPropertyChanged(80);
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setAudioPlaying(boolean audioPlaying) {
        isAudioPlaying = audioPlaying;
    }

    public void setBoostStatus(BoostStatus status) {
        // status must be non-null; the stored value is the label resource id AppUtils returns. The
        // notifications that follow are what refresh bound views, since storing the field alone
        // raises no change event.
        this.boostStatus = AppUtils.getBoostStatusLabelRes(status.getStatus());
        notifyPropertyChanged(136);
        notifyPropertyChanged(149);
        notifyPropertyChanged(97);
        notifyPropertyChanged(170);
    }

    public void setComments(int comments) {
        this.comments = comments;
        // setHasUserCommented notifies the second of these ids as well.
        notifyPropertyChanged(155);
        notifyPropertyChanged(27);
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedByPhotoloop(boolean createdByPhotoloop) {
        isCreatedByPhotoloop = createdByPhotoloop;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadedVideoPath(String downloadedVideoPath) {
        this.downloadedVideoPath = downloadedVideoPath;
    }

    public void setDuetEnabled(boolean duetEnabled) {
        isDuetEnabled = duetEnabled;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Updates the flag that getLikeIcon reads, then notifies two property ids so bound views
     * refresh.
     */
    public void setHasHasUserLiked(boolean hasUserLiked) {
        this.hasUserLiked = hasUserLiked;
        notifyPropertyChanged(6);
        notifyPropertyChanged(54);
    }

    public void setHasUserCommented(boolean hasUserCommented) {
        this.hasUserCommented = hasUserCommented;
        notifyPropertyChanged(27);
    }

    public void setHlsVideoPath(String hlsVideoPath) {
        this.hlsVideoPath = hlsVideoPath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setLikes(int likes) {
        this.likes = likes;
        notifyPropertyChanged(107);
    }

    public void setMentions(List<Profile> mentions) {
        this.mentions = mentions;
    }

    public void setMetaData(VideoMetaData metadata) {
        this.metadata = metadata;
    }

    public void setMetadataUrl(String metadataUrl) {
        this.metadataUrl = metadataUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalAudio(OriginalResource originalAudio) {
        this.originalAudio = originalAudio;
    }

    public void setParentMediaList(List<ParentMedia> parentMediaList) {
        this.parentMediaList = parentMediaList;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setPostStatus(PostStatus postStatus) {
        this.postStatus = postStatus;
    }

    public void setPosted(boolean posted) {
        isPosted = posted;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    public void setTags(List<VideoTag> tags) {
        this.tags = tags;
    }

    public void setThumbnails(Thumbnails thumbnails) {
        // thumbnails must be non-null; its image is copied into thumbnailImage so
        // getThumbnailImage matches the new object.
        this.thumbnailImage = thumbnails.getImage();
        this.thumbnails = thumbnails;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnifiedNativeAd(UnifiedNativeAd unifiedNativeAd) {
        this.unifiedNativeAd = unifiedNativeAd;
    }

    public void setVideoOwner(Boolean videoOwner) {
        isVideoOwner = videoOwner;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setViews(int views) {
        this.views = views;
        // Notifies observers so a bound view count refreshes; setShares, by contrast, raises no
        // event.
        notifyPropertyChanged(152);
    }

    public void setVodVideoPath(String vodVideoPath) {
        this.vodVideoPath = vodVideoPath;
    }

    public void setVolumeState(ExoPlayerRecyclerView.VolumeState volumeState) {
        // Notifies observers so the icon from getVolumeImage is re-read.
        this.volumeState = volumeState;
        notifyPropertyChanged(134);
    }

}
