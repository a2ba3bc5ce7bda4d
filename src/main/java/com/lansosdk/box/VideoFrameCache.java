/*
 * Decodes frames on a background thread and keeps them for two kinds of reads: readFrame by decode
 * position and readFrameAt by timestamp. The first ten decoded frames are copied into preallocated
 * memory slots and every later one is written to its own cache file recorded in diskFrames. Both
 * stores, memoryCount, memoryLastUs and diskLastUs change only under frameLock, which both readers
 * also hold. start5 launches decodeAll, which decodes ten frames before signalling readyLock. It
 * then continues until stopped, until LayerShader.fox4 reports true for the first handle, or until
 * three equal positive timestamps in a row mark the end.
 */
package com.lansosdk.box;

import com.lansosdk.LanSongAe.decoder.DualFrameDecoder;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 在后台线程解码帧, 前10帧缓存在内存里, 之后的帧缓存到磁盘; 可按序号或帧时钟读取.
 */
public final class VideoFrameCache implements Runnable {

    private byte[] rawBuffer;
    private long currentUs = 0;
    private AtomicBoolean running = new AtomicBoolean(false);
    private AtomicBoolean finished = new AtomicBoolean(false);

    private ArrayList<CachedFrame> memoryFrames = new ArrayList<CachedFrame>();
    /**
     * Timestamp of the newest frame in each store; readFrameAt chooses memory, disk or neither by
     * comparing the request against memoryLastUs and diskLastUs.
     */
    private long memoryLastUs;

    List<CachedFrame> diskFrames = new ArrayList<CachedFrame>();
    private long diskLastUs;

    Object frameLock = new Object();

    private int width;
    private int height;

    private String firstPath;
    private String secondPath;

    /**
     * Set by the first successful readFrame. Before that, a miss falls back to memory slot 0
     * instead of returning false.
     */
    private boolean frameRead = false;

    private long durationUs;


    private final Object readyLock = new Object();
    private volatile boolean ready = false;
    private AtomicBoolean prepared = new AtomicBoolean(false);
    /**
     * Number of filled memory slots, from 0 to 10; it is also the offset between readFrame
     * positions and diskFrames indices.
     */
    private int memoryCount;
    private long lastFrameUs =0;
    private int sameFrameCount =0;

    public VideoFrameCache(String targetFilename1, String targetFilename2, int targetWidth, int targetHeight, long duration) {

        width = targetWidth;
        height = targetHeight;

        firstPath = targetFilename1;
        secondPath = targetFilename2;

        running.set(false);
        durationUs = duration;

        // Ten full-size slots at four bytes per pixel, allocated up front so decodeFrame only
        // copies into them.
        for (int i = 0; i < 10; i++) {
            memoryFrames.add(new CachedFrame(ByteBuffer.allocate(height * width << 2)));
        }

        memoryCount=0;
    }

    private void decodeFrame(long f1,long f2) {

        long us=DualFrameDecoder.readFrame(f1, f2, rawBuffer);
        if(us>=0) {

            synchronized (frameLock) {
                // Slots fill in order and are never reused, so decode positions 0 to 9 sit in
                // memory and position 10 onward is diskFrames index position minus 10.
                if (memoryCount < 10 && memoryFrames != null) {

                    // 在没到最后, 如果缓存帧还是空,则放在内存缓存里.
                    CachedFrame newframe = memoryFrames.get(memoryCount);
                    newframe.timeUs = us;
                    MediaUtils.safeArrayCopy(rawBuffer, 0, newframe.buffer.array(), 0, (width * height << 2));
                    memoryCount++;
                    memoryLastUs = us;

                } else {
                    String sd = FileUtil.newCacheFilePath();
                    MediaUtils.writeBytes(sd, rawBuffer);

                    // 如果内存缓存满了, 则放在disk cache里.
                    diskFrames.add(new CachedFrame(sd, us));
                    diskLastUs = us;
                }
            }
        }

        // 如果连续2次拿到的那个时钟,都是一样的, 说明结尾了已经.
        if (us > 0 && us == lastFrameUs) {
            // For example, timestamps 40000, 40000, 40000 give 1 on the second call and 2 on the
            // third, which sets finished; a us of 0 never counts.
            sameFrameCount++;
            if (sameFrameCount >= 2) {
                finished.set(true);
            }
        } else {
            sameFrameCount = 0;
            lastFrameUs = us;
        }
    }

