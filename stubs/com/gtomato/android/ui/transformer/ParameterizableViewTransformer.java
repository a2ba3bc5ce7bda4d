/*
 * Stand-in for com.gtomato.android.ui.transformer.ParameterizableViewTransformer (gtomato carousel is not
 * served here): shapes each carousel child from its offset p from the centre (in item widths): scale X and
 * Y are their own factors (times 1 held within the min and max scale), translationX = p * width *
 * (translateXFactor - 1), alpha = 1 - alphaFactor * |p|, rotationY = p * rotateYFactor; with fade sides off
 * the alpha stays 1.
 */
package com.gtomato.android.ui.transformer;

import android.view.View;

import com.gtomato.android.ui.widget.CarouselView;

public class ParameterizableViewTransformer implements CarouselView.ViewTransformer {
    private float scaleXFactor = 1f;
    private float scaleYFactor = 1f;
    private float translateXFactor = 1f;
    private float rotateYFactor;
    private float alphaFactor;
    private float minScale = 0f;
    private float maxScale = Float.MAX_VALUE;
    private boolean fadeSides;

    public void setScaleXFactor(float v) {
        scaleXFactor = v;
    }

    public void setScaleYFactor(float v) {
        scaleYFactor = v;
    }

    public void setTranslateXFactor(float v) {
        translateXFactor = v;
    }

    public void setRotateYFactor(float v) {
        rotateYFactor = v;
    }

    public void setAlphaFactor(float v) {
        alphaFactor = v;
    }

    public void setMinScale(float v) {
        minScale = v;
    }

    public void setMaxScale(float v) {
        maxScale = v;
    }

    public void setFadeSides(boolean v) {
        fadeSides = v;
    }

    @Override
    public void onAttach(CarouselView carouselView) {
    }

    @Override
    public void transform(View view, float p) {
        float scale = Math.max(minScale, Math.min(maxScale, 1f));
        view.setScaleX(scale * scaleXFactor);
        view.setScaleY(scale * scaleYFactor);
        view.setTranslationX(p * view.getWidth() * (translateXFactor - 1f));
        view.setRotationY(p * rotateYFactor);
        view.setAlpha(fadeSides ? Math.max(0f, Math.min(1f, 1f - alphaFactor * Math.abs(p))) : 1f);
    }
}
