/*
 * Converts between stored column values and the app's Java types in both directions, with null
 * mapping to null each way. Dates become epoch milliseconds, and most enums become their constant
 * name. PostStatus becomes an integer, MediaType becomes its getValue string, and model objects
 * and video lists become JSON through a fresh Gson instance on each call. The DAO implementations
 * call these when binding statement parameters and when reading cursor columns, so each pair must
 * read back what it writes.
 */
package app.veldarex.data.local.converter;

import app.veldarex.data.enums.Category;
import app.veldarex.data.enums.CollectionType;
import app.veldarex.data.enums.EffectAssetType;
import app.veldarex.data.enums.EffectCollectionGroup;
import app.veldarex.data.enums.MediaType;
import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.enums.StickerAssetType;
import app.veldarex.data.enums.StickerType;
import app.veldarex.data.enums.StorageType;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.data.models.FramesCollection;
import app.veldarex.data.models.FromTemplate;
import app.veldarex.data.models.SoundEffectsCollection;
import app.veldarex.data.models.StickersCollection;
import app.veldarex.data.models.SwipeEffectsCollection;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.VideoMetaData;
import app.veldarex.video.FilterFactory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

public class Converters {

    /**
     * A stored value of 1500 becomes a Date 1.5 seconds after the epoch; dateToLong reverses it
     * with getTime.
     */
    public static Date longToDate(Long value){
        return value==null?null:new Date(value);
    }

    public static Long dateToLong(Date value){
        return value==null?null:value.getTime();
    }

    /**
     * Stored text goes to Category.fromString, and the text written by categoryToString is the
     * constant's name().
     */
    public static Category categoryFromString(String value){
        return value==null?null:Category.fromString(value);
    }

    public static String categoryToString(Category value){
        return value==null?null:value.name();
    }

    /**
     * By default Gson maps JSON keys to the model's field names, so renaming a TrendingTag field
     * changes which stored keys are read back. Malformed JSON makes Gson throw a
     * JsonSyntaxException.
     */
    public static TrendingTag trendingTagFromJson(String value){
        return value==null?null:new Gson().fromJson(value,new TypeToken<TrendingTag>(){}.getType());
    }

    public static String trendingTagToJson(TrendingTag json){
        return json==null?null:new Gson().toJson(json,new TypeToken<TrendingTag>(){}.getType());
    }

    /**
     * The stored integer comes from PostStatus.getValue() and is turned back by
     * PostStatus.fromInt.
     */
    public static PostStatus postStatusFromInt(Integer value){
        return value==null?null:PostStatus.fromInt(value);
    }

    public static Integer postStatusToInt(PostStatus value){
        return value==null?null:value.getValue();
    }

    /**
     * The TypeToken carries the element type, so reading back yields Video objects rather than
     * Gson's generic maps. An empty list is written as [] and read back as an empty list, while a
     * null list stays a NULL column.
     */
    public static String videoListToJson(List<Video> videos){
        return videos==null?null:new Gson().toJson(videos,new TypeToken<List<Video>>(){}.getType());
    }

    public static List<Video> videoListFromJson(String videos){
        return videos==null?null:new Gson().fromJson(videos,new TypeToken<List<Video>>(){}.getType());
    }

    /**
     * Each model type below follows the same JSON pattern: a null column gives null, and otherwise
     * Gson builds the object from the stored fields.
     */
    public static EffectsCollection effectsCollectionFromJson(String json) {
        return json==null?null:new Gson().fromJson(json, new TypeToken<EffectsCollection>() {}.getType());
    }

    public static String effectsCollectionToJson(EffectsCollection json) {
        return json==null?null:new Gson().toJson(json,new TypeToken<EffectsCollection>(){}.getType());
    }

    public static FramesCollection framesCollectionFromJson(String json) {
        return json==null?null:new Gson().fromJson(json, new TypeToken<FramesCollection>() {}.getType());
    }

    public static String framesCollectionToJson(FramesCollection json) {
        return json==null?null:new Gson().toJson(json,new TypeToken<FramesCollection>(){}.getType());
    }

    public static FromTemplate fromTemplateFromJson(String json) {
        return json==null?null:new Gson().fromJson(json, new TypeToken<FromTemplate>() {}.getType());
    }

