/*
 * A layer that owns a video decoder for one file and hands the decoder's current frame to the
 * layer renderer. prepare starts the decoder and then wakes a thread blocked in waitForFrame.
 * updateFrame pulls the decoder's current value from getFrameTexture into frameIndex, which
 * drawLayer and renderToSize then draw. release frees the decoder and the FrameBuffer2 that
 * renderToSize creates on first use.
 */
package com.lansosdk.box;

/**
 * 视频图层.
 */
public final class VideoLayer extends LSOLayer {
    private int frameIndex;
    private VideoInfo videoInfo;
    private VideoDecoder decoder;
    private Object lock = new Object();
    /**
     * Set once by prepare under lock and never cleared, so after prepare every waitForFrame
     * returns at once.
     */
    private volatile boolean frameReady = false;

    private float audioVolume = 1.0f;
    private FrameBuffer2 renderer = null;

    public VideoLayer(VideoInfo info) {
        super(7);
        videoInfo = info;
        int w = info.getWidth();
        int h = info.getHeight();

        setSource(info.filePath, w, h, info.getDurationUs());
        durationUs = info.getDurationUs();
        decoder = new VideoDecoder(new VideoMeta(info));

    }

    /**
     * 释放资源 , 关闭解码器和渲染类实例对象.
     */
    @Override
    protected final void release() {
        super.release();
        // Fields are nulled after release, so a second release does nothing. After that,
        // hasNextFrame, isDecodeFinished and getPositionUs return false, false and 0.
        if (decoder != null) {
            decoder.release();
            decoder = null;
        }
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }
    }

    // 创建并设置大小
    protected final void renderToSize(int outWidth, int outHeight) {
        // The FrameBuffer2 is created on first use and reused by later calls; only release frees
        // it.
        if (renderer == null) {
            renderer = new FrameBuffer2();
            renderer.init(192, 192);
        }
        renderer.begin();
        renderer.drawTextureToSize(frameIndex, outWidth, outHeight);
    }

    @Override
    protected final void onPause(boolean willResume) {
    }

    /**
     * 启动解码器, 并在底层通知渲染多媒体线程继续执行.<br>
     */
    @Override
    protected final int prepare() {
        super.prepare();
        setScaleType(LSOScaleType.FILL_COMPOSITION);
        // The decoder is prepared and given its output size before frameReady is set, so a woken
        // waiter finds it ready.
        decoder.prepare();
        decoder.setOutputSize(videoInfo.getWidth(), videoInfo.getHeight());

        // A waiter that notify does not wake still sees the flag at its next 500 ms recheck.
        synchronized (lock) {
            frameReady = true;
            // 通知底层某个线程等待停止了,可以继续执行了.
            lock.notify();
        }
        return 0;
    }

    /**
     * Returns once prepare() has run, before or during this wait. Interrupts are ignored, and the
     * 500 ms timeout only rechecks the flag.
     */
    @Override
    protected final boolean waitForFrame() {
        synchronized (lock) {
            while (!frameReady) {
                try {
                    lock.wait(500);
                } catch (InterruptedException ie) {
                }
            }
        }
        return frameReady;
    }

    @Override
    protected final void detach() {
        super.detach();
    }

    protected final boolean hasNextFrame() {
        return (decoder != null && decoder.hasNextFrame());
    }

    @Override
    protected final void onDrawBegin() {
    }
    @Override
    protected final void onDrawEnd() {
    }
    protected final void prepareRender() {

        layerRenderer.begin();
    }

    protected final void releaseRender() {

        layerRenderer.end();
    }

    @Override
    protected final void drawLayer() {
       if(layerRenderer!=null){
           layerRenderer.renderFrame(frameIndex);
       }
    }

    @Override
    public final void setAudioVolume(float vol) {
        // A value above 5.0 is logged as an error but still stored; no lower limit is checked
        // here.
        if (vol > 5.0f) {
            LSOLog.e("setAudioVolume error. audio volume max value is 5.0f");
        }
        audioVolume = vol;
    }

    @Override
    public final float getAudioVolume() {
        return audioVolume;
    }

    @Override
    public final void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    protected final void updateFrame()
    {
        if (decoder != null) {
            // frameIndex keeps its last value once the decoder is released, so drawLayer can still
            // draw that frame.
            frameIndex = decoder.getFrameTexture();
        }
    }
    
    public final boolean isDecodeFinished() {
        return (decoder != null && decoder.isFinished());
    }

    public final long getPositionUs() {
        return (decoder != null) ? decoder.getPresentationTimeUs() : 0;
    }
}
