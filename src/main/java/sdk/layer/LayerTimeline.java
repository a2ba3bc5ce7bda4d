/*
 * Keeps keyframe animation for one LSOLayer in four tracks: position, opacity, rotation and scale.
 * updateAt samples the layer's current state into them at a composition time, and applyKeyframes
 * writes the sampled values back onto the layer. updateAt and removeKeyframe change all four
 * tracks together, so a keyframe index taken from the position track is also used for the other
 * three. updateKeyframe follows whether the playhead is on a keyframe and calls the
 * PlaybackListener only when that changes. The background (a color, a bitmap or a path, one at a
 * time), blur, and head, tail and extra animations are stored here and each change is passed on to
 * the layer. The KeyframeListener must be set before updateAt or removeKeyframe, because both call
 * it directly.
 */
package sdk.layer;

import android.graphics.Bitmap;

import com.lansosdk.box.LSOAnimation;
import com.lansosdk.box.LSOAsset;
import com.lansosdk.box.LSOLayer;
import com.lansosdk.box.LSOLayerPosition;

import java.util.ArrayList;
import java.util.List;

import sdk.util.CoordinateTrack;
import sdk.util.OpacityTrack;
import sdk.util.RotationTrack;
import sdk.util.ScaleCurve;

public class LayerTimeline {
    /**
     * Every setter forwards to this one layer, and it is final, so each timeline is bound to a
     * single layer for its whole life.
     */
    private final LSOLayer layer;
    private long headDurationUs;
    private long tailDurationUs;
    private LSOAnimation headAnimation;
    private LSOAnimation tailAnimation;
    private List<LSOAnimation> animations = new ArrayList<>();
    private int zOrder;
    private long durationUs;
    private int backgroundColor;
    private Bitmap backgroundBitmap;
    public CoordinateTrack positionTrack = new CoordinateTrack();
    public OpacityTrack opacityTrack = new OpacityTrack();
    public RotationTrack rotationTrack = new RotationTrack();
    public ScaleCurve scaleTrack = new ScaleCurve();
    /**
     * This is the cached result of computeFrameCount and is recomputed on every call.
     */
    private int frameCount = 0;
    /**
     * Starts as the layer's display duration and is replaced by its thumbnail duration in
     * syncThumbnailDuration.
     */
    private long displayDurationUs = 0;
    private float blurLevel = 0f;
    private int layerId;
    private PlaybackListener playbackListener;
    private KeyframeListener keyframeListener;
    /**
     * active turns true once the position track holds a point, and it gates updateKeyframe and
     * removeKeyframe; playing tells whether the last updateKeyframe landed on a keyframe.
     */
    boolean active = false;
    boolean playing = false;
    /**
     * Holds the time of the keyframe matched most recently, so the report sent on leaving a
     * keyframe can still carry that time.
     */
    private long currentTimeUs = 0;
    /**
     * This is the number of frames counted per second of thumbnail duration in computeFrameCount.
     */
    private int density = 192;
    private String backgroundPath = "";

    private int index;

    /**
     * Each track is bounded by the layer's display duration, and the scale track takes the layer's
     * width and height as its base X and Y values.
     */
    public LayerTimeline(LSOLayer layer, int layerId) {
        this.layer = layer;
        positionTrack.setMaxTimeUs(layer.getDisplayDurationUs());
        opacityTrack.setMaxTimeUs(layer.getDisplayDurationUs());
        rotationTrack.setMaxTimeUs(layer.getDisplayDurationUs());
        scaleTrack.setDurationUs(layer.getDisplayDurationUs());
        scaleTrack.setXScale(layer.getLayerWidth());
        scaleTrack.setYScale(layer.getLayerHeight());
        this.layerId = layerId;
        displayDurationUs = layer.getDisplayDurationUs();
    }


