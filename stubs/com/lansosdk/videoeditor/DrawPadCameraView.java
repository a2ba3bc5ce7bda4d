package com.lansosdk.videoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the LanSong SDK's DrawPadCameraView (SDK not served here): the view a camera
 * DrawPad draws into. No camera or renderer is here, so it is an empty frame.
 */
public class DrawPadCameraView extends FrameLayout {

    public DrawPadCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
