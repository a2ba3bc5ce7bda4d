/*
 * Holds a context, a lazily decoded default background bitmap and several lists that the
 * constructor creates empty. loadDefaultBackground decodes an asset file on first use and again
 * whenever the cached bitmap has been recycled. release clears the lists and sets them to null, so
 * anything reading them after release sees null.
 */
package sdk.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.veldarex.util.helpers.AssetFiles;

import java.util.ArrayList;
import java.util.List;

public class ResourceManager {

    /**
     * Used by loadDefaultBackground to copy the asset.
     */
    private Context context;
    /**
     * Cached result of loadDefaultBackground; null until the first successful decode.
     */
    private Bitmap defaultBackground;

    private List<Object> frames;
    private List<Object> layers;
    private List<Object> audioTracks;
    private List<Object> effects;
    private List<Object> masks;
    private List<Object> stickers;
    private List<Label> labels;

    public ResourceManager(Context context) {

        String[] textStyles = new String[]{"\u4e03\u5f69\u82b1\u7eb9", "\u706f\u5149\u96a7\u9053", "\u84dd\u5929\u767d\u4e91", "\u534e\u4e3d\u821e\u53f0", "\u57ce\u5e02\u8857\u9053"};
        String[] fonts = new String[]{"bg_mv_figure.mp4", "bg_mv_lamplight.mp4", "bg_mv_sky.mp4", "bg_mv_stage.mp4", "bg_mv_street.mp4"};
        String[] textures = new String[]{"bg_mv_preview_figure.png", "bg_mv_preview_lamplight.png", "bg_mv_preview_sky.png", "bg_mv_preview_stage.png", "bg_mv_preview_street.png"};

        String[] bgImage = new String[]{"bg_1.png", "bg_2.png", "bg_3.png", "bg_4.png", "bg_5.png", "bg_6.png", "bg_7.png"};
        String[] bgMask = new String[]{"fg_1.png", "fg_2.png", "fg_3.png", "fg_4.png", "fg_5.png", "fg_6.png", "fg_7.png"};
        String[] textColor = new String[]{"bg_preview_peach.png", "bg_preview_stage.png", "bg_preview_ flower.png", "bg_preview_yelang.png"};

        String[] labels2 = new String[]{"bg_peach_color.mp4", "bg_stage_color.mp4", "bg_flower_color.mp4", "bg_yelang_color.mp4"};
        String[] textureUrls = new String[]{"bg_peach_mask.mp4", "bg_stage_mask.mp4", "bg_flower_mask.mp4", "bg_yelang_mask.mp4"};
        String[] musicUrls = new String[]{"\u6843\u82b1\u6735\u6735", "\u821e\u53f0", "\u9c9c\u82b1\u8fb9\u6846", "\u91ce\u72fc"};

        String[] textStyles2 = new String[]{"group_preview_ramble.png", "group_preview_exercises.png", "group_preview_mist.png"};
        String[] captions2 = new String[]{"group_ramble_bg_mv.mp4", "group_exercises_bg_mv.mp4", "group_mist_bg_mv.mp4"};
        String[] colors = new String[]{"group_ramble_color.mp4", "group_exercises_color.mp4", "group_mist_color.mp4"};
        String[] textures2 = new String[]{"group_ramble_mask.mp4", "group_exercises_msk.mp4", "group_mist_mask.mp4"};
        String[] fonts2 = new String[]{"\u82b1\u4e1b\u6f2b\u6b65", "\u7011\u5e03\u4fee\u7ec3", "\u4e91\u96fe\u7f2d\u7ed5"};

        String[] titles = new String[]{"\u9189\u9152\u7684\u8774\u8776", "\u4f60\u82e5\u4e09\u51ac", "\u60c5\u6df1\u51e0\u8bb8", "\u5fd8\u60c5\u725b\u8089\u9762", "\u91ce\u72fcDisco", "\u6700\u7f8e\u7684\u4f24\u53e3"};
        String[] urls = new String[]{"music_butterfly.mp3", "music_winter.mp3", "music_deep_love.mp3", "music_beef_noodles.mp3", "music_yelang_disco.mp3", "music_wound.mp3"};

        // Each list starts empty and non-null; release later clears it and sets it to null.
        this.frames = new ArrayList<Object>();
        this.layers = new ArrayList<Object>();
        this.masks = new ArrayList<Object>();
        this.effects = new ArrayList<Object>();
        this.stickers = new ArrayList<Object>();
        this.audioTracks = new ArrayList<Object>();
        this.labels = new ArrayList<Label>();

        this.context = context;
    }

    /**
     * Returns the cached bitmap when it is present and not recycled. Otherwise it copies
     * bg_default.png through AssetFiles.copyAsset and decodes the file at the returned path.
     * BitmapFactory.decodeFile returns null when the file cannot be decoded; the field then stays
     * null and the next call tries again. Recycling the shared bitmap elsewhere forces a fresh
     * decode on the next call.
     */
    public Bitmap loadDefaultBackground() {
        if (defaultBackground == null || defaultBackground.isRecycled()) {
            defaultBackground = BitmapFactory.decodeFile(AssetFiles.copyAsset(context, "bg_default.png"));
        }
        return defaultBackground;
    }

    /**
     * Each list is null-checked, so calling release twice is harmless. The background bitmap is
     * neither recycled nor cleared here.
     */
    public void release() {
        if (layers != null) {
            layers.clear();
            layers = null;
        }
        if (effects != null) {
            effects.clear();
            effects = null;
        }
        if (frames != null) {
            frames.clear();
            frames = null;
        }
        if (masks != null) {
            masks.clear();
            masks = null;
        }
        if (stickers != null) {
            stickers.clear();
            stickers = null;
        }
        if (audioTracks != null) {
            audioTracks.clear();
            audioTracks = null;
        }
        if (labels != null) {
            labels.clear();
            labels = null;
        }
    }
}
