/*
 * Static helpers that turn user actions and video upload and compression steps into named
 * analytics events. Most build a fresh Bundle of string, long or int parameters and pass it with
 * an event name to App.logEventWithBundle; the rest call App.logSimpleEvent or
 * App.logEventWithParam. No state is kept between calls. Upload methods read the keys
 * upload_status, video_upload_id and video_upload_retry_count from a PostDraft, and compression
 * methods read draft_id, video_path and video_title from a VideoEntity. Some methods pick the
 * event name from a fixed set, while others take it straight from the caller.
 */
package app.veldarex.util.analytics;

import android.os.Bundle;

import app.veldarex.App;
import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.local.entity.PostDraft;
import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.Video;

import java.io.File;

public class AnalyticsEvents {

    public static void logHomeMessengerClick(){
        String location = "HomeMainFragment";
        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        App.logSimpleEvent("home_messenger_option_click");
    }

    /**
     * The status is logged as the enum constant's name and the draft id as a long, so the start,
     * progress and failure events for one draft carry the same video_upload_id.
     */
    public static void logVideoUploadStart(PostDraft postDraft){
        Bundle bundle = new Bundle();
        bundle.putString("upload_status", postDraft.getPostStatus().name());
        bundle.putLong("video_upload_id",postDraft.getId());
        bundle.putInt("video_upload_retry_count", postDraft.getUploadRetry());

        // A null path skips the size lookup entirely, because constructing a File from a null
        // string throws NullPointerException.
        if(postDraft.getStoragePath()!=null){
            File file = new File(postDraft.getStoragePath());
            if(file.exists()){
                // File size comes from FileUtils.sizeOf; it is skipped silently when the file is
                // absent.
                bundle.putLong("video_upload_file_size", org.apache.commons.io.FileUtils.sizeOf(file));
            }}

        bundle.putString("video_upload_message","video upload initialised");

        App.logEventWithBundle("video_upload_start", bundle);
    }

    /**
     * Uses the same three keys as the start and progress events; the message is free text supplied
     * by the caller.
     */
    public static void logVideoUploadFailed(PostDraft postDraft, String message){
        Bundle bundle = new Bundle();
        bundle.putString("upload_status", postDraft.getPostStatus().name());
        bundle.putLong("video_upload_id",postDraft.getId());
        bundle.putInt("video_upload_retry_count", postDraft.getUploadRetry());

        bundle.putString("video_upload_message",message);
        App.logEventWithBundle("video_upload_failed", bundle);
    }

    /**
     * The VideoEntity id is logged under draft_id, and that key is shared with the failure and
     * progress compression events.
     */
    public static void logVideoCompressInit(VideoEntity videoEntity){
        Bundle bundle = new Bundle();
        bundle.putLong("draft_id", videoEntity.getId());
        bundle.putString("video_path", videoEntity.getStoragePath());
        bundle.putString("video_title", videoEntity.getTitle());
        App.logEventWithBundle("video_compress_init", bundle);
    }
    public static void logVideoCompressFailed(VideoEntity videoEntity, String message){
        Bundle bundle = new Bundle();
        bundle.putLong("draft_id", videoEntity.getId());
        bundle.putString("video_path", videoEntity.getStoragePath());
        bundle.putString("video_title", videoEntity.getTitle());
        bundle.putString("video_compress_trace", message);
        App.logEventWithBundle("video_compress_failed", bundle);
    }

    public static void logAudioView(ModelAudio audio){
        Bundle bundle = new Bundle();

        bundle.putString("audio_id", audio.getId());
        App.logEventWithBundle("audio_view", bundle);
    }

    public static void logVideoAudioView(Video video){
        Bundle bundle = new Bundle();

        bundle.putString("audio_id", video.getId());
        App.logEventWithBundle("audio_view", bundle);
    }

    /**
     * Uses the single-parameter form, so the event carries only the location key and no Bundle is
     * built.
     */
    public static void logNotificationClick( String location){
        App.logEventWithParam("notification_click", "location", location);
    }

    public static void logChatWithUserClick(String otherUserId, String location){
        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        bundle.putString("other_user_id", otherUserId);
        App.logSimpleEvent("chat_with_user_click");
    }

    public static void logProfileClick(String location, String user, String tag){
        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        bundle.putString("user", user);
        App.logEventWithBundle("profile_clicked", bundle);
    }

    public static void logVideoView(String location, String videoID, String tag, String user){
        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        bundle.putString("video_id", videoID);
        bundle.putString("user_id", user);
        App.logEventWithBundle("video_view", bundle);
    }

