/*
 * Renders a MaskedVideoAsset as a looping layer. On each renderFrame the composition time is
 * wrapped into the asset's duration, the asset writes that frame into a reused 4-bytes-per-pixel
 * buffer, and the buffer is uploaded to a GL texture that becomes the layer's input. When the
 * asset has audio, an MvAudioPlayer is prepared in the constructor and started at the wrapped time
 * whenever it is idle and the layer is neither paused nor suspended. initRender waits for the
 * asset's engine and then wakes isCustomDrawEnabled.
 */
package com.lansosdk.box;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MvLayer extends LSOLayer{


    private final Object initLock = new Object();
    /**
     * Stays -1 until the first upload; each later upload passes the current id back to
     * loadTexture.
     */
    private int textureId=-1;
    private volatile boolean initialized = false;

    private MaskedVideoAsset frameSource;
    private MvAudioPlayer mvPlayer;
    private long lastSourceTime = -1L;
    private int staleFrameCount = 0;
    /**
     * paused follows setPaused and busy follows suspend and resume; either one stops renderFrame
     * from restarting the audio.
     */
    private AtomicBoolean paused = new AtomicBoolean(false);
    private AtomicBoolean busy = new AtomicBoolean(false);
    private float volume=1.0f;
    private byte[] frameBuffer;
    private String sourcePath;

    public MvLayer(MaskedVideoAsset asset) {
        super(5);
        this.frameSource = asset;
        setSource(asset.getColorPath(), asset.width, asset.height, asset.getDurationUs());
        // Four bytes per pixel; for example, 720x1280 gives 3,686,400 bytes.
        this.frameBuffer = new byte[frameSource.width * frameSource.height << 2];

        if(asset.hasAudio()){
            // Set only when the asset has audio, so getSourcePath returns null for a silent asset.
            sourcePath=asset.getAudioPath();
            mvPlayer = new MvAudioPlayer(asset.getAudioPath(), this.originalDurationUs);
            mvPlayer.prepare();
        }else{
            mvPlayer=null;
        }
    }


    @Override
    protected final void releaseResources() {
        super.releaseResources();
        pause();
        if(this.mvPlayer!=null){
            mvPlayer.release();
            mvPlayer=null;
        }
    }

    @Override
    protected final void setPaused(boolean paused) {
        this.paused.set(paused);
    }
    @Override
    protected final int initRender() {

        super.initRender();

        this.frameSource.waitForEngine();

        setScaleType(LSOScaleType.CROP_FILL_COMPOSITION);
        setLooping(true);

        synchronized (initLock)
        {
            // The flag is set while holding initLock, so a waiter in isCustomDrawEnabled wakes
            // with it already true.
            initialized = true;
            initLock.notify();
        }
        return 0;
    }
    @Override
    protected final boolean isCustomDrawEnabled() {

        synchronized (initLock)
        {
            // Waits up to 500 ms unless initialize has already signalled.
            try {
                // A wait that times out leaves initialized false, and the method then reports
                // false.
                if (!initialized) {
                    initLock.wait(500);
                }
            }

            catch(Exception e)
            {
                LSOLog.e("mv layer  init timeout...");}
        }
        return initialized;
    }


    @Override
    public final float getAudioVolume() {
        return this.volume;
    }

    @Override
    protected final void pause() {
        super.pause();
        if(this.mvPlayer!=null){
            mvPlayer.pause();
        }
    }
    @Override
    protected final void suspend() {
        // Unlike pause, this doesn't call the base class; it only marks the layer busy and pauses
        // the audio.
        busy.set(true);
        if(this.mvPlayer!=null){
            mvPlayer.pause();
        }
    }

    @Override
    protected final void resume() {
        busy.set(false);
    }

    @Override
    protected final void renderFrame() {
        super.renderFrame();
        if(this.lastSourceTime==this.currentTimeUs && this.currentTimeUs!=0){
            if(this.staleFrameCount++>5){
                ByteBuffer buff = ByteBuffer.wrap(frameBuffer);
                textureId = GlDefaults.loadTexture(buff, originalWidth, originalHeight, textureId);
                setInputTexture(textureId);
                return;
            }
        }else{
            this.staleFrameCount=0;
        }

        // Time relative to the layer's start is wrapped into the source duration; for example, 25
        // s with a 10 s asset gives 5 s, while exactly 10 s stays 10 s.
        long time = this.currentTimeUs - getStartTimeOfComp();
        if (time > originalDurationUs) {
            while (time > originalDurationUs) {
                time -= originalDurationUs;
            }
        }

        if(!paused.get()&&!busy.get()&&mvPlayer!=null){
            // The player is seeked only when it isn't playing, so a player that is already running
            // isn't re-seeked on each frame.
            if(!mvPlayer.isPlaying()){
                mvPlayer.seekTo(time);
                mvPlayer.play();
            }
        }

        // The same array is filled and wrapped on every frame, so rendering allocates no new pixel
        // buffer.
        this.frameSource.writeFrame(time, frameBuffer);
        ByteBuffer buff = ByteBuffer.wrap(frameBuffer);
        textureId = GlDefaults.loadTexture(buff, originalWidth, originalHeight, textureId);
        setInputTexture(textureId);
    }

    @Override
    public final void setAudioVolume(float volume) {
        this.volume = volume;
        if(this.mvPlayer!=null){
            mvPlayer.setVolume(volume);
        }
    }

    @Override
    protected final String getSourcePath() {
        return this.sourcePath;
    }

    @Override
    protected final boolean isInfiniteDuration() {
        // A duration of Long.MAX_VALUE marks an endless source; applyAudioSettings turns this into
        // looping audio.
        return this.originalDurationUs == Long.MAX_VALUE;
    }

    @Override
    public final void getThumbnailAsync(OnLanSongSDKThumbnailBitmapListener listener) {
        LSOLog.e("getThumbnailAsync error. LXMVLayer not support.");
        // Reports failure at once on the calling thread.
        listener.onCompleted(false);
    }
}
