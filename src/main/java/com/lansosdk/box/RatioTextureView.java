/*
 * A TextureView whose measured size comes from a TextureViewHelper fed with the video size;
 * onMeasure delegates to the helper, and each state change requests a new layout so the helper's
 * result is applied.
 */
package com.lansosdk.box;

import android.content.Context;
import android.view.TextureView;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public class RatioTextureView extends TextureView {
    private TextureViewHelper layoutHelper = new TextureViewHelper(this);

    public RatioTextureView(Context context) {
        super(context);
    }

    public final void reset() {
        this.layoutHelper.reset();
        requestLayout();
    }

    /**
     * Non-positive sizes are ignored, so a 0x0 size leaves the previous one in place and triggers
     * no layout.
     */
    public final void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            this.layoutHelper.setVideoSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    /**
     * Resets the helper's rotation and the view's own rotation; no layout is requested here.
     */
    public final void resetRotation() {
        this.layoutHelper.resetRotation();
        setRotation(0.0f);
    }

    public final void refresh() {
        this.layoutHelper.refresh();
        requestLayout();
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(RatioTextureView.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(RatioTextureView.class.getName());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs go to the helper, and its measured width and height are used
        // unchanged.
        this.layoutHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(this.layoutHelper.getMeasuredWidth(), this.layoutHelper.getMeasuredHeight());
    }
}
