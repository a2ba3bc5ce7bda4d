/*
 * Holds one locally kept video post as a plain Gson-mapped bean. It records id, title, storage
 * path and attached audio (stored path, URL, name and user name). It also records media type, an
 * integer state and progress, a log string, template origin, filter, frame id and several flags.
 * Field initializers set the creation time and mark the entity as not local, not editor-created,
 * editable, not from camera and duets enabled. The class has only the implicit constructor, so
 * Gson runs these initializers first and JSON without those keys keeps them. The convenience
 * setters at the end delegate to the plain setters.
 */
package app.veldarex.data.local.entity;

import app.veldarex.data.enums.MediaType;
import app.veldarex.data.models.FromTemplate;
import app.veldarex.video.FilterFactory;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class VideoEntity{

//region private fields for storing post information

    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("storagePath")
    private String storagePath;
    /**
     * Stored under the JSON key "audioPath", and getAudioPath/setAudioPath use that name too. The
     * field name audioStoragePath appears only inside this class and in toString.
     */
    @SerializedName("audioPath")
    private String audioStoragePath;
    @SerializedName("audioUrl")
    private String audioUrl;
    @SerializedName("audioName")
    private String audioName;
    @SerializedName("audioUsername")
    private String audioUsername;
    @SerializedName("userId")
    private String userId;
    @SerializedName("type")
    private MediaType type;
    /**
     * A boxed Integer with no default, so getState returns null until it is set. Unboxing it to
     * int before then throws NullPointerException.
     */
    @SerializedName("state")
    private Integer state;
    /**
     * Also a nullable Integer, so callers must handle null before doing arithmetic on the progress
     * value.
     */
    @SerializedName("progress")
    private Integer progress;
    @SerializedName("log")
    private String log;
    @SerializedName("fromTemplate")
    private FromTemplate fromTemplate;
    private FilterFactory.FilterType filterType;
    @SerializedName("createdAt")
    private Date createdAt = new Date();
    /**
     * Starts false. setLocalVideo and setImported both write it.
     */
    @SerializedName("isLocalVideo")
    private boolean localVideo = false;
    @SerializedName("isCreatedByRemushEditor")
    private boolean createdByRemushEditor = false;
    /**
     * Defaults to true, so a new or partially stored entity counts as editable unless it is set
     * otherwise.
     */
    @SerializedName("isEditable")
    private boolean editable = true;

//endregion

    @SerializedName("frameId")
    private int frameId;

    public String getAudioName() {
        return audioName;
    }

    public void setFrameId(int frameId) {
        this.frameId = frameId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(MediaType type) {
        this.type = type;
    }

    public void setFromTemplate(FromTemplate fromTemplate) {
        this.fromTemplate = fromTemplate;
    }

    public void setFilterType(FilterFactory.FilterType filterType) {
        this.filterType = filterType;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedByRemushEditor(boolean createdByRemushEditor) {
        this.createdByRemushEditor = createdByRemushEditor;
    }

    public String getAudioPath() {
        return audioStoragePath;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setAudioPath(String audioPath) {
        this.audioStoragePath = audioPath;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String url) {
        this.audioUrl = url;
    }

    public void setLocalVideo(boolean localVideo) {
        this.localVideo = localVideo;
    }

    public String getAudioUsername() {
        return audioUsername;
    }

    public void setAudioUsername(String audioUsername) {
        this.audioUsername = audioUsername;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public FilterFactory.FilterType getFilterType() {
        return filterType;
    }

    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }

    public int getFrameId() {
        return frameId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public FromTemplate getFromTemplate() {
        return fromTemplate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getId() {
        return id;
    }

    public String getLog() {
        return log;
    }

    public Integer getProgress() {
        return progress;
    }

    public Integer getState() {
        return state;
    }

    public String getStoragePath() {
        return storagePath;
    }

    public String getTitle() {
        return title;
    }

    public MediaType getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCreatedByRemushEditor() {
        return createdByRemushEditor;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isLocalVideo() {
        return localVideo;
    }

    @Override
    public String toString() {
        // Joins the fields into one line, with string fields in single quotes and null values
        // printed as null. The boolean flags (local, editor-created, editable, from camera, duet)
        // are not included.
        return "VideoEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", storagePath='" + storagePath + '\'' +
                ", audioStoragePath='" + audioStoragePath + '\'' +
                ", audioUrl='" + audioUrl + '\'' +
                ", audioName='" + audioName + '\'' +
                ", audioUsername='" + audioUsername + '\'' +
                ", createdAt=" + createdAt +
                ", userId='" + userId + '\'' +
                ", type=" + type +
                ", state=" + state +
                ", progress=" + progress +
                ", log='" + log + '\'' +
                ", fromTemplate=" + fromTemplate +
                ", filterType=" + filterType +
                ", frameId=" + frameId +
                '}';
    }

    // Whether the draft was recorded with the camera, and whether others may duet with the post.
    @SerializedName("isFromCamera")
    private boolean fromCamera = false;
    /**
     * Defaults to true, so JSON without "isDuetEnabled" leaves duets allowed.
     */
    @SerializedName("isDuetEnabled")
    private boolean duetEnabled = true;

    public boolean isFromCamera() {
        return fromCamera;
    }

    public void setFromCamera(boolean fromCamera) {
        this.fromCamera = fromCamera;
    }

    public boolean isDuetEnabled() {
        return duetEnabled;
    }

    public void setDuetEnabled(boolean duetEnabled) {
        this.duetEnabled = duetEnabled;
    }

    /** The video file of this post: its storage path. */
    public void setVideoPath(String videoPath) {
        // Writes the same field as setFilePath and setStoragePath, so whichever of these runs last
        // decides storagePath.
        setStoragePath(videoPath);
    }

    /** A work folder or file of this post: its storage path. */
    public void setFilePath(String filePath) {
        setStoragePath(filePath);
    }

    /** Imported from the device rather than recorded in the app. */
    public void setImported(boolean imported) {
        // Stores into localVideo, so this call and setLocalVideo overwrite each other.
        setLocalVideo(imported);
    }

    /** The title the audio picker returns, kept as the audio name. */
    public void setAudioResult(String audioTitle) {
        // Stores into audioName, the same field setAudioName writes. The later call wins.
        setAudioName(audioTitle);
    }
}
