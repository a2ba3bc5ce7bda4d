/*
 * Caches decoded frames so they can be fetched by timestamp. pushFrame fills a FrameQueue; the
 * thread started by start() copies the first five frames into in-memory slots and appends every
 * later one to a cache file, adding one CacheSegment per frame. readFrame serves a request from
 * memory or by reading the frame back from its file. The first frame is also kept as a Bitmap for
 * getLastFrame. requestStop lets the loop drain the queue and end with the files kept; finish ends
 * it and hands the files to AeCacheCleaner.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AeFrameCache implements Runnable {

    private StreamWriter fileWriter;
    private String cachePath;
    private int frameSize;
    private int width;
    private int height;

    /**
     * Bytes written to the current cache file; reset to zero when a new file is opened.
     */
    private long segmentBytes;

    /**
     * Index in segments of the first frame held in the current file, so a frame's byte offset in
     * its file is its index minus this, times frameSize.
     */
    private int segmentStart;

    /**
     * Timestamp of the newest frame kept in memory; readFrame serves requests at or below it from
     * the in-memory slots.
     */
    private long lastFrameTimeUs;

    private FrameQueue frameQueue;
    private AtomicBoolean started = new AtomicBoolean(false);
    private final Object lock = new Object();
    private volatile boolean finishedWriting = false;

    private Object bufferLock = new Object();
    private ArrayList<PooledFrame> ramFrames = new ArrayList<>();

    /**
     * Timestamp of the newest frame written to a file; readFrame returns false for any request
     * above it, including every request while this is still -1.
     */
    private long lastQueuedTimeUs = -1;
    private int cachedCount;
    /**
     * One entry per frame written to file, in write order; readFrame's linear search relies on
     * their timestamps ascending.
     */
    ArrayList<CacheSegment> segments = new ArrayList<>();

    /**
     * Four bytes per pixel, so 720x1280 gives 3,686,400 bytes; readFrame rejects a read that does
     * not fill it.
     */
    private byte[] scratchBuffer;
    private AtomicBoolean stopRequested = new AtomicBoolean(false);

    private AtomicBoolean drained = new AtomicBoolean(false);

    private AtomicBoolean cleanupRequested = new AtomicBoolean(false);

    private AtomicBoolean frameReady = new AtomicBoolean(false);
    private Bitmap lastBitmap = null;

    private long totalBytes = 0;

    public AeFrameCache(int w, int h, int size) {
        width = w;
        height = h;
        frameSize = size;
        frameQueue = new FrameQueue(size);
        int maxFrames = 5;
        for (int i = 0; i < maxFrames; i++) {
            ramFrames.add(new PooledFrame(i, new byte[size], (byte)0));
        }
        scratchBuffer = new byte[w*h<<2];
    }

    private void writeLoop() throws Exception {
        cachePath = FileUtil.createCachePath();
        fileWriter = new StreamWriter(cachePath);

        while (!cleanupRequested.get()) {
            if (!frameQueue.hasFrame()) {
                if (stopRequested.get()) {
                    break;
                } else {
                    MediaUtils.sleepMillis(2);
                }
                continue;
            }
            // The slot is released only after its data has been copied, below.
            PooledFrame frame = frameQueue.peekFrame();
            synchronized (bufferLock) {
                if (!frameReady.get()) {
                    lastBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    MediaUtils.copyPixelsInto(frame.data, lastBitmap);
                    frameReady.set(true);
                }
                if (cachedCount < ramFrames.size()) {
                    PooledFrame target = ramFrames.get(cachedCount);
                    MediaUtils.safeArrayCopy(frame.data, 0, target.data, 0, frameSize);
                    target.timestamp = frame.timestamp;
                    lastFrameTimeUs = frame.timestamp;
                    cachedCount++;
                } else {
                    // frames beyond the in-memory pool go to cache files, a new file every 500 MB
                    if (segmentBytes > 500 * 1024 * 1024) {
                        cachePath = FileUtil.createCachePath();
                        fileWriter = new StreamWriter(cachePath);
                        segmentBytes = 0;
                        segmentStart = segments.size();
                    }
                    lastQueuedTimeUs = frame.timestamp;
                    fileWriter.writeFrame(frame.data);
                    CacheSegment segment = new CacheSegment(cachePath, frame.timestamp, segmentStart);
                    segmentBytes += frameSize;
                    totalBytes += frameSize;
                    segments.add(segment);
                }
            }
            frameQueue.releaseFrame();
        }
        // After a requested stop the queue is cleared and dropped.
        if (stopRequested.get() && frameQueue!=null) {
            frameQueue.clear();
            frameQueue=null;
        }
        if (cleanupRequested.get()) {
            scheduleCleanup();
        }
        drained.set(true);
        synchronized (lock) {
            finishedWriting = true;
            lock.notify();
        }
    }
    private void scheduleCleanup() {
        TaskExecutor.getInstance().execute(new AeCacheCleaner(this));
    }

    public final void start() {
        if (!started.get()) {
            started.set(true);
            new Thread(this).start();
        }
    }

    /**
     * Polls every 10 ms while the queue is full; once finish() has been called it stops waiting,
     * and the frame is dropped if there is still no room.
     */
    public final void pushFrame(byte[] data, long timestamp) {
        while (!frameQueue.canPush() && !cleanupRequested.get()) {
            MediaUtils.sleepMillis(10);
        }
        if (frameQueue.canPush()) {
            frameQueue.push(data, timestamp);
        }
    }

    public synchronized final boolean readFrame(Bitmap bitmap, long timestamp) {
        if (cleanupRequested.get()) {
            return false;
        }
        // The search returns the first frame whose timestamp is not less than the one requested, so
        // a request between two frames gets the later one.
        if (timestamp <= lastQueuedTimeUs) {
            synchronized (bufferLock) {
                if (timestamp <= lastFrameTimeUs) {
                    int index = 0;
                    for (int i = 0; i < ramFrames.size(); i++) {
                        if (ramFrames.get(i).timestamp < timestamp)
                            index++;
                        else
                            break;
                    }
                    // index < cachedCount keeps unfilled slots from being returned; a request past
                    // every filled slot falls through to false.
                    if (index < ramFrames.size() && index < cachedCount) {
                        PooledFrame frame = ramFrames.get(index);
                        MediaUtils.copyPixelsInto(frame.data, bitmap);
                        return true;
                    }
                } else {
                    int index = 0;
                    for (int i = 0; i < segments.size(); i++) {
                        if (segments.get(i).timestamp < timestamp)
                            index++;
                        else
                            break;
                    }
                    // Example: with the current file starting at index 5, a match at index 12 is
                    // read from byte 7 * frameSize of that file.
                    if (index < segments.size()) {
                        CacheSegment segment = segments.get(index);
                        int byteOffset = (index - segment.startIndex) * frameSize;
                        int result = MediaUtils.feedFrame(segment.path, scratchBuffer, byteOffset);
                        MediaUtils.copyPixelsInto(scratchBuffer, bitmap);
                        if (result != scratchBuffer.length) {
                            LSOLog.e(" AE READ video frame error. ret:" + result);
                            return false;
                        }
                    } else
                        return false;
                    return true;
                }
            }
        }
        return false;
    }

    public final Bitmap getLastFrame() {
        if (lastBitmap == null || lastBitmap.isRecycled()) {
            // Blocks until the first frame is cached, or until finish() or a failed write loop
            // clears started.
            while (!frameReady.get() && started.get()) {
                MediaUtils.sleepMillis(20);
            }
            if (frameReady.get()) {
                return lastBitmap;
            }
            return null;
        }
        return lastBitmap;
    }
    /**
     * The write loop finishes the queued frames, then ends and keeps the files.
     */
    public final void requestStop() {
        stopRequested.set(true);
    }
    /**
     * If the loop has already ended, the files are deleted now; otherwise the loop sees
     * cleanupRequested, stops, and schedules the deletion itself.
     */
    public final void finish() {
        if (drained.get()) {
            scheduleCleanup();
        }
        started.set(false);
        cleanupRequested.set(true);
    }
    @Override
    public void run() {
        try {
            writeLoop();
        } catch (Exception e) {
            e.printStackTrace();
            // A write loop that failed has ended: getLastFrame stops waiting for a first frame,
            // and finish() deletes the files at once.
            started.set(false);
            drained.set(true);
        }
    }
}
