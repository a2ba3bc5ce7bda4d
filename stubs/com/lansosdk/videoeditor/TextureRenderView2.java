package com.lansosdk.videoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Stand-in for the LanSong SDK's TextureRenderView2 (SDK not served here): a TextureView that
 * keeps the aspect of the video shown in it. Display ratio 0 fits the video inside the view.
 */
public class TextureRenderView2 extends TextureView {

    private int videoWidth;
    private int videoHeight;

    public TextureRenderView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public void setDisplayRatio(int ratio) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(videoWidth, widthMeasureSpec);
        int h = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0 && w > 0 && h > 0) {
            if ((long) videoWidth * h > (long) w * videoHeight) {
                h = (int) ((long) w * videoHeight / videoWidth);
            } else {
                w = (int) ((long) h * videoWidth / videoHeight);
            }
        }
        setMeasuredDimension(w, h);
    }
}
