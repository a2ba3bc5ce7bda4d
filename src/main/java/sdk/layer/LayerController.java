/*
 * Keeps the clip sequence of an LSOEditPlayer composition in step with its own bookkeeping, and
 * manages the overlays placed on top of it. Concatenated clips are held as LayerTimeline objects
 * in clips, with a parallel list of source titles in paths. Audio, bitmap, gif, effect and video
 * overlays are held as LayerHolder objects in layers. currentIndex chooses the clip that most
 * edits, seeks and removals act on, and it is moved by selectClip, updateSelectedIndex and
 * removeCurrentClip. Asynchronous player calls (adding, replacing and reversing assets) update
 * these lists only in their completion callbacks, and every change to the clip list ends in
 * recalculateTotals. muteAudio must run before restoreVolumes, and release leaves the object
 * unusable.
 */
package sdk.layer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.lansosdk.box.LSOAsset;
import com.lansosdk.box.LSOAudioLayer;
import com.lansosdk.box.LSOEffect;
import com.lansosdk.box.LSOLayer;
import com.lansosdk.box.LSORatioType;
import com.lansosdk.box.OnAddAssetProgressListener;
import com.lansosdk.box.OnCreateListener;
import com.lansosdk.box.OnVideoReverseListener;
import com.lansosdk.videoeditor.LSOEditPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.model.MediaItem;
import sdk.model.TextStyle;
import sdk.util.DebugLog;
import sdk.util.MediaLibrary;

public class LayerController {
    /**
     * Told from updateSelectedIndex and updateCurrentClip when the current clip index changes; may
     * be null.
     */
    private OnIndexChangeListener indexListener;
    /**
     * Attached to each LayerTimeline when it is created, so setting it later does not reach
     * timelines that already exist.
     */
    private LayerTimeline.PlaybackListener clipListener;
    /**
     * Filled by muteAudio with one saved volume per clip, in clips order, and read back by
     * restoreVolumes.
     */
    float[] clipVolumes;
    /**
     * Filled by muteAudio with one slot per holder in layers; only slots for audio holders and
     * type 1004 holders get a value, the rest stay 0.
     */
    float[] layerVolumes;
    private LayerTimeline.KeyframeListener clipEventListener;
    private LSOEditPlayer player;
    /**
     * Index into clips of the clip that current-clip operations use; getCurrentClip and
     * getCurrentLayer throw while clips is empty.
     */
    private int currentIndex = 0;
    /**
     * Source titles of the clips, kept in the same order as clips by the append, insert, replace
     * and remove paths.
     */
    private List<String> paths = new ArrayList<>();
    private Map<String, String> pathMap = new HashMap<>();
    /**
     * The main sequence, one LayerTimeline per concatenated clip, in playback order.
     */
    private List<LayerTimeline> clips = new ArrayList<>();
    /**
     * Overlays added on top of the sequence; entries are always freshly created holders, never
     * null.
     */
    private List<LayerHolder> layers = new ArrayList<>();
    /**
     * Sum of the clips' thumbnail durations, rebuilt by recalculateTotals; overlay display lengths
     * are measured up to this value.
     */
    private long totalDurationUs = 0L;
    private int totalFrames;

    /**
     * Stores the player that every layer operation goes through; the player must be non-null
     * because its composition size is read here.
     */
    public LayerController(LSOEditPlayer player1) {
        LSORatioType ratioType = LSORatioType.RATIO_NONE;
        player = player1;
        int apiVersion = Build.VERSION.SDK_INT;
        LSOEditPlayer editPlayer = player1;
        int width = editPlayer.getCompWidth();
        int height = editPlayer.getCompHeight();
    }

    /**
     * Wraps the replacement layer with the listeners held now, puts it in the same slot, and
     * recomputes totals because the new clip's duration may differ.
     */
    private void replaceClip(LSOLayer layer, int index) {
        LayerTimeline timeline = new LayerTimeline(layer, index);
        timeline.setPlaybackListener(clipListener);
        timeline.setKeyframeListener(clipEventListener);
        clips.set(index, timeline);
        recalculateTotals();

    }

    /**
     * The raw list comes from the player's completion callback, and each element is cast to
     * LSOLayer. Each timeline gets clips.size() before it is added, which equals the position it
     * ends up at. Totals are recomputed once, after the whole batch is added.
     */
    private void appendClips(List layer) {
        int i = 0;
        int count = layer.size();

        while (i < count) {
            LayerTimeline timeline = new LayerTimeline((LSOLayer) layer.get(i), clips.size());
            timeline.setPlaybackListener(clipListener);
            timeline.setKeyframeListener(clipEventListener);
            clips.add(timeline);
            ++i;
        }

        recalculateTotals();
    }

    /**
     * Inserts at consecutive positions starting at index, so the batch keeps its order: index 2
     * with three layers fills positions 2, 3 and 4. The index handed to each LayerTimeline is the
     * list size at that moment, not its insert position.
     */
    private void insertClips(List newLayers, int index) {
        int i = 0;
        int count = newLayers.size();
        int position = index;

        while (i < count) {
            LayerTimeline clipTimeline = new LayerTimeline((LSOLayer) newLayers.get(i), clips.size());
            clipTimeline.setPlaybackListener(clipListener);
            clipTimeline.setKeyframeListener(clipEventListener);
            clips.add(position, clipTimeline);
            index = position + 1;
            ++i;
            position = index;
        }

        recalculateTotals();

    }

