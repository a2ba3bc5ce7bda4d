/*
 * Forwards each animator tick to the drawable, so that the composition layer follows the
 * animator's current value as its progress.
 */
package com.lansosdk.LanSongAe;

import android.animation.ValueAnimator;

final class FrameUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private LSOAeDrawable drawable;
    FrameUpdateListener(final LSOAeDrawable drawable){
        this.drawable =drawable;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // A tick that arrives while no layer is set is dropped, not kept.
        if (drawable.compositionLayer != null) {
            drawable.compositionLayer.setProgress(drawable.animator.getCurrentValue());
        }
    }
}