    /**
     * Returns false when the file is missing or opening or reading throws; otherwise one read call
     * copies from the start of the file into data.
     */
    private static boolean readFileInto(String file, byte[] data) {
        if (FileUtil.fileExists(file)) {
            try {
                InputStream inputStream = new BufferedInputStream(new FileInputStream(file));
                inputStream.read(data);
                inputStream.close();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    
    private void decodeAll() throws Exception {

        long f1=LayerShader.fox1(firstPath);
        long f2=LayerShader.fox1(secondPath);
        
        
        rawBuffer = new byte[height * width << 2];

        // Ten attempts match the ten memory slots, so if each attempt yields a frame, memory is
        // full before ready is signalled; prepared turns true after the first attempt.
        for (int i = 0; i < 10; i++) {
            decodeFrame(f1,f2);
            prepared.set(true);
        }
        synchronized (readyLock) {
            ready = true;
            readyLock.notify();
        }

        while (running.get() && !LayerShader.fox4(f1) && !finished.get()) {
            decodeFrame(f1,f2);
        }
        
        LayerShader.fox3(f1);
        LayerShader.fox3(f2);
        
        finished.set(true);// 解码结束了，可以返回

        // When the loop ended by itself, running is still true and the files stay for later reads;
        // a subsequent stop deletes them because running is cleared below.
        if (!running.get()) {
            deleteDiskFrames();
        }
        running.set(false);
        synchronized (readyLock) {
            ready = true;
            readyLock.notify();
        }

    }

    private void deleteDiskFrames() {
        // 删除本地图片帧.
        if (diskFrames != null || !diskFrames.isEmpty()) {
            // CacheFileCleaner runs on TaskExecutor and takes frameLock, so it waits for any
            // decodeFrame or reader that holds the lock.
            CacheFileCleaner cleaner = new CacheFileCleaner(this);
            TaskExecutor.getInstance().execute(cleaner);
        }
    }

    /**
     * Reports the timestamp of the last frame readFrame served from disk; memory reads and
     * readFrameAt leave it unchanged.
     */
    public final long getCurrentUs() {
        return currentUs;
    }

    public final boolean isEndOfFrames(int frameIndex) {
        // 如果解码结束且序号超出了内存和磁盘缓存的帧数,则为true
        boolean end = (finished.get() && diskFrames != null && frameIndex >= diskFrames.size() + memoryCount);
        return end;
    }

    /**
     * 按序号读一帧, 先从内存缓存读, 再从磁盘缓存读;
     * 都读不到且是第一次读取时, 返回内存里的第一帧.
     */
    public final boolean readFrame(int frameIndex, byte[] frame) {

        synchronized (frameLock) {
        	
            // Only slots below memoryCount have been written, so only those are copied.
            if (frameIndex < memoryCount && frameIndex < memoryFrames.size()) {

                MediaUtils.safeArrayCopy(memoryFrames.get(frameIndex).buffer.array(), 0, frame, 0, (width * height << 2));
                frameRead = true;
                return true;
            }
            // Covers positions from memoryCount up to diskFrames.size() + memoryCount - 2. With 10
            // memory frames and 5 disk frames, positions 10 to 13 read disk entries 0 to 3.
            if (diskFrames.size() > 0 && frameIndex < (diskFrames.size() + memoryCount - 1)) {

                String imagePath = null;
                int id = frameIndex - memoryCount;

                if (diskFrames != null && diskFrames.size() > id) {
                    CachedFrame cached = diskFrames.get(id);
                    currentUs = cached.timeUs;
                    imagePath = cached.path;
                }
                if (imagePath != null) {
                    try {
                        InputStream inputStream = new BufferedInputStream(new FileInputStream(imagePath));
                        // One read call into the caller's array. If opening or reading throws, the
                        // error is printed and control falls through to the fallback below.
                        inputStream.read(frame);
                        inputStream.close();
                        frameRead = true;
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // memoryFrames always holds ten slots, so this wait exits after at most one 1 ms sleep
            // and slot 0 is copied out.
            if (!frameRead) {
                // 如果是第一次读取,
                while (!isEndOfFrames(frameIndex) && !finished.get()) {
                    // 等待第一帧出来.
                    MediaUtils.sleepMillis(1);
                    if (memoryFrames.size() > 0)
                        break;
                }
                MediaUtils.safeArrayCopy(memoryFrames.get(0).buffer.array(), 0, frame, 0, (width * height << 2));
                frameRead = true;
                return true;
            }
            // After the first successful read, a position that is neither in memory nor readable
            // from disk returns false.
            return false;
        }
    }

    public final boolean readFrameAt(long us, byte[] frame) {
        synchronized (frameLock) {

            // 1.
            if (us <= memoryLastUs) {
                // Adjacent slot pairs are checked, and a time strictly between two frames takes
                // the earlier one. With slots at 0, 40000 and 80000, a request for 50000 gets the
                // 40000 frame.
                for (int i = 0; i < memoryFrames.size() - 1; i++) {
                    CachedFrame cached_Fox2 = memoryFrames.get(i);
                    CachedFrame cached_fox3 = memoryFrames.get(i + 1);

                    if (us == cached_Fox2.timeUs) {
                        MediaUtils.safeArrayCopy(cached_Fox2.buffer.array(), 0, frame, 0, (width * height << 2));
                        return true;
                    } else if (us > cached_Fox2.timeUs && us < cached_fox3.timeUs) {
                        MediaUtils.safeArrayCopy(cached_Fox2.buffer.array(), 0, frame, 0, (width * height << 2));
                        return true;
                    } else if (us == cached_fox3.timeUs) {
                        MediaUtils.safeArrayCopy(cached_fox3.buffer.array(), 0, frame, 0, (width * height << 2));
                        return true;
                    }
                }
            }
            // 2.
            else if (us <= diskLastUs) {

                CachedFrame cachedFoundation = diskFrames.get(0);
                // A time after memoryLastUs but not past the first disk frame gets that first disk
                // frame, the later neighbour. With memoryLastUs at 360000, a request for 380000
                // returns the frame at 400000.
                if (us <= cachedFoundation.timeUs) {
                    // 如果比第一帧的时钟还小,说明可能是刚开始播放时候,
                    return readFileInto(cachedFoundation.path, frame);
                }

                // The first matching pair decides and its readFileInto result is returned
                // directly, so an unreadable file gives false without checking later entries.
                for (int i = 0; i < diskFrames.size() - 1; i++) {
                    CachedFrame cached_Fox2 = diskFrames.get(i);
                    CachedFrame cached_fox3 = diskFrames.get(i + 1);

                    if (us == cached_Fox2.timeUs) {
                        return readFileInto(cached_Fox2.path, frame);
                    } else if (us > cached_Fox2.timeUs && us < cached_fox3.timeUs) {
                        return readFileInto(cached_Fox2.path, frame);
                    } else if (us == cached_fox3.timeUs) {
                        return readFileInto(cached_fox3.path, frame);
                    }
                }
            } else {

                // Reached for times beyond diskLastUs, or beyond memoryLastUs while no disk frame
                // exists yet.
                LSOLog.w("MV CACHE  get frame out of exist. timeUs :" + us+ " end finish is :"+ lastFrameUs);
            }
            return false;
        }
    }

    public final void start5() {
        // The running guard makes a repeated call a no-op while decoding; finished is cleared so
        // isEndOfFrames does not report the previous run's end.
        if (!running.get()) {
            running.set(true);
            finished.set(false);
            new Thread(this).start();
        }
    }
    
    public final boolean isPrepared(){
    	return prepared.get();
    }
    
    public final void stop() {
        // With no decode thread the files are deleted now; otherwise clearing running ends
        // decodeAll's loop, and decodeAll deletes them.
        if (!running.get()) {
            deleteDiskFrames();
        }
        running.set(false);
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
        // stop runs first so an active decode loop is told to end; the delete that follows queues
        // a cleaner in either state.
        stop();
        deleteDiskFrames();//删除对应的此目录下的文件.
    }

    @Override
    public final void run() {

        try {
            decodeAll();
        } catch (Exception e) {
            // Exceptions are only printed: unlike a normal end, running, finished and ready are
            // left as decodeAll had them.
            e.printStackTrace();
        }

    }
}