    /**
     * A null or empty list is ignored, so paths only grows when there is something to add.
     */
    private void appendPaths(List<String> layer) {
        if (layer != null && layer.size() != 0) {
            paths.addAll(layer);
        }
    }

    /**
     * Uses index + i for each title, which mirrors insertClips and keeps paths in the same order
     * as clips.
     */
    private void insertPaths(List<String> layer, int index) {
        if (layer != null && layer.size() != 0) {
            for (int i = 0; i < layer.size(); ++i) {
                paths.add(index + i, layer.get(i));
            }

        }
    }

    // New clips go after the current one when the playhead is past its middle.
    private int findInsertIndex() {
        int index = getCurrentIndex();
        long localTimeUs = toClipLocalTime(player.getCurrentTimeUs());
        int result;
        if (localTimeUs >= getCurrentClip().getThumbnailDurationUs() / 2L) {
            result = index + 1;
        } else if (localTimeUs < getCurrentClip().getThumbnailDurationUs() / 2L) {
            result = index;
        } else {
            result = -1;
        }

        return result;
    }

    /**
     * Subtracts the clips' thumbnail durations from the playhead until the remainder is no longer
     * positive. With durations of 3 s and 2 s, a playhead at 4 s gives 1 and one at exactly 3 s
     * gives 0, so a boundary belongs to the earlier clip. A playhead past the end clamps to the
     * last clip, and an empty list yields -1.
     */
    private int findIndexAtTime() {
        long remainingUs = player.getCurrentTimeUs();
        int count = 0;

        while (true) {
            if (count >= clips.size()) {
                count = clips.size() - 1;
                break;
            }

            if (remainingUs - clips.get(count).getThumbnailDurationUs() <= 0L) {
                break;
            }
            remainingUs -= clips.get(count).getThumbnailDurationUs();

            ++count;
        }

        return count;
    }

    public LSOAudioLayer addAudioLayer(String filePath) {
        LSOEditPlayer editPlayer = player;
        // The audio starts at the playhead, and its cut length runs to the end of the player
        // duration. With a duration of 10 s and a playhead at 4 s, the cut is 0 to 6 s.
        LSOAudioLayer audioLayer = editPlayer.addAudioLayer(filePath, editPlayer.getCurrentTimeUs());
        // When the player returns null, nothing is recorded in layers.
        if (audioLayer == null) {
            return null;
        } else {
            audioLayer.setCutDurationUs(0L, player.getDurationUs() - player.getCurrentTimeUs());
            audioLayer.setTag("audio");
            layers.add(new LayerHolder(audioLayer));
            return audioLayer;
        }
    }

    /**
     * Unlike addAudioLayer, no cut length is set here.
     */
    public LSOAudioLayer addAudioLayerAt(String audioPath, long timeUs) {
        LSOAudioLayer audioLayer = player.addAudioLayer(audioPath, timeUs);
        if (audioLayer == null) {
            return null;
        }
        audioLayer.setTag("audio");
        layers.add(new LayerHolder(audioLayer));
        return audioLayer;
    }

    public LSOLayer addBitmapLayer(Bitmap bitmap, String tag) {
        if (bitmap == null) {
            return null;
        } else {
            LSOEditPlayer editPlayer = player;
            LSOLayer bitmapLayer = editPlayer.addBitmapLayer(bitmap, editPlayer.getCurrentTimeUs());
            if (bitmapLayer == null) {
                return null;
            } else {
                // The display length runs from the playhead to the end of the clip sequence,
                // measured by totalDurationUs rather than by the player duration.
                bitmapLayer.setDisplayDurationUs(totalDurationUs - player.getCurrentTimeUs());
                bitmapLayer.setTag(tag);
                // Subtitle tags keep the bitmap's own scale. Any other bitmap is fitted into a 300
                // by 300 box, so a 600 by 400 bitmap is scaled to 300 by 200.
                if (!"subtitle".equals(tag) && !"subtitle_list".equals(tag)) {
                    SizeF fitted = fitSize(new SizeF(bitmap.getWidth(), bitmap.getHeight()), new SizeF(300.0F, 300.0F));
                    bitmapLayer.setScaledValue(fitted.width, fitted.height);
                }

                layers.add(new LayerHolder(bitmapLayer));
                return bitmapLayer;
            }
        }
    }

    /**
     * The style must be non-null. Its offsets act as scale factors for both the bitmap size and
     * the bounds centre, and its stroke width is used as the rotation.
     */
    public LSOLayer addSubtitleLayer(Bitmap bitmap, TextStyle style) {
        if (bitmap == null) {
            return null;
        } else {
            LSOEditPlayer player1 = player;
            LSOLayer bitmapLayer = player1.addBitmapLayer(bitmap, player1.getCurrentTimeUs());
            if (bitmapLayer == null) {
                return null;
            } else {
                bitmapLayer.setScaledValue((float) bitmap.getWidth() * style.getOffsetX(), (float) bitmap.getHeight() * style.getOffsetY());
                bitmapLayer.setPosition(style.getBounds().centerX() * style.getOffsetX(), style.getBounds().centerY() * style.getOffsetY());
                bitmapLayer.setRotation(style.getStrokeWidth());
                bitmapLayer.setDisplayDurationUs(totalDurationUs - player.getCurrentTimeUs());
                bitmapLayer.setTag("subtitle");
                // Stores the style on the layer, so it can be read back from the layer later;
                // applyTransform does the same.
                bitmapLayer.setUserObject(style);
                layers.add(new LayerHolder(bitmapLayer));
                return bitmapLayer;
            }
        }
    }

