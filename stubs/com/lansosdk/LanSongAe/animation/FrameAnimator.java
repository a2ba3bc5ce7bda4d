package com.lansosdk.LanSongAe.animation;

import android.animation.ValueAnimator;

import com.lansosdk.LanSongAe.AeComposition;

/**
 * Stand-in for the LanSong SDK's FrameAnimator (SDK not served here): a ValueAnimator that walks
 * the frames of an AeComposition. The current value is the progress 0..1 of the current frame
 * between the composition's first and last frame.
 */
public class FrameAnimator extends ValueAnimator {

    private AeComposition composition;
    private float frame;
    private float minFrame;
    private float maxFrame;

    public void setComposition(AeComposition composition) {
        this.composition = composition;
        minFrame = composition.getStartFrame();
        maxFrame = composition.getEndFrame();
        setFrame((int) Math.max(minFrame, Math.min(maxFrame, frame)));
        setDuration(composition.getDuration());
    }

    public void clearComposition() {
        composition = null;
        minFrame = 0;
        maxFrame = 0;
    }

    public void setFrame(int frame) {
        if (this.frame == frame) {
            return;
        }
        this.frame = Math.max(minFrame, Math.min(maxFrame, frame));
    }

    public float getFrame() {
        return frame;
    }

    public float getMinFrame() {
        return minFrame;
    }

    public float getMaxFrame() {
        return maxFrame;
    }

    /** Progress of the current frame between the first and last frame, 0 without a composition. */
    public float getCurrentValue() {
        if (composition == null || maxFrame <= minFrame) {
            return 0f;
        }
        return (frame - minFrame) / (maxFrame - minFrame);
    }
}
