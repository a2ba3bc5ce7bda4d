/*
 * Serializable holder for one editing source: draft and frame ids, a frame effect type, a filter
 * type and a filter instance, video, image and audio paths, mask and colour strings, and a
 * local-video flag. It carries no behaviour beyond getters and setters, so callers give the fields
 * their meaning. Java serialization writes every non-transient field, including the filter and
 * enum references.
 */
package app.veldarex.data.models;

import app.veldarex.data.enums.EffectAssetType;
import app.veldarex.video.FilterFactory;

import com.lansosdk.LanSongFilter.LanSongFilter;

import java.io.Serializable;

public class VideoResource implements Serializable {
    /**
     * Both ids default to 0 until a setter runs.
     */
    private long draftId ;
    private long frameId ;
    private EffectAssetType frameType;
    private FilterFactory.FilterType filterType ;
    /**
     * Stored by reference and serialized with the rest, so the object placed here must be
     * Serializable at runtime, or writing the holder throws NotSerializableException.
     */
    private LanSongFilter filter ;
    private String videoPath ;
    private String imagePath ;
    private String audioPath ;
    private String mvMask ;
    private String mvColor ;
    /**
     * Starts false; only setLocalVideo changes it.
     */
    private boolean isLocalVideo = false ;

    public String getAudioPath() {
        return audioPath;
    }

    public long getDraftId() {
        return draftId;
    }

    public LanSongFilter getFilter() {
        return filter;
    }

    public FilterFactory.FilterType getFilterType() {
        return filterType;
    }

    public long getFrameId() {
        return frameId;
    }

    public EffectAssetType getFrameType() {
        return frameType;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMvColor() {
        return mvColor;
    }

    public String getMvMask() {
        return mvMask;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public boolean isLocalVideo() {
        return isLocalVideo;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }
    public void setDraftId(long draftId) {
        this.draftId = draftId;
    }

    public void setFilter(LanSongFilter filter) {
        this.filter = filter;
    }

    public void setFilterType(FilterFactory.FilterType filterType) {
        this.filterType = filterType;
    }

    public void setFrameId(long frameId) {
        this.frameId = frameId;
    }

    public void setFrameType(EffectAssetType frameType) {
        this.frameType = frameType;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setLocalVideo(boolean localVideo) {
        isLocalVideo = localVideo;
    }

    public void setMvColor(String mvColor) {
        this.mvColor = mvColor;
    }

    public void setMvMask(String mvMask) {
        this.mvMask = mvMask;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
