package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's MediaSource (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class MediaSource {
    public Object mediaInfo;
    public void retain() {
    }
    public String getFilePath() {
        return null;
    }
    public int getDisplayWidth() {
        return 0;
    }
    public int getDisplayHeight() {
        return 0;
    }
    public long getDurationUs() {
        return 0;
    }
    public void release() {
    }
    public String getCodecName() {
        return null;
    }
    public long getAudioDurationUs() {
        return 0;
    }
    public boolean isHelperReady() {
        return false;
    }
    public Object getRenderHelper() {
        return null;
    }
    public Object getFrameIntervalUs() {
        return null;
    }
    public void loadThumbnails() {
    }
    public boolean getThumbnails() {
        return false;
    }
    public boolean isReverseReady() {
        return false;
    }
    public com.lansosdk.box.ReverseFrameExtractor getReverseExtractor() {
        return null;
    }
    public void setReverseFrames(java.util.List<com.lansosdk.box.BitmapFrame> a0) {
    }
    public java.util.List<android.graphics.Bitmap> getFrameBitmaps() {
        return null;
    }
    public boolean isReady() {
        return false;
    }
    public void addListener(com.lansosdk.box.BitmapFrameCallback a0) {
    }
}