    public static String fromTemplateToJson(FromTemplate json) {
        return json==null?null:new Gson().toJson(json,new TypeToken<FromTemplate>(){}.getType());
    }

    public static SoundEffectsCollection soundEffectsCollectionFromJson(String json) {
        return json==null?null:new Gson().fromJson(json, new TypeToken<SoundEffectsCollection>() {}.getType());
    }

    public static String soundEffectsCollectionToJson(SoundEffectsCollection json) {
        return json==null?null:new Gson().toJson(json,new TypeToken<SoundEffectsCollection>(){}.getType());
    }

    public static StickersCollection stickersCollectionFromJson(String json) {
        return json==null?null:new Gson().fromJson(json, new TypeToken<StickersCollection>() {}.getType());
    }

    public static String stickersCollectionToJson(StickersCollection json) {
        return json==null?null:new Gson().toJson(json,new TypeToken<StickersCollection>(){}.getType());
    }

    public static SwipeEffectsCollection swipeEffectsCollectionFromJson(String json) {
        return json==null?null:new Gson().fromJson(json, new TypeToken<SwipeEffectsCollection>() {}.getType());
    }

    public static String swipeEffectsCollectionToJson(SwipeEffectsCollection json) {
        return json==null?null:new Gson().toJson(json,new TypeToken<SwipeEffectsCollection>(){}.getType());
    }

    public static VideoMetaData videoMetaDataFromJson(String json) {
        return json==null?null:new Gson().fromJson(json, new TypeToken<VideoMetaData>() {}.getType());
    }

    public static String videoMetaDataToJson(VideoMetaData json) {
        return json==null?null:new Gson().toJson(json,new TypeToken<VideoMetaData>(){}.getType());
    }

    /**
     * A single Video is stored as one JSON object, not as the array that videoListToJson writes.
     */
    public static Video videoFromJson(String json) {
        return json==null?null:new Gson().fromJson(json, new TypeToken<Video>() {}.getType());
    }

    public static String videoToJson(Video json) {
        return json==null?null:new Gson().toJson(json,new TypeToken<Video>(){}.getType());
    }

    public static EffectCollectionGroup effectCollectionGroupFromString(String value){
        return value==null?null:EffectCollectionGroup.fromString(value);
    }

    public static String effectCollectionGroupToString(EffectCollectionGroup value){
        return value==null?null:value.name();
    }

    public static CollectionType collectionTypeFromString(String value){
        return value==null?null:CollectionType.fromString(value);
    }

    public static String collectionTypeToString(CollectionType value){
        return value==null?null:value.name();
    }

    public static EffectAssetType effectAssetTypeFromString(String value){
        return value==null?null:EffectAssetType.fromString(value);
    }

    public static String effectAssetTypeToString(EffectAssetType value){
        return value==null?null:value.name();
    }

    /**
     * FilterFactory.FilterType values are stored through this videoType pair, as the constant's
     * name().
     */
    public static FilterFactory.FilterType videoTypeFromString(String value){
        return value==null?null:FilterFactory.FilterType.fromString(value);
    }

    public static String videoTypeToString(FilterFactory.FilterType value){
        return value==null?null:value.name();
    }

    public static MediaType mediaTypeFromString(String value){
        return value==null?null:MediaType.fromString(value);
    }

    /**
     * Unlike the other enums here, MediaType is written with getValue() rather than name(); the
     * read side hands that text to MediaType.fromString.
     */
    public static String mediaTypeToString(MediaType value){
        return value==null?null:value.getValue();
    }

    public static StickerAssetType stickerAssetTypeFromString(String value){
        return value==null?null:StickerAssetType.fromString(value);
    }

    public static String stickerAssetTypeToString(StickerAssetType value){
        return value==null?null:value.name();
    }

    public static StickerType stickerTypeFromString(String value){
        return value==null?null:StickerType.fromString(value);
    }

    public static String stickerTypeToString(StickerType value){
        return value==null?null:value.name();
    }

    public static StorageType storageTypeFromString(String value){
        return value==null?null:StorageType.fromString(value);
    }

    public static String storageTypeToString(StorageType value){
        return value==null?null:value.name();
    }
}
