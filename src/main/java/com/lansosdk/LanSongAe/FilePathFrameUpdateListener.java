/*
 * Hands the animator's current value to compositionLayer.setProgress on each tick. Ticks that
 * arrive before setComposition builds the layer, or while it is being replaced, are skipped.
 */
package com.lansosdk.LanSongAe;

import android.animation.ValueAnimator;

/**
 * Same per-tick update as FrameUpdateListener, registered by the path constructor.
 */
final class FilePathFrameUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private LSOAeDrawable drawable;
    FilePathFrameUpdateListener(final LSOAeDrawable drawable){this.drawable =drawable;}

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (drawable.compositionLayer != null) {
            drawable.compositionLayer.setProgress(drawable.animator.getCurrentValue());
        }
    }
}