    /**
     * Returns the index of the position keyframe at the given time, or -1 when there is none; it
     * returns -1 and clears playing when the timeline is inactive. For example, with a keyframe at
     * 2,000,000 µs, moving onto it fires onPlaybackChanged(true, i, 2000000) once, and moving off
     * fires onPlaybackChanged(false, -1, 2000000).
     */
    public int updateKeyframe(long mCurrentTimeUs) {
        if (!active) {
            playing = false;
            return -1;
        }
        int index = positionTrack.findPointIndex(mCurrentTimeUs);
        long currentTimeUs = -1;
        boolean currentPosition = false;
        if (index != -1) {
            // The chained assignment sets both the local variable and the field, and the field
            // keeps this time after the playhead moves on.
            currentTimeUs = this.currentTimeUs = positionTrack.getPoints().get(index).timeUs;
            currentPosition = true;

        }
        // These two checks fire the listener only on a change of state, so repeated calls on the
        // same keyframe or between keyframes stay silent.
        if (currentPosition && !isPlaying()) {
            playing = true;
            if (playbackListener != null) playbackListener.onPlaybackChanged(playing, index, currentTimeUs);
        }

        if(!currentPosition && isPlaying()){
            playing = false;
            if (playbackListener != null) playbackListener.onPlaybackChanged(playing, index, this.currentTimeUs);
        }
        return index;
    }

    /**
     * Marks all three background sources as unset in this object only; nothing is sent to the
     * layer.
     */
    public void clearBackground() {
        backgroundColor = -1;
        backgroundPath = "";
        backgroundBitmap = null;
    }

    public void setBlurLevel(float level) {
        blurLevel = level;
        layer.setBackGroundBlurLevel(level);
    }

    /**
     * Removes the same index from all four tracks so they stay aligned. The listener is given the
     * keyframe time before the point is removed, and playback is then reported as stopped.
     */
    public void removeKeyframe(int index) {
        if (active && index != -1) {
            if (positionTrack.getPoints().size() > index){
                keyframeListener.onKeyframeRemoved(index, layerId, positionTrack.getPoints().get(index).timeUs);
                positionTrack.removePoint(index);
                opacityTrack.removePoint(index);
                rotationTrack.removePoint(index);
                scaleTrack.removePoint(index);
                playbackListener.onPlaybackChanged(false, -1, -1);
                playing = false;
            }
        }
        // This check runs even when the timeline is inactive or the index is -1, so any call made
        // on an empty track turns the timeline off and puts the layer back at centre, full
        // opacity, scale 1 and no rotation.
        if (positionTrack.getPoints().size() == 0) {
            active = false;
            layer.setRotation(0);
            layer.setOpacityPercent(1);
            layer.setScaleFactor(1);
            layer.setTouchRotateAngle(0);
            layer.setPosition(LSOLayerPosition.CENTER);
        }

    }

