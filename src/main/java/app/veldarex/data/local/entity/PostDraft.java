/*
 * Holds one post draft as a plain Gson-mapped bean. It records who made the post, where its media
 * is stored, its media type, its upload status and retry count, and its posting options. Field
 * initializers give a new draft its creation time, duets enabled, category "Entertainment" and
 * visibility "Everyone". The class has only the implicit no-argument constructor, so Gson runs
 * these initializers before reading JSON. Keys missing from stored JSON therefore keep those
 * defaults.
 */
package app.veldarex.data.local.entity;

import app.veldarex.data.enums.MediaType;
import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.models.FromTemplate;
import app.veldarex.data.models.Video;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class PostDraft {

    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;

    @SerializedName("storagePath")
    private String storagePath;

    @SerializedName("userId")
    private String userId;

    @SerializedName("type")
    private MediaType type;

    @SerializedName("postStatus")
    private PostStatus postStatus;

    /**
     * Starts at 0. This class only stores the count and never increments it, so whoever calls
     * setUploadRetry owns the counting.
     */
    @SerializedName("uploadRetry")
    private int uploadRetry;

    @SerializedName("eventId")
    private String eventId;

    @SerializedName("fromTemplate")
    private FromTemplate fromTemplate;

    private Video video;

    /**
     * Set to the moment the object is built. setCreatedAt replaces it.
     */
    @SerializedName("createdAt")
    private Date createdAt = new Date();

    /**
     * The annotation ties the field to the key "isCreatedByRemushEditor" while the field name
     * drops the "is". Renaming the field leaves stored JSON readable, but changing the annotation
     * does not.
     */
    @SerializedName("isCreatedByRemushEditor")
    private boolean createdByRemushEditor = false;

    /**
     * Defaults to true, so duets stay allowed unless setDuetEnabled(false) is called or the JSON
     * says otherwise.
     */
    @SerializedName("isDuetEnabled")
    private boolean duetEnabled = true;

    /**
     * Category and visibility are free strings, not enum values, so any text, including null, is
     * accepted and stored as is.
     */
    @SerializedName("category")
    private String category = "Entertainment";

    @SerializedName("postVisibility")
    private String postVisibility = "Everyone";

    public String getCategory() {
        return category;
    }

    public void setUploadRetry(int uploadRetry) {
        this.uploadRetry = uploadRetry;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(MediaType type) {
        this.type = type;
    }

    public void setPostStatus(PostStatus postStatus) {
        this.postStatus = postStatus;
    }

    public void setFromTemplate(FromTemplate fromTemplate) {
        this.fromTemplate = fromTemplate;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedByRemushEditor(boolean createdByRemushEditor) {
        this.createdByRemushEditor = createdByRemushEditor;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setDuetEnabled(boolean duetEnabled) {
        this.duetEnabled = duetEnabled;
    }

    public String getEventId() {
        return eventId;
    }

    public void setPostVisibility(String postVisibility) {
        this.postVisibility = postVisibility;
    }

    public FromTemplate getFromTemplate() {
        return fromTemplate;
    }

    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }

    public long getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PostStatus getPostStatus() {
        return postStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPostVisibility() {
        return postVisibility;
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

    public int getUploadRetry() {
        return uploadRetry;
    }

    public String getUserId() {
        return userId;
    }

    public Video getVideo() {
        return video;
    }

    public boolean isCreatedByRemushEditor() {
        return createdByRemushEditor;
    }

    public boolean isDuetEnabled() {
        return duetEnabled;
    }
}
