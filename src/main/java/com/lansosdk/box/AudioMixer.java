/*
 * Keeps one audio file's FrameCache in step with the composition clock. The constructor prepares
 * the cache and leaves it paused, so updateFrame does nothing until resume clears the paused flag.
 * Each updateFrame maps composition time through the FrameTimeMapper. A non-negative mapped time
 * seeks and plays, and a negative one pauses the cache once.
 */
package com.lansosdk.box;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 按合成的时间驱动一个文件的{@link FrameCache}: 在本层时间范围内seek并播放, 超出范围时暂停.
 */
public final class AudioMixer extends LSOObject {
    private String path;
    private AtomicBoolean paused = new AtomicBoolean(false);
    private FrameCache decoder;
    private boolean started;
    private float speed = 1.0f;

    private long startTime = 0;
    private long lastTime = 0;

    /**
     * Video-time target stored when updateFrame finds the cache still seeking; -1 means none, and
     * resume seeks here when it is non-negative.
     */
    private long pendingSeekTime = -1; // 预备再次seek到此处.

    private FrameTimeMapper timeMapper; // 时间映射
    private AtomicBoolean cancelled = new AtomicBoolean(false); // 取消标记.
    /**
     * True after updateFrame started playback, so a negative mapped time pauses the cache once
     * instead of on every frame.
     */
    private boolean frameShown;
    private long duration = 0;

    public AudioMixer(String aPath, long dur) {
        path = aPath;
        paused.set(true);
        duration = dur;
        startTime = duration;
        timeMapper = new FrameTimeMapper(startTime);

        decoder = new FrameCache(path, startTime);
        decoder.prepare();
        if (paused.get()) {
            decoder.pause();
        }
    }

    protected final String getPath() {
        return path;
    }

    final void updateFrame(long timeMsInComp) {
        if (!paused.get() && decoder != null && timeMsInComp >= 0) {
            long timeMsInVideo = timeMapper.toVideoTime(timeMsInComp);
            if (timeMsInVideo >= 0) {
                // While a seek is in progress, the new target is only stored, unless the mapper
                // flagged a seek request; in that case the flag is cleared and the seek goes
                // ahead.
                if (decoder.isSeeking()) {
                    if (!timeMapper.seekRequested.get()) {
                        pendingSeekTime = timeMsInVideo;
                        return;
                    } else {
                        timeMapper.seekRequested.set(false);
                    }
                }

                decoder.seekTo(timeMsInVideo);

                decoder.play();
                frameShown = true;
            } else {
                if (frameShown) {
                    decoder.pause();
                    frameShown = false;
                }
            }
        }
    }

    public final void cancel() {
        cancelled.set(true);
        timeMapper.setCancelled(true);
        decoder.setCancelled(true);
    }

    protected final void pause() {
        if (!paused.get()) {
            paused.set(true);
            decoder.pause();
        }
    }

    protected final void resume() {
        if (paused.get()) {
            paused.set(false);
            // resume only seeks and does not call play; playback restarts on the next updateFrame.
            if (pendingSeekTime >= 0) {// 恢复前,如果有seeek,则seek到目的地.
                decoder.seekTo(pendingSeekTime);
            }
        }
    }

    protected final void resetStarted() {
        started = false;
    }

    @Override
    public final void release() {
        super.release();
        if (decoder != null) {
            decoder.release();
            decoder = null;
        }
    }

}