    /**
     * A null bitmap is ignored. Otherwise the bitmap replaces any path or color. An exception from
     * building the asset is printed and swallowed, and the fields stay updated in that case.
     */
    public void setBackgroundBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            backgroundBitmap = bitmap;
            backgroundPath = "";
            backgroundColor = -1;
            try {
                LSOAsset backgroundAsset = new LSOAsset(bitmap);
                layer.setBackGroundBitmap(backgroundAsset);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * An empty path is ignored. Otherwise the path replaces any bitmap or color, with the same
     * exception handling as setBackgroundBitmap.
     */
    public void setBackgroundPath(String backgroundPath) {
        if (! "".equals(backgroundPath)) {
            this.backgroundPath = backgroundPath;
            backgroundBitmap = null;
            backgroundColor = -1;
            try {
                LSOAsset backgroundAsset = new LSOAsset(backgroundPath);
                layer.setBackGroundBitmap(backgroundAsset);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The null guard recreates the list before adding. Each animation starts playing as soon as it
     * is added, and the newest one is the one setDurationUs later retimes.
     */
    public void addAnimation(String animationPath, long animationDurationUs) {
        if (animations == null) animations = new ArrayList<>();
        LSOAnimation animation = layer.addAnimationAtCompTimeUs(animationPath, animationDurationUs);
        layer.playAnimation(animation);
        animations.add(animation);
    }

    public void setKeyframeListener(KeyframeListener keyframeListener) {
        this.keyframeListener = keyframeListener;
    }

    public void setPlaybackListener(PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }


    /**
     * Clears all four tracks and the playback state and puts the layer back to its default
     * transform. No listener is called.
     */
    public void resetAll() {
        positionTrack.clearPoints();
        scaleTrack.clear();
        rotationTrack.clearPoints();
        opacityTrack.clearPoints();
        active = false;
        playing = false;
        currentTimeUs = 0;
        layer.setRotation(0);
        layer.setOpacityPercent(1f);
        layer.setScaleFactor(1.0f);
        layer.setPosition(LSOLayerPosition.CENTER);
        layer.setTouchRotateAngle(0.f);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Each track reports "no value" on its own (null for position, -1 for opacity and rotation),
     * and in that case the layer keeps its current value for that property.
     */
    public void applyKeyframes(long currentTimeUs) {
        float[] position = positionTrack.valueAt(currentTimeUs);
        float opacity = opacityTrack.valueAt(currentTimeUs);
        float rotation = rotationTrack.valueAt(currentTimeUs);
        float scaleX = scaleTrack.getXScaleAt(currentTimeUs);
        float scaleY = scaleTrack.getYScaleAt(currentTimeUs);
        if (position != null) {
            layer.setPosition(position[0], position[1]);
        }
        if (opacity != -1) {
            layer.setOpacityPercent(opacity);
        }
        // Rotation is applied both as the touch angle and as the layer rotation, so the two stay
        // matched.
        if (rotation != -1) {
            layer.setTouchRotateAngle(rotation);
            layer.setRotation(rotation);
        }
        // Scale is applied when either axis is positive. For example, 0 and 1.5 still calls
        // setScaledValue(0, 1.5).
        if (scaleX > 0 || scaleY > 0) {
            layer.setScaledValue(scaleX, scaleY);
        }
    }

    /**
     * An existing head animation is removed first, so the layer carries at most one head animation
     * set through here.
     */
    public void setHeadAnimation(String headAnimationPath) {
        if (headAnimation != null) {
            removeHeadAnimation();
        }
        headAnimation = layer.setAnimationAtLayerHead(headAnimationPath);
        layer.playAnimation(headAnimation);
    }

    public long getDurationUs() {
        return durationUs;
    }

    public void setTailAnimation(String tailAnimationPath) {
        if (this.tailAnimation != null) removeTailAnimation();
        this.tailAnimation = layer.setAnimationAtLayerEnd(tailAnimationPath);
        layer.playAnimation(this.tailAnimation);

    }

    public void setZOrder(int zOrder) {
        this.zOrder = zOrder;
    }

    /**
     * The new duration is stored even when there are no animations, but it is applied only to the
     * most recently added animation, which is then replayed.
     */
    public void setDurationUs(long durationUs) {
        this.durationUs = durationUs;
        if (animations == null || animations.size() == 0) return;
        animations.get(animations.size() - 1).setDisplayDurationUs(this.durationUs);
        layer.playAnimation(animations.get(animations.size() - 1));
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        backgroundBitmap = null;
        backgroundPath = "";
        layer.setBackGroundColor(color);
    }

    public long getHeadDurationUs() {
        return headDurationUs;
    }

    /**
     * The duration is stored whether or not a head animation exists, and it is applied only once
     * there is one.
     */
    public void setHeadDurationUs(long headDurationUs) {
        this.headDurationUs = headDurationUs;
        if (headAnimation != null) {
            headAnimation.setDisplayDurationUs(headDurationUs);
            layer.playAnimation(headAnimation);
        }

    }

    public int getIndex() {
        return index;
    }

    /**
     * This matches setHeadDurationUs, but for the tail animation.
     */
    public void setTailDurationUs(long tailDurationUs) {
        this.tailDurationUs = tailDurationUs;
        if (tailAnimation != null) {
            tailAnimation.setDisplayDurationUs(tailDurationUs);
            layer.playAnimation(tailAnimation);
        }
    }

    public long getTailDurationUs() {
        return tailDurationUs;
    }

    /**
     * Samples the layer's current position, opacity, rotation and scale into the four tracks at
     * this time. Only the position track's result decides whether a keyframe counts as added; if
     * it does, the listener hears of the hit and the playback state is refreshed.
     */
    public void updateAt(long currentTimeUs) {
        boolean point = positionTrack.addPoint(layer.getPositionX(), layer.getPositionY(), currentTimeUs);
        opacityTrack.addPoint(layer.getOpacityPercent(), currentTimeUs);
        rotationTrack.addPoint(layer.getRotation(), currentTimeUs);
        scaleTrack.addPoint(layer.getScaleWidth(), layer.getScaleHeight(), currentTimeUs);
        if (positionTrack.getPoints().size() != 0) active = true;
        if (point) {
            keyframeListener.onKeyframeHit(positionTrack.findPointIndex(currentTimeUs), layerId, currentTimeUs);
            updateKeyframe(currentTimeUs);
        }


    }

    public boolean isPlaying() {
        return playing;
    }

    public int getZOrder() {
        return zOrder;
    }

    public Bitmap getBackgroundBitmap() {
        return backgroundBitmap;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundPath() {
        return backgroundPath;
    }

    public float getBlurLevel() {
        return blurLevel;
    }

    public long getThumbnailDurationUs() {
        return layer.getThumbnailDurationUs();
    }

    /**
     * Builds a new list on each call, taken from the position track, which is the index reference
     * for all tracks.
     */
    public List<Long> getKeyframeTimes() {
        List<Long> keyframeTimes = new ArrayList<>();
        for (int i = 0; i < positionTrack.getPoints().size(); i++) {
            keyframeTimes.add(positionTrack.getPoints().get(i).timeUs);
        }
        return keyframeTimes;
    }

    public List<LSOAnimation> getAnimations() {
        return animations;
    }

    public LSOAnimation getHeadAnimation() {
        return headAnimation;
    }

    public LSOAnimation getTailAnimation() {
        return tailAnimation;
    }

    public LSOLayer getLayer() {
        return layer;
    }

    /**
     * Counts whole seconds times density plus whole tenths of a second times density/10,
     * truncated. For example, 2,350,000 µs gives fullSec 2 and microSec 3, so 2*192 +
     * (int)(3*19.2) = 384 + 57 = 441.
     */
    public int computeFrameCount() {
        frameCount = 0;
        int fullSec = (int) (getThumbnailDurationUs() / 1000L / 1000L);

        // microSec is the remainder after the whole seconds, counted in whole tenths of a second;
        // anything below 100,000 µs is dropped.
        int microSec = (int) ((getThumbnailDurationUs() - (fullSec * 1000 * 1000)) / 100L / 1000L);

        frameCount += fullSec * density; // 1s
        frameCount += (int) (microSec * (density * 1.f / 10)); // 0.1s

        return frameCount;
    }

    /**
     * After this call the field is null, so setHeadAnimation will not try to remove it again.
     */
    public void removeHeadAnimation() {
        layer.removeAnimation(headAnimation);
        headAnimation = null;
    }

    public void removeTailAnimation() {
        layer.removeAnimation(tailAnimation);
        tailAnimation = null;
    }

    /**
     * Rebounds every track to the layer's current thumbnail duration. The constructor used the
     * display duration instead, so call this after the layer's thumbnail length changes.
     */
    public void syncThumbnailDuration() {
        displayDurationUs = layer.getThumbnailDurationUs();
        positionTrack.setDurationUs(displayDurationUs);
        opacityTrack.setDurationUs(displayDurationUs);
        rotationTrack.setDurationUs(displayDurationUs);
        scaleTrack.setTotalDurationUs(displayDurationUs);
    }

    /**
     * Receives (true, index, time) when the playhead reaches a keyframe, and (false, -1, last
     * time) or (false, -1, -1) when it leaves one or a keyframe is removed.
     */
    public interface PlaybackListener {
        void onPlaybackChanged(boolean playing, int keyframeIndex, long timeUs);
    }

    /**
     * The layerIndex argument is passed the layerId given to the constructor.
     */
    public interface KeyframeListener {
        void onKeyframeRemoved(int keyframeIndex, int layerIndex, long timeUs);

        void onKeyframeHit(int keyframeIndex, int layerIndex, long timeUs);
    }


}
