/*
 * Pairs a color video with a mask video for frame-by-frame compositing. The constructor checks
 * both files, reads the size, duration and frame rate, extracts any audio to its own file, and
 * starts a VideoFrameCache that decodes both videos. Readers fetch frames by index or by time into
 * a caller's buffer. The released flag and the lsoobj lock keep readers off the cache while
 * release stops it and nulls it; release is idempotent and also runs from finalize.
 */
package com.lansosdk.box;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * MV素材: 由颜色视频和mask视频组成, 合成时提供每一帧的数据.
 */
public final class MaskedVideoAsset {

    private VideoInfo mediaInfo;
    protected String colorPath;
    public int width;
    public int height;
    private long durationUs;

    private VideoFrameCache engine; //内部解码器.
    private LSOObject lsoobj = new LSOObject();
    protected String maskPath;

    private String audioPath;
    private long frameDurationUs = 0;
    private AtomicBoolean released = new AtomicBoolean(false);

    public MaskedVideoAsset(String videoPath, String maskPath) throws Exception {
        this.colorPath = videoPath;
        this.maskPath = maskPath;

        mediaInfo = new VideoInfo(this.colorPath);
        // Throws when the color video fails to parse or the mask file is absent, so a constructed
        // asset always has a cache.
        if (!mediaInfo.prepare() || !FileUtil.fileExist(this.maskPath)) {
            throw new Exception("LSOMVAsset  file error.colorPath is : " + colorPath + " maskPath: " + maskPath);
        }

        width = mediaInfo.getWidth();
        height = mediaInfo.getHeight();
        durationUs = mediaInfo.getDurationUs();
        // Per-frame length in microseconds, taken from the frame rate: 25 fps gives 1,000,000 / 25
        // = 40,000.
        frameDurationUs = (long) (1000 * 1000 / mediaInfo.vFrameRate);
        if (mediaInfo.hasAudio()) {
            // 把音频部分提取到单独的文件.
            audioPath = new AudioExtractor().extractAudio(colorPath);
        }
        engine = new VideoFrameCache(this.colorPath, this.maskPath, width, height, durationUs);
        engine.start5();
    }

    protected inner_multi_src_mv fetchFrame(int frameIndex, byte[] maskBuffer) {
        // Returns null once released; otherwise returns a result whose success is false if the
        // cache is gone or the read fails, with timeUs and frameIndex filled in only on success.
        if (released.get()) {
            return null;
        } else {
            if (released.get()) {
                return null;
            } else {
                synchronized (lsoobj) {
                    inner_multi_src_mv re_mv = new inner_multi_src_mv();
                    if (engine != null) {
                        re_mv.success = engine.readFrame(frameIndex, maskBuffer); // 通过解码器来获取到数据.
                        if (re_mv.success) {
                            re_mv.timeUs = engine.getCurrentUs();
                            re_mv.frameIndex = frameIndex;
                        }
                    }
                    return re_mv;
                }
            }
        }
    }

    protected boolean hasAudio() {
        return mediaInfo.hasAudio();
    }

    protected boolean isFrameReady(int frameIndex)// 判断MV视频是否准备好.
    {
        if (released.get()) {
            return false;
        } else {
            synchronized (lsoobj) {
                // Reports false after release and true when there is no cache; otherwise it
                // returns engine.isEndOfFrames for the index.
                if (engine != null) {
                    return engine.isEndOfFrames(frameIndex);
                } else {
                    return true;
                }
            }
        }
    }

    protected synchronized boolean writeFrame(long timeUs, byte[] maskBuffer) {
        // Reads the frame at timeUs into maskBuffer, and returns false at or past the duration,
        // after release, or without a cache. Because it is synchronized on this, release waits for
        // it to finish.
        if (timeUs < durationUs && !released.get()) {
            if (engine != null) {
                return engine.readFrameAt(timeUs, maskBuffer);
            }
        }
        return false;
    }

    protected String getColorPath() {
        return colorPath;
    }

    protected long getDurationUs() { // 返回MV的时长
        return mediaInfo.getDurationUs();
    }

    protected long getFrameDurationUs() {
        return frameDurationUs;
    }

    protected String getAudioPath() {
        return audioPath;
    }

    protected void waitForEngine() {
        // Polls at most 100 times with sleepMillis(10) between tries, and stops early once the
        // cache is prepared or gone. It returns nothing, so callers cannot tell that it timed out.
        for (int i = 0; i < 100; i++) {
            if (engine == null) {
                break;
            } else if (engine.isPrepared()) {
                break;
            }
            MediaUtils.sleepMillis(10);
        }
    }

    protected void finalize() throws Throwable {
        super.finalize();
        release();
    }

    /**
     * 释放资源
     */
    public final void release() {
        // The early check makes repeated calls cheap, and the flag is set only after the cache has
        // stopped. Locks are taken on this first and then on lsoobj, an order any new locking must
        // keep.
        if (released.get()) {
            return;
        }

        synchronized (this) {
            synchronized (lsoobj) {
                if (engine != null) {
                    engine.stop();
                    engine = null;
                }
            }
        }
        released.set(true);
        LSOLog.d("LSOMVAsset release...");
    }

}
