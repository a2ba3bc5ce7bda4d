/*
 * Holds one audio item for a feed: its track details (artist, title, duration, content Uri),
 * counters, owner profile, thumbnails and metadata, all filled in through setters. Several getters
 * turn raw values into display text: a shortened play count, a clock-style duration and a fallback
 * sound label. The IFeedAction methods return fixed zero or false values. Parcelable support
 * carries only the id, the video path and four counters, written and read in the same order.
 */
package app.veldarex.data.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.veldarex.App;

public class ModelAudio extends IFeedAction implements Parcelable {
    private String videoPath, audioPath;

    private int likes, views, comments, shares;

    private String id, createdAt, viewedAt, audioPlays;

    private Profile profile;

    /**
     * These are public and also have getters and setters with a lowercase prefix, so callers may
     * set them either way; none of them goes through the parcel.
     */
    public String audioArtist, audioDuration, audioTitle;
    public Uri audioUri;

    private Thumbnails thumbnails;
    private VideoMetaData metadata;
    /**
     * Both flags start false and change only through their setters; neither is parceled.
     */
    private boolean hasUserLiked = false, isAudioPlaying = false;

    public ModelAudio() {

    }


    public String getaudioArtist() {
             return audioArtist;

    }

    public void setaudioArtist (String audioArtist) {
        this.audioArtist = audioArtist;
    }

    public String getaudioDuration() {
        return audioDuration;
    }

    public void setaudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }

    public String getaudioTitle() {
        return audioTitle;
    }

    public void setaudioTitle ( String audioTitle) {
        this.audioTitle = audioTitle;
    }

    public Uri getaudioUri() {
        return audioUri;
    }

    public void setaudioUri(Uri audioUri) {
        this.audioUri =audioUri;
    }

    /**
     * When non-empty, this replaces the profile-based label in getOriginalSoundText.
     */
    private String name;

    /**
     * Appends thumbnails.image directly to a fixed host prefix with no separator added; thumbnails
     * must be set first or this throws NullPointerException.
     */
    public String getMediaPath() {
        return "https://mediacdn.example" + thumbnails.image;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getLikes() {
        return likes;
    }

    public int getViews() {
        return views;
    }

    public int getComments() {
        return comments;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public Profile getProfile() {
        return profile;
    }

    @Override
    public int getShares() {
        return 0;
    }

    public String getViewedAt() {
        return viewedAt;
    }

    /**
     * This override and the ones after it up to isAnimate return constant 0 or false, so these
     * icon, color and count values never depend on the stored fields.
     */
    @Override
    public int getCommentColor() {
        return 0;
    }

    @Override
    public int getCommentIcon() {
        return 0;
    }

    @Override
    public int getCommentCount() {
        return 0;
    }

    @Override
    public int getFevColor() {
        return 0;
    }

    @Override
    public int getFevIcon() {
        return 0;
    }

    @Override
    public int getFevCount() {
        return 0;
    }

    @Override
    public int getFevBackground() {
        return 0;
    }

    @Override
    public int getSharesColor() {
        return 0;
    }

    @Override
    public int getSharesIcon() {
        return 0;
    }

    @Override
    public boolean isAnimate() {
        return false;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Parses the stored text as an int and shortens large counts; an empty or null value skips
     * parsing and gives "0 plays".
     */
    public String getAudioPlays() {
        if (!TextUtils.isEmpty(audioPlays)) {
            try {
                int plays = Integer.parseInt(audioPlays);
                double thousands = plays / 1000.0d;
                double millions = plays / 1000000.0d;

                // The comparisons are strict: exactly 1000 gives thousands of 1.0 and so reads
                // "1000 plays". 2500 reads "2.5k plays", and 2000 reads "2.0k plays" because the
                // double is appended as is. 1500000 reads "1.5m plays".
                if (millions > 1) {
                    return millions + "m plays";
                } else if (thousands > 1) {
                    return thousands + "k plays";
                } else if (plays == 0) {
                    return "0 plays";
                } else if (plays == 1) {
                    return plays + " play";
                }
                return plays + " plays";
            } catch (Exception e) {
                App.logResourceException(null, "audio id: " + id + " incorrect number format", null, e.getCause());
            }
        }
        return "0 plays";
    }

    public boolean isHasUserLiked() {
        return hasUserLiked;
    }

    public VideoMetaData getMetadata() {
        return metadata;
    }

    public boolean isAudioPlaying() { return isAudioPlaying; }

    /**
     * Requires metadata to be set. A null duration gives an empty string, and the duration is
     * treated as seconds. From one minute up the seconds are truncated, so 125.4 gives 2:05. Below
     * a minute they are rounded and shown as 00:ss, so 7.6 gives 00:08.
     */
    public String getSoundDuration() {
        if (metadata.duration != null) {
            int mins = (int) (metadata.duration / 60);
            int secs = (int) (metadata.duration % 60);

            if (mins > 0) {
                // Seconds under 10 get a leading zero, so 2 minutes 5 seconds reads 2:05 rather
                // than 2:5.
                return mins + (secs < 10 ? ":0" : ":") + secs;
            } else {
                int sec = Math.round(metadata.duration);
                if (sec < 10) {
                    return "00:0" + sec;
                }
                return "00:" + sec;
            }

        }
        return "";
    }

    /**
     * A non-empty name wins. Otherwise the label is built from the profile's username, so profile
     * must be set for that branch.
     */
    public String getOriginalSoundText() {
        if (name != null && !name.isEmpty()) {
            return name;
        }

        return "Original Sound - " + profile.getUsername();
    }


    public void setHasUserLiked(boolean hasUserLiked) {
        this.hasUserLiked = hasUserLiked;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public void setAudioPlaying(boolean audioPlaying) { isAudioPlaying = audioPlaying; }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    /**
     * The system calls this to rebuild instances from a parcel; it delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<ModelAudio> CREATOR = new Creator<ModelAudio>() {
        @Override
        public ModelAudio createFromParcel(Parcel in) {
            return new ModelAudio(in);
        }

        @Override
        public ModelAudio[] newArray(int size) {
            return new ModelAudio[size];
        }
    };

    public static Creator<ModelAudio> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, videoPath, likes, views, comments,
     * shares. Changing one side without the other shifts every later value. All other fields stay
     * at their defaults.
     */
    protected ModelAudio(Parcel in) {
        id = in.readString();
        videoPath = in.readString();
        likes = in.readInt();
        views = in.readInt();
        comments = in.readInt();
        shares = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor's read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(videoPath);
        dest.writeInt(likes);
        dest.writeInt(views);
        dest.writeInt(comments);
        dest.writeInt(shares);
    }


    public void setShares(int shares) {
        this.shares = shares;
    }

    public void setViewedAt(String viewedAt) {
        this.viewedAt = viewedAt;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setThumbnails(Thumbnails thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setMetadata(VideoMetaData metadata) {
        this.metadata = metadata;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAudioPlays(String audioPlays) {
        this.audioPlays = audioPlays;
    }

}