    /**
     * Exceptions from building the asset or adding the layer are printed and turn into a null
     * return, the same result as the player refusing the layer.
     */
    public LSOLayer addGifLayer(String gifPath, String tag) {
        try {
            LSOAsset lsoAsset = new LSOAsset(gifPath);
            LSOLayer gifLayer = player.addGifLayer(lsoAsset, player.getCurrentTimeUs());
            if (gifLayer == null) {
                return null;
            }
            gifLayer.setDisplayDurationUs(totalDurationUs - player.getCurrentTimeUs());
            gifLayer.setTag(tag);
            gifLayer.setSelectedColor(Color.WHITE);
            layers.add(new LayerHolder(gifLayer));
            return gifLayer;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Fits the source aspect ratio into the target box.
    public SizeF fitSize(SizeF source, SizeF target) {
        int nw = (int) source.width;
        int nh = (int) source.height;
        int fw = (int) target.width;
        int fh = (int) target.height;
        float fa = (float) nw / (float) nh;
        float fb = (float) fw / (float) fh;
        if (Math.abs(fa - fb) <= 0.01F) {
            return new SizeF((float) fw, (float) fh);
        } else {
            int resultw;
            int resulth;
            // The branch is chosen by comparing with 1, not with the target ratio fb.
            if (fa < 1.0F) {
                resultw = (int) ((float) nw * (float) fh / (float) nh);
                resulth = fh;
            } else if (fa == 1.0F) {
                if (fw > fh) {
                    resultw = fh;
                } else {
                    resultw = fw;
                }

                resulth = resultw;
            } else {
                resultw = fw;
                resulth = (int) ((float) nh * (float) fw / (float) nw);
            }

            return new SizeF((float) resultw, (float) resulth);
        }
    }

    /**
     * Matches by reference and returns the first effect holder that holds this exact effect, or
     * null if none does.
     */
    public LayerHolder findEffectWrapper(LSOEffect effect1) {
        int i = 0;

        while (true) {
            if (i >= layers.size()) {
                return null;
            }

            if (layers.get(i).getType() == LayerHolder.TYPE_EFFECT && layers.get(i).getEffect() == effect1) {
                break;
            }

            ++i;
        }

        return layers.get(i);
    }

    /**
     * Only TYPE_VIDEO and type 1004 holders are checked, matched by reference on their video
     * layer; the first match is returned.
     */
    public LayerHolder findLayerWrapper(LSOLayer layer) {
        int count = 0;

        while (true) {
            if (count >= layers.size()) {
                return null;
            }

            if ((layers.get(count).getType() == LayerHolder.TYPE_VIDEO || layers.get(count).getType() == 1004) && layers.get(count).getVideoLayer() == layer) {
                break;
            }

            ++count;
        }

        return layers.get(count);
    }

    /**
     * Expects muteAudio to have run first, with clips and layers no larger than they were then,
     * because both arrays are indexed by the current list positions.
     */
    public void restoreVolumes() {
        int i = 0;

        int count;
        for (count = clips.size(); i < count; ++i) {
            clips.get(i).getLayer().setAudioVolume(clipVolumes[i]);
        }

        int j = 0;

        for (count = layers.size(); j < count; ++j) {
            if (layers.get(j).getType() == LayerHolder.TYPE_AUDIO) {
                layers.get(j).getAudioLayer().setAudioVolume(layerVolumes[j]);
            } else if (layers.get(j).getType() == 1004) {
                layers.get(j).getVideoLayer().setAudioVolume(layerVolumes[j]);
            }
        }

    }

    /**
     * With applyAll every clip gets the radius and each one is logged; otherwise only the current
     * clip changes.
     */
    public void setBlurLevel(float blurRadius, boolean applyAll) {
        if (applyAll) {
            int count = 0;

            for (int clipCount = clips.size(); count < clipCount; ++count) {
                clips.get(count).setBlurLevel(blurRadius);
                DebugLog.logError("   index  ", count, "    blurLevel   " + blurRadius);
            }
        } else {
            getCurrentClip().setBlurLevel(blurRadius);
        }

    }

    /**
     * Clears every selection first. An index of -1 or one past the end leaves nothing selected and
     * currentIndex unchanged; other negative values reach getClipLayer.
     */
    public void selectClip(int clipIndex) {
        clearSelection();
        if (clipIndex != -1 && clipIndex < clips.size()) {
            getClipLayer(clipIndex).setSelected(true);
            currentIndex = clipIndex;
        }

    }

    public void setBackgroundColor(int color, boolean applyAll) {
        if (applyAll) {
            for (int count = 0; count < clips.size(); ++count) {
                clips.get(count).setBackgroundColor(color);
            }
        } else {
            getCurrentClip().setBackgroundColor(color);
        }

    }

    /**
     * Uses display durations, and a clip owns the time up to and including its end. With clips of
     * 3 s and 2 s, a time of 3 s selects 0 and 3.5 s selects 1. The listener gets (old, new)
     * before currentIndex changes. A time past the total matches no clip and changes nothing.
     */
    public void updateSelectedIndex(long timeUs) {
        long positionUs = timeUs;

        int clipCount = clips.size();
        for (int forIndex = 0; forIndex < clipCount; ++forIndex) {
            positionUs -= getClipLayer(forIndex).getDisplayDurationUs();
            if (positionUs > 0L) {
                continue;
            }

            int mainIndex = forIndex;
            if (mainIndex != currentIndex) {
                if (indexListener != null) {
                    indexListener.onIndexChanged(currentIndex, mainIndex);
                }

                currentIndex = mainIndex;
            }
            break;
        }

    }

    /**
     * Re-syncs the timeline's thumbnail duration after the cut; totalDurationUs keeps its old
     * value until recalculateTotals runs again.
     */
    public void setCutDuration(long startUs, long endUs) {
        getCurrentLayer().setCutDurationUs(startUs, endUs);
        getCurrentClip().syncThumbnailDuration();

    }

    /**
     * Same mapping as addSubtitleLayer, except the scale comes from the bounds' width and height
     * instead of the bitmap size. A null layer is ignored.
     */
    public void applyTransform(LSOLayer layer, TextStyle style) {
        if (layer == null) {
            return;
        } else {
            layer.setScaledValue(style.getBounds().width() * style.getOffsetX(), style.getBounds().height() * style.getOffsetY());
            layer.setPosition(style.getBounds().centerX() * style.getOffsetX(), style.getBounds().centerY() * style.getOffsetY());
            layer.setRotation(style.getStrokeWidth());
            layer.setUserObject(style);
        }
    }

    /**
     * Before the player is rebuilt at the new ratio, the position of each video overlay is stored
     * in its holder as a fraction of the current composition size; x 540 on a width of 1080 is
     * stored as 0.5.
     */
    public void createAsync(LSORatioType ratio) {
        if (layers != null && layers.size() != 0) {
            for (int count = 0; count < layers.size(); ++count) {
                if (layers.get(count).getType() == LayerHolder.TYPE_VIDEO) {
                    LSOLayer videoLayer = layers.get(count).getVideoLayer();
                    float relativeX = videoLayer.getPositionX() / player.getCompWidth() * 1.0F;
                    float relativeY = videoLayer.getPositionY() / player.getCompHeight() * 1.0F;
                    layers.get(count).onPosition(relativeX, relativeY);
                }
            }
        }

        // The completion callback is empty, so nothing here runs after the player finishes.
        player.onCreateAsync(ratio, new OnCreateListener() {
            @Override
            public void onCreate() {
            }
        });

    }

    /**
     * An empty path is ignored. For the current clip only, breaking out of the labelled block
     * skips the loop over all clips.
     */
    public void setBackgroundPath(String bgImagePath, boolean applyAll) {
        if (!"".equals(bgImagePath)) {
            int clipIndex;
            int clipCount;
            apply:
            {
                if (applyAll) {
                    clipIndex = 0;
                    clipCount = clips.size();
                } else {
                    getCurrentClip().setBackgroundPath(bgImagePath);
                    break apply;
                }

                while (clipIndex < clipCount) {
                    clips.get(clipIndex).setBackgroundPath(bgImagePath);
                    ++clipIndex;
                }

            }

        }
    }

    /**
     * Each item's title serves as both the asset source and the stored path. A null or empty list
     * throws before the player is called. Constructing an LSOAsset can throw, and that exception
     * propagates to the caller.
     */
    public void addResources(List<MediaItem> paths, final OnResourceListener listener) throws Exception {
        if (paths != null && paths.size() != 0) {
            final List<LSOAsset> assetList = new ArrayList<>();
            final List pathList = new ArrayList();

            for (MediaItem media : paths) {
                assetList.add(new LSOAsset(media.title));
                pathList.add(media.title);
            }

            if (assetList.size() == 0) {
                throw new Exception("resource error");
            } else if (clips.size() == 0) {
                player.setConcatAssetList(assetList, new OnAddAssetProgressListener() {
                    public void onAddAssetProgress(int current, int total, int percent) {
                        if (listener != null) {
                            listener.onProgress(current, total, percent);
                        }

                    }

                    public void onAddAssetCompleted(List layer, boolean isComplete) {
                        appendClips(layer);
                        appendPaths(pathList);
                        if (listener != null) {
                            // onCompleted is always given null here, not the new layers.
                            listener.onCompleted(null);
                        }

                    }
                });
            } else {
                player.insertConcatAssetWithTime(assetList, player.getCurrentTimeUs(), new OnAddAssetProgressListener() {
                    public void onAddAssetProgress(int current, int total, int percent) {
                        if (listener != null) {
                            listener.onProgress(current, total, percent);
                        }

                    }

                    public void onAddAssetCompleted(List layer, boolean isComplete) {
                        long currentTimeUs = player.getCurrentTimeUs();
                        long timeUs = toClipLocalTime(currentTimeUs);
                        // The index is worked out when insertion completes, from the playhead and
                        // currentIndex at that moment. A negative index skips the bookkeeping and
                        // also skips onCompleted.
                        int insertIndex = findInsertIndex();
                        if (insertIndex < 0) {
                            return;
                        }

                        // findInsertIndex gives clips.size() when the playhead is past the middle
                        // of the last clip, and in that case the batch is appended.
                        if (insertIndex >= clips.size()) {
                            appendClips(layer);
                            appendPaths(pathList);
                        } else {
                            insertClips(layer, insertIndex);
                            insertPaths(pathList, insertIndex);
                        }

                        if (listener != null) {
                            listener.onCompleted(null);
                        }

                    }
                });
            }
        } else {
            throw new Exception("resource path is null");
        }
    }

    /**
     * Only descriptions starting with "video" or "image" are accepted; anything else throws. The
     * listener is called without a null check, so it must be non-null.
     */
    public void replaceResource(MediaItem path, OnResourceListener listener) throws Exception {
        if (path == null) {
            throw new Exception(" resource path is null ");
        } else {
            LSOAsset asset = null;
            if (path.description.startsWith("video")) {
                asset = new LSOAsset(path.title);
            } else if (path.description.startsWith("image")) {
                asset = new LSOAsset(path.title);
            }

            if (asset == null) {
                throw new Exception(" resource error ");
            } else {
                // A failed deselect of the old path is only logged, and the replacement still goes
                // ahead.
                if (!MediaLibrary.deselectPath(paths.get(currentIndex))) {
                    Log.e("Error ---------------", " \u53d6\u6d88\u9009\u4e2d\u72b6\u6001\u5931\u8d25  ");
                }

                final int replaceIndex = currentIndex;
                // The layer being replaced is the current layer at the time of the call.
                player.replaceConcatLayerAsync(asset, getCurrentLayer(), new OnAddAssetProgressListener() {
                    public void onAddAssetProgress(int percent, int current, int total) {
                        listener.onProgress(percent, current, total);
                    }

                    public void onAddAssetCompleted(List<LSOLayer> layer, boolean isComplete) {
                        // The slot is taken when the replacement starts, so changing currentIndex
                        // before completion does not move it. paths is updated after the
                        // listener is called.
                        replaceClip(layer.get(0), replaceIndex);
                        listener.onCompleted(null);
                        paths.set(replaceIndex, path.title);
                    }
                });
            }
        }
    }

    public void setIndexListener(OnIndexChangeListener listener) {
        this.indexListener = listener;
    }

    /**
     * Affects only timelines created after this call.
     */
    public void setClipEventListener(LayerTimeline.KeyframeListener listener) {
        this.clipEventListener = listener;
    }

    /**
     * Affects only timelines created after this call.
     */
    public void setClipListener(LayerTimeline.PlaybackListener listener) {
        this.clipListener = listener;
    }

    /**
     * Video holders get a start, a display length and looping. Audio holders get a start, a cut
     * from 0 to durationUs, and looping. Effect holders get a start and a display length, with no
     * looping. Other types are left unchanged.
     */
    public void setWrapperTiming(LayerHolder e, long startTimeUs, long durationUs, boolean looping) {
        switch (e.getType()) {
            case LayerHolder.TYPE_VIDEO:
                e.getVideoLayer().setStartTimeOfComp(startTimeUs);
                e.getVideoLayer().setDisplayDurationUs(durationUs);
                e.getVideoLayer().setLooping(looping);
                break;
            case LayerHolder.TYPE_AUDIO:
                e.getAudioLayer().setStartTimeOfComp(startTimeUs);
                e.getAudioLayer().setCutDurationUs(0L, durationUs);
                e.getAudioLayer().setLooping(looping);
                break;
            case LayerHolder.TYPE_EFFECT:
                e.getEffect().setStartTimeOfComp(startTimeUs);
                e.getEffect().setDisplayDurationUs(durationUs);
        }

    }

    /**
     * A clip is picked only while the remainder is strictly negative, so a playhead exactly on a
     * boundary goes to the next clip, unlike updateSelectedIndex. If no clip is found,
     * currentIndex keeps its old value and is reset to 0 only when it is out of range.
     */
    @Deprecated
    public void selectClipByTime(boolean selected) {
        clearSelection();
        long remainingUs = player.getCurrentTimeUs();

        int i;
        for (i = 0; i < clips.size(); ++i) {
            remainingUs -= getClipLayer(i).getDisplayDurationUs();
            if (remainingUs < 0L) {
                currentIndex = i;
                break;
            }
        }

        if (currentIndex >= clips.size()) {
            currentIndex = 0;
        } else {
            getCurrentLayer().setSelected(selected);
        }

    }

    /**
     * Both branches pass the same callbacks and differ only in the reverse flag; the listener may
     * be null.
     */
    public void reverseVideo(boolean reverse, final OnReverseListener listener) {
        if (reverse) {
            getCurrentLayer().setVideoReverseAsync(true, new OnVideoReverseListener() {
                public void onCompleted(boolean finish) {
                    if (listener != null) {
                        listener.onCompleted(finish);
                    }
                }

                public void reverseProgress(int percent) {
                    if (listener != null) {
                        listener.onReverseProgress(percent);
                    }
                }
            });
        } else {
            getCurrentLayer().setVideoReverseAsync(false, new OnVideoReverseListener() {
                public void onCompleted(boolean finish) {
                    if (listener != null) {
                        listener.onCompleted(finish);
                    }
                }

                public void reverseProgress(int percent) {
                    if (listener != null) {
                        listener.onReverseProgress(percent);
                    }
                }
            });
        }

    }

    /**
     * Only holders of the same type as the argument are compared, by reference on the wrapped
     * layer or effect, and each match is removed from the player and from layers. An unknown type
     * returns false. Any other case returns true, even when nothing matched.
     */
    public boolean removeWrapper(LayerHolder layer) {
        if (layer == null) {
            return false;
        } else {
            for (int count = 0; count < layers.size(); ++count) {
                if (layers.get(count).getType() == layer.getType()) {
                    switch (layer.getType()) {
                        case LayerHolder.TYPE_VIDEO:
                            if (layers.get(count).getVideoLayer() == layer.getVideoLayer()) {
                                player.removeLayerAsync(layers.get(count).getVideoLayer());
                                break;
                            }
                            continue;
                        case LayerHolder.TYPE_AUDIO:
                            if (layers.get(count).getAudioLayer() == layer.getAudioLayer()) {
                                player.removeAudioLayerAsync(layers.get(count).getAudioLayer());
                                break;
                            }
                            continue;
                        case LayerHolder.TYPE_EFFECT:
                            if (layers.get(count).getEffect() == layer.getEffect()) {
                                layers.get(count).getOverlayLayer().removeEffect(layers.get(count).getEffect());
                                break;
                            }
                            continue;
                        case 1004:
                            if (layers.get(count).getVideoLayer() == layer.getVideoLayer()) {
                                player.removeLayerAsync(layers.get(count).getVideoLayer());
                                break;
                            }
                            continue;
                        default:
                            return false;
                    }

                    layers.remove(count);
                }
            }

            return true;
        }
    }

    /**
     * Compares each holder with the wrapper found by findLayerWrapper. When no wrapper exists, no
     * entry equals null, so the result is -1.
     */
    public int indexOfLayer(LSOLayer layer) {
        int i = 0;

        while (true) {
            if (i >= layers.size()) {
                i = -1;
                break;
            }

            if (layers.get(i) == findLayerWrapper(layer)) {
                break;
            }

            ++i;
        }

        return i;
    }

    /**
     * Finds a holder by identity, or returns -1.
     */
    public int indexOfWrapper(LayerHolder layer) {
        int i = 0;

        int count;
        while (true) {
            if (i >= layers.size()) {
                count = -1;
                break;
            }

            if (layers.get(i) == layer) {
                count = i;
                break;
            }

            ++i;
        }

        return count;
    }

    // Converts composition time into time within the current clip; -1 if it lies before the clip.
    public long toClipLocalTime(long time) {
        long localUs;
        if (currentIndex >= 1) {
            int i = 0;

            for (localUs = time; i < currentIndex; ++i) {
                localUs -= getClipLayer(i).getDisplayDurationUs();
            }

            if (localUs < 0L) {
                localUs = -1L;
            }
        } else {
            localUs = time;
        }

        return localUs;
    }

    public LSOEffect addEffect(String effctLib) {
        // The effect is placed on the current clip at the playhead and started at once. The holder
        // records both the effect and that clip so that removal can reach the clip later.
        LSOEffect configEffect = getCurrentLayer().addEffectAtCompTimeUs(effctLib, player.getCurrentTimeUs());
        if (configEffect == null) {
            return null;
        } else {
            getCurrentLayer().playEffect(configEffect);
            configEffect.setTag("effect");
            layers.add(new LayerHolder(configEffect, getCurrentLayer()));
            return configEffect;
        }
    }

    /**
     * Brings every clip's layer back to a black background with no bitmap and no blur, and clears
     * the timeline's own background.
     */
    public void resetClips() {
        for (int i = 0; i < clips.size(); ++i) {
            clips.get(i).getLayer().setBackGroundColor(Color.BLACK);
            clips.get(i).getLayer().setBackGroundBitmap(null);
            clips.get(i).setBlurLevel(0.0F);
            clips.get(i).clearBackground();
        }
    }

    /**
     * Removes from the player first, then from layers. Types other than the three handled here,
     * including 1004, return early and stay in the list.
     */
    public void removeLayer(int index) {
        switch (layers.get(index).getType()) {
            case LayerHolder.TYPE_VIDEO:
                player.removeLayerAsync(layers.get(index).getVideoLayer());
                break;
            case LayerHolder.TYPE_AUDIO:
                player.removeAudioLayerAsync(layers.get(index).getAudioLayer());
                break;
            case LayerHolder.TYPE_EFFECT:
                layers.get(index).getOverlayLayer().removeEffect(layers.get(index).getEffect());
                break;
            default:
                return;
        }

        layers.remove(index);
    }

    /**
     * Expects an effect that was added through addEffect, because the holder from the lookup is
     * used without a null check.
     */
    public void removeEffect(LSOEffect effct) {
        LayerHolder holder = findEffectWrapper(effct);
        if (holder.getOverlayLayer() != null) {
            holder.getOverlayLayer().removeEffect(effct);
        }

        layers.remove(holder);
    }

    /**
     * Compares clip layers by reference, or returns -1.
     */
    public int indexOfClipLayer(LSOLayer layer) {
        int i = 0;

        while (true) {
            if (i >= clips.size()) {
                i = -1;
                break;
            }

            if (getClipLayer(i) == layer) {
                break;
            }

            ++i;
        }

        return i;
    }

    public LayerTimeline getClip(int index) {
        return clips.get(index);
    }

    /**
     * Clears and nulls every list and destroys the player. Apart from release itself, countRects
     * is the only method here that checks for the nulled lists.
     */
    public void release() {
        if (paths != null) {
            paths.clear();
            paths = null;
        }

        if (pathMap != null) {
            pathMap.clear();
            pathMap = null;
        }

        if (clips != null) {
            clips.clear();
            clips = null;
        }

        if (layers != null) {
            layers.clear();
            layers = null;
        }

        if (player != null) {
            player.onDestroy();
            player = null;
        }

    }

    /**
     * Does nothing unless the current clip is active; otherwise it converts the time into
     * clip-local time before updating keyframes.
     */
    public void seekClip(long time) {
        if (getCurrentClip().active) {
            long localUs = toClipLocalTime(time);
            getCurrentClip().updateKeyframe(localUs);
        }
    }

    public int removeCurrentClip() {
        // The transition on the previous clip is cancelled, or on the current clip when it is the
        // first one.
        int originIndex = currentIndex;
        int previousIndex = 0;
        if (originIndex - 1 >= 0) {
            previousIndex = originIndex - 1;
        } else {
            previousIndex = originIndex;
        }
        getClipLayer(previousIndex).cancelTransition();
        player.removeLayerAsync(getCurrentLayer());
        clips.remove(currentIndex);
        // Must run before paths.remove, because it reads the title at the same index.
        pathMap.remove(paths.get(currentIndex));
        paths.remove(currentIndex);

        recalculateTotals();

        // Returns the removed index. currentIndex is then moved to the clip under the playhead;
        // when no clips remain, findIndexAtTime gives -1 and currentIndex is left as it was.
        int removedIndex = currentIndex;
        if (findIndexAtTime() != -1) {
            currentIndex = findIndexAtTime();
        }

        return removedIndex;
    }

    public LSOLayer getClipLayer(int index) {
        return clips.get(index).getLayer();
    }

    /**
     * Like seekClip, but calls updateAt on the current clip.
     */
    public void seekLayer(long time) {
        if (getCurrentClip().active) {
            long localUs = toClipLocalTime(time);
            getCurrentClip().updateAt(localUs);
        }
    }

    public List<LayerHolder> getLayers() {
        return layers;
    }

    /**
     * Acts only when the current clip is both active and playing.
     */
    public void playClip(int index) {
        if (getCurrentClip().active) {
            if (getCurrentClip().playing) {
                getCurrentClip().removeKeyframe(index);
            }
        }
    }

    /**
     * Skips the update while the current clip is playing; the active flag is not checked here.
     */
    public void seekPreview(long time) {
        if (getCurrentClip().playing) {
            return;
        } else {
            long localUs = toClipLocalTime(time);
            getCurrentClip().updateAt(localUs);
        }
    }

    /**
     * Adds up the animation list sizes of all clips; gives 0 after release.
     */
    public int countRects() {
        if (clips == null) {
            return 0;
        } else {
            int total = 0;

            for (int i = 0; i < clips.size(); ++i) {
                total += clips.get(i).getAnimations().size();
            }

            return total;
        }
    }

    /**
     * Resets only the clip at index, and only when that clip is active; any other index does
     * nothing.
     */
    public void refreshClip(int index) {
        for (int i = 0; i < clips.size(); ++i) {
            if (clips.get(i).active && i == index) {
                clips.get(i).resetAll();
            }
        }
    }

    /**
     * Like seekClip, but applies keyframes at the clip-local time.
     */
    public void seekPlay(long timeUs) {
        if (getCurrentClip().active) {
            long localUs = toClipLocalTime(timeUs);
            getCurrentClip().applyKeyframes(localUs);
        }
    }

    /**
     * Returns the live list, so callers that change it bypass recalculateTotals.
     */
    public List<LayerTimeline> getClips() {
        return clips;
    }

    public LayerTimeline getCurrentClip() {
        return clips.get(currentIndex);
    }

    /**
     * The listener gets (new, previous), the reverse of the order used by updateSelectedIndex. The
     * newly found clip is then selected through selectClip.
     */
    @Deprecated
    public LayerTimeline updateCurrentClip() {
        long remainingUs = player.getCurrentTimeUs();
        int clipCount = clips.size();

        for (int i = 0; i < clipCount; ++i) {
            remainingUs -= getClipLayer(i).getDisplayDurationUs();
            if (remainingUs > 0L) {
                continue;
            }

            if (i != currentIndex) {
                if (indexListener != null) {
                    indexListener.onIndexChanged(i, currentIndex);
                }

                currentIndex = i;
                selectClip(currentIndex);
            }
            break;
        }

        return getCurrentClip();
    }

    public LSOLayer getCurrentLayer() {
        return (clips.get(currentIndex)).getLayer();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public long getTotalDurationUs() {
        return totalDurationUs;
    }

    public int getTotalFrames() {
        return totalFrames;
    }

    /**
     * Turns off touch on every clip and on every video overlay.
     */
    public void disableTouch() {
        int i = 0;

        int count;
        for (count = clips.size(); i < count; ++i) {
            getClipLayer(i).setTouchEnable(false);
        }

        i = 0;

        for (count = layers.size(); i < count; ++i) {
            if (layers.get(i).getType() == LayerHolder.TYPE_VIDEO) {
                layers.get(i).getVideoLayer().setTouchEnable(false);
            }
        }

    }

    /**
     * Resets every active clip, whatever currentIndex is.
     */
    public void applyClipEffects() {
        for (int i = 0; i < clips.size(); ++i) {
            if (clips.get(i).active) {
                clips.get(i).resetAll();
            }
        }
    }

    /**
     * Empties both the layer's animation list and the timeline's list, so countRects then gives 0.
     */
    public void clearAnimations() {
        for (int i = 0; i < clips.size(); ++i) {
            clips.get(i).getLayer().removeAllAnimationList();
            if (clips.get(i).getAnimations() != null) {
                clips.get(i).getAnimations().clear();
            }
        }
    }

    /**
     * Saves each volume before setting it to zero, so restoreVolumes can put it back; the arrays
     * are rebuilt on every call.
     */
    public void muteAudio() {
        clipVolumes = new float[clips.size()];

        int clipIndex;
        int clipCount;
        for (clipIndex = 0; clipIndex < clips.size(); ++clipIndex) {
            clipVolumes[clipIndex] = clips.get(clipIndex).getLayer().getAudioVolume();
            clips.get(clipIndex).getLayer().setAudioVolume(0.0F);
        }

        layerVolumes = new float[layers.size()];
        clipIndex = 0;

        for (clipCount = layers.size(); clipIndex < clipCount; ++clipIndex) {
            if (layers.get(clipIndex).getType() == LayerHolder.TYPE_AUDIO) {
                layerVolumes[clipIndex] = layers.get(clipIndex).getAudioLayer().getAudioVolume();
                layers.get(clipIndex).getAudioLayer().setAudioVolume(0.0F);
            } else if (layers.get(clipIndex).getType() == 1004) {
                layerVolumes[clipIndex] = layers.get(clipIndex).getVideoLayer().getAudioVolume();
                layers.get(clipIndex).getVideoLayer().setAudioVolume(0.0F);
            }
        }

    }

    /**
     * Logs the current clip's background settings, then copies them to the other clips. The bitmap
     * is copied to every other clip. The color is copied unless it is -1 or 0. A non-empty path is
     * copied to every clip, the current one included. A non-zero blur is applied to all clips.
     */
    public void logState() {
        Bitmap backgroundBitmap = getCurrentClip().getBackgroundBitmap();
        DebugLog.logError("  getBackgroundBitmap  ------ > ", backgroundBitmap);
        DebugLog.logError("  getBackgroundColor  ------ > ", getCurrentClip().getBackgroundColor());
        DebugLog.logError("  getBackgroundPath  ------ > ", getCurrentClip().getBackgroundPath());
        DebugLog.logError("  getBlurLevel  ------ > ", getCurrentClip().getBlurLevel());
        int i;
        int color;
        int j;
        if (getCurrentClip().getBackgroundBitmap() != null) {
            Bitmap bitmap = getCurrentClip().getBackgroundBitmap();

            for (i = 0; i < clips.size(); ++i) {
                if (i != currentIndex) {
                    clips.get(i).setBackgroundBitmap(bitmap);
                }
            }
        }

        if (getCurrentClip().getBackgroundColor() != -1 && getCurrentClip().getBackgroundColor() != 0) {
            color = getCurrentClip().getBackgroundColor();

            for (j = 0; j < clips.size(); ++j) {
                if (j != currentIndex) {
                    clips.get(j).setBackgroundColor(color);
                }
            }
        }

        if (!"".equals(getCurrentClip().getBackgroundPath())) {
            String backgroundPath = this.getCurrentClip().getBackgroundPath();

            for (j = 0; j < clips.size(); ++j) {
                clips.get(j).setBackgroundPath(backgroundPath);
            }
        }

        if (getCurrentClip().getBlurLevel() != 0.0F) {
            setBlurLevel(getCurrentClip().getBlurLevel(), true);
        }

    }

    /**
     * Video overlays whose holder is selected keep touch disabled.
     */
    public void enableTouch() {
        int i = 0;

        int count;
        for (count = clips.size(); i < count; ++i) {
            getClipLayer(i).setTouchEnable(true);
        }

        i = 0;

        for (count = layers.size(); i < count; ++i) {
            if (layers.get(i).getType() == LayerHolder.TYPE_VIDEO && !layers.get(i).isSelected()) {
                layers.get(i).getVideoLayer().setTouchEnable(true);
            }
        }

    }

    /**
     * Unselects video overlays and all clips, but leaves currentIndex unchanged.
     */
    public void clearSelection() {
        int i = 0;

        int count;
        for (count = layers.size(); i < count; ++i) {
            if (layers.get(i).getType() == LayerHolder.TYPE_VIDEO) {
                layers.get(i).getVideoLayer().setSelected(false);
            }
        }

        i = 0;

        for (count = clips.size(); i < count; ++i) {
            getClipLayer(i).setSelected(false);
        }

    }

    /**
     * Sums the thumbnail durations and computeFrameCount over all clips; with an empty list both
     * totals are 0.
     */
    public void recalculateTotals() {
        totalDurationUs = 0L;
        totalFrames = 0;

        for (int i = 0; i < clips.size(); ++i) {
            clips.get(i);
            totalDurationUs += clips.get(i).getThumbnailDurationUs();
            totalFrames += clips.get(i).computeFrameCount();
        }

    }

    /**
     * This class reports progress through it and always passes null to onCompleted.
     */
    public interface OnResourceListener {
        void onProgress(int percent, int current, int total);

        void onCompleted(List<LSOLayer> layers);
    }

    public interface OnReverseListener {
        void onReverseProgress(int percent);

        void onCompleted(boolean finish);
    }

    /**
     * Arguments arrive in different orders from updateSelectedIndex and updateCurrentClip.
     */
    public interface OnIndexChangeListener {
        void onIndexChanged(int previousIndex, int currentIndex);
    }

    /**
     * A non-static inner class, so an instance can only be created through a LayerController.
     */
    public class SizeF {
        public float width;
        public float height;

        public SizeF(float w, float h) {
            this.width = w;
            this.height = h;
        }
    }
}