    public static void logTemplateEvent(String templateId, String templateName, String category, String event, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("template_id", templateId);
        bundle.putString("template_name", templateName);
        bundle.putString("tag", category);
        bundle.putString("user_id", userId);

        // The event string is compared with three fixed names and logged under the matching one;
        // any other value logs nothing, and a null event throws NullPointerException because
        // equals is called on it.
        if (event.equals("template_view"))
            App.logEventWithBundle("template_view", bundle);
        if (event.equals("template_download"))
            App.logEventWithBundle("template_download", bundle);
        if (event.equals("template_click"))
            App.logEventWithBundle("template_click", bundle);
    }


    public static void logAssetEvent(String assetId, String assetName, String category, String categoryId, String categoryName, String event, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("asset_id", assetId);
        bundle.putString("asset_name", assetName);
        bundle.putString("asset_type", category);
        bundle.putString("user_id", userId);
        bundle.putString("asset_collection_id", categoryId);
        bundle.putString("asset_collection_name", categoryName);

        // Only these two names produce an event, and any other value of event is ignored after the
        // bundle is built.
        if (event.equals("asset_download")){
            App.logEventWithBundle("asset_download", bundle);
        }

        if (event.equals("asset_used")){
            App.logEventWithBundle("asset_used", bundle);
        }
    }

    public static void logNotificationMarkAllRead() {
        App.logSimpleEvent("a_notification_mark_all_read_clicked");
    }

    public static void logVideoUploadProgress(PostDraft postDraft) {
        Bundle bundle = new Bundle();
        bundle.putString("upload_status", postDraft.getPostStatus().name());
        bundle.putLong("video_upload_id",postDraft.getId());
        bundle.putInt("video_upload_retry_count", postDraft.getUploadRetry());
        // The event name follows the draft's status: PROCESSING logs "video_upload_completed", and
        // any other status logs "video_upload_progress" with the same three keys.
        App.logEventWithBundle((postDraft.getPostStatus().equals(PostStatus.PROCESSING)? "video_upload_completed":"video_upload_progress"), bundle);

    }

    /**
     * The status string is passed through unchanged, so its values are whatever the compression
     * caller reports.
     */
    public static void logVideoCompressProgress(VideoEntity videoEntity, String status) {
        Bundle bundle = new Bundle();
        bundle.putLong("draft_id", videoEntity.getId());
        bundle.putString("video_path", videoEntity.getStoragePath());
        bundle.putString("video_title", videoEntity.getTitle());
        bundle.putString("video_compression_status", status);
        App.logEventWithBundle("video_compress_progress", bundle);
    }

    public static void logAudioSelect(String audioId) {

        Bundle bundle = new Bundle();
        bundle.putString("audio_id", audioId);
        App.logEventWithBundle("audio_select", bundle);
    }

    public static void logFollowUserClick(String location, String user){
        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        bundle.putString("user", user);
        App.logEventWithBundle("follow_user_click", bundle);
    }

    /**
     * The event name comes straight from the caller, so whatever string is passed becomes the
     * logged event name.
     */
    public static void logTemplateCategoryEvent(String location, String event, String category) {
        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        bundle.putString("template_category", category);
        App.logEventWithBundle(event, bundle);
    }

    public static void logNotificationMarkRead() {
        App.logSimpleEvent("a_notification_mark_read_clicked");
    }

    public static void logVideoThumbnailClick(String videoID) {
        Bundle bundle = new Bundle();
        bundle.putString("location", videoID);
        App.logEventWithBundle("video_thumbnail_click", bundle);
    }

    /**
     * The template name is stored under the location key, and the event name is taken from the
     * caller as given.
     */
    public static void logCustomEvent(String templateName, String event) {
        Bundle bundle = new Bundle();
        bundle.putString("location", templateName);
        App.logEventWithBundle(event, bundle);
    }

    public static void logUnblockUserClick(String location, String tag, String targetUserId){
        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        bundle.putString("user", targetUserId);
        App.logEventWithBundle("un_block_user_click", bundle);
    }

    /**
     * Logs under the event name screen_view, with the screen_class and screen_name keys.
     */
    public static void logScreenView(String screenClass, String screenName){
        Bundle bundle = new Bundle();
        bundle.putString("screen_class", screenClass);
        bundle.putString("screen_name", screenName);
        App.logEventWithBundle("screen_view", bundle);
    }



    public static void logSocialIconClick(String location, String type){
        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        bundle.putString("type", type);
        App.logEventWithBundle("social_icon_click", bundle);
    }

    /**
     * Same shape as logNamedLocationEvent: a single location key under a caller-supplied event
     * name.
     */
    public static void logLocationEvent(String location, String event) {
        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        App.logEventWithBundle(event, bundle);
    }

    public static void logTemplateSearch(String location, String search) {
        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        bundle.putString("search", search);
        App.logEventWithBundle("template_search_term", bundle);
    }

    public static void logNamedLocationEvent(String location, String event) {
        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        App.logEventWithBundle(event, bundle);
    }
}
