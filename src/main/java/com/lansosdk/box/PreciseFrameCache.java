/*
 * Decodes frames on a background thread and serves them by timestamp. readFrameAt normally returns
 * the cached frame with the latest time at or before the request. The first ten decoded frames go
 * into preallocated memory slots and every later one into its own cache file listed in diskFrames;
 * both stores and memoryLastUs/diskLastUs change only under frameLock, which readFrameAt also
 * holds. Once decoding has finished, requests past the last timestamp wrap back toward the start,
 * and a request repeated many times in a row is answered from outputBuffer. start7 launches
 * decoding, isPrepared reports the first decode attempt, and stop or the decode thread queues the
 * file cleanup.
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
 * 精确读取一拉一的转场方式: 给什么时间拿什么时间的帧.
 */
public final class PreciseFrameCache implements Runnable {

    private byte[] rawBuffer;
    private long currentUs = 0;
    /**
     * Set by start7 and cleared by stop. decodeLoop reads it as its loop condition and, after the
     * loop, to tell whether a stop asked for cleanup.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    private AtomicBoolean finished = new AtomicBoolean(false);

    /**
     * Ten slots allocated in the constructor and never resized; only the first memoryCount of them
     * hold decoded data.
     */
    private ArrayList<CachedFrame> memoryFrames = new ArrayList<CachedFrame>();
    
    /**
     * 内存缓存里最后一帧的帧时钟, 每次缓存,和读取的时候需要锁定frameLock.
     */
    private long memoryLastUs;

    /**
     * 磁盘缓存里最后一帧的帧时钟,每次有新帧需要缓存的时候, 需要锁定frameLock
     */
    private long diskLastUs;

    List<CachedFrame> diskFrames = new ArrayList<CachedFrame>();
    Object frameLock = new Object();

    private int width;
    private int height;

    private String firstPath;
    private String secondPath;

    private long durationUs;

    /** 临时输出.*/
    private byte[] outputBuffer;
    
    
    private final Object readyLock = new Object();
    private volatile boolean ready = false;


    private AtomicBoolean prepared = new AtomicBoolean(false);
    private int memoryCount;
    private long lastFrameUs = 0;// 最新解码的帧时钟uUS. 从0开始.
    private int sameFrameCount = 0;// 记录连续拿到同一帧时钟的次数,如果都一样,说明解码结束了.
    /**
     * Time of the previous readFrameAt request, -1 before the first; together with
     * sameRequestCount it drives the repeated-request shortcut.
     */
    private long lastRequestUs = -1;

    private int sameRequestCount = 0;


    public PreciseFrameCache(String targetFilename1, String targetFilename2, int targetWidth, int targetHeight, long duration) {

        width = targetWidth;
        height = targetHeight;

        firstPath = targetFilename1;
        secondPath = targetFilename2;

        running.set(false);
        durationUs = duration;

        // Preallocates full-size slots so decodeFrame only copies into them; at 1280x720 each slot
        // is 3,686,400 bytes.
        for (int i = 0; i < 10; i++) {
            memoryFrames.add(new CachedFrame(ByteBuffer.allocate(height * width << 2)));
        }

        // Receives a copy of every frame readFrameAt returns, so the repeated-request shortcut can
        // hand it out again without a lookup.
        outputBuffer=new byte[height * width << 2];
        
        memoryCount = 0;
    }

    /**
     * 每解码一帧,都会缓存一帧: 前10帧放在内存里,之后的放在磁盘上.
     */
    private void decodeFrame(long f1,long f2) {

        long us=DualFrameDecoder.readFrame(f1, f2, rawBuffer);

        if(us>=0) {

            synchronized (frameLock) {
                // Slots fill in decode order and are never reused: decoded frames 0 to 9 land
                // here, and frame 10 onward goes to disk.
                if (memoryCount < 10 && memoryFrames != null) {

                    // 在没到最后, 如果缓存帧还是空,则放在内存缓存里.
                    CachedFrame newframe = memoryFrames.get(memoryCount);
                    newframe.timeUs = us;
                    MediaUtils.safeArrayCopy(rawBuffer, 0, newframe.buffer.array(), 0, (width * height << 2));
                    memoryCount++;
                    memoryLastUs = us;

                } else {
                    // Each disk frame gets a fresh path and is written while frameLock is held, so
                    // a concurrent readFrameAt waits for the write to finish.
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
            // third, which sets finished. A us of 0 never counts, and a negative us resets the
            // count.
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

    private void decodeLoop() throws Exception {

        long f1=LayerShader.fox1(firstPath);
        long f2=LayerShader.fox1(secondPath);
        
        
        rawBuffer = new byte[height * width << 2];

        for (int i = 0; i < 3; i++) {
            decodeFrame(f1,f2);
            // prepared turns true after the first attempt, whether or not it produced a frame;
            // three attempts run before ready is signalled.
            prepared.set(true);
        }
        synchronized (readyLock) {
            ready = true;
            readyLock.notify();
        }

        // Stops when stop clears running, when LayerShader.fox4 reports true for f1, or when the
        // repeated-timestamp check sets finished.
        while (running.get() && !LayerShader.fox4(f1) && !finished.get()) {
            decodeFrame(f1,f2);
        }
       
        LayerShader.fox3(f1);
        LayerShader.fox3(f2);
        
        
        finished.set(true);// 解码结束了，可以返回

        // When the loop ended by itself, running is still true, so the files are kept for
        // readFrameAt; a later stop deletes them because running is cleared just below.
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
        if (diskFrames == null) {
            return;
        }
        PreciseFrameCacheCleaner cleaner = new PreciseFrameCacheCleaner(this);
        TaskExecutor.getInstance().execute(cleaner);
    }


    /**
     * 开始解码线程.
     */
    public final void start7() {
        // The running guard makes a second call a no-op while a decode thread is active; finished
        // is cleared so wrap-around stays off until the new run ends.
        if (!running.get()) {
            running.set(true);
            finished.set(false);
            new Thread(this).start();
        }
    }

    public final boolean readFrameAt(long us, byte[] frame) {
        final int len=width*height<<2;
        
        // 同一时间连续请求超过5次, 直接返回上次的输出.
        if(lastRequestUs==us){
            // Post-increment: counting from the first request with this time, the eighth identical
            // request in a row is the first served straight from outputBuffer, skipping
            // wrap-around and lookup.
            if(sameRequestCount++>5){
                MediaUtils.safeArrayCopy(outputBuffer,0,frame,0,len);
                return true;    
            }
        }else{
            sameRequestCount=0;
        }
        lastRequestUs=us;
        
        // 解码结束后, 超出最后一帧时钟的时间循环回到开头.
        if (finished.get() && us > lastFrameUs && lastFrameUs > 0) {
            while (us > lastFrameUs) {
                us = us - lastFrameUs;
            }
        }

        synchronized (frameLock) {

            // 1.
            if (us <= memoryLastUs) {
                for (int i = 0; i < memoryFrames.size() - 1; i++) {
                    CachedFrame cached_Fox2 = memoryFrames.get(i);
                    CachedFrame cached_fox3 = memoryFrames.get(i + 1);

                    if (us == cached_Fox2.timeUs) {
                        MediaUtils.safeArrayCopy(cached_Fox2.buffer.array(),0,outputBuffer,0,len);
                        MediaUtils.safeArrayCopy(outputBuffer,0,frame,0,len);
                        return true;
                    } else if (us > cached_Fox2.timeUs && us < cached_fox3.timeUs) {
                        
                        MediaUtils.safeArrayCopy(cached_Fox2.buffer.array(),0,outputBuffer,0,len);
                        MediaUtils.safeArrayCopy(outputBuffer,0,frame,0,len);
                        return true;
                    } else if (us == cached_fox3.timeUs) {
                        
                        MediaUtils.safeArrayCopy(cached_fox3.buffer.array(),0,outputBuffer,0,len);
                        MediaUtils.safeArrayCopy(outputBuffer,0,frame,0,len);
                        return true;
                    }
                }
            }
            // 2.
            else if (us <= diskLastUs) {

                // The first-frame path reads into outputBuffer and then copies to frame.
                CachedFrame cachedFoundation = diskFrames.get(0);
                // A time in the gap after the last memory frame gets the first disk frame, the
                // later neighbour. With memoryLastUs at 360000 and the first disk frame at 400000,
                // a request for 380000 returns the 400000 frame.
                if (us <= cachedFoundation.timeUs) {
                    // 如果比第一帧的时钟还小,说明可能是刚开始播放时候.
                    if (readFileInto(cachedFoundation.path, outputBuffer)) {
                        MediaUtils.safeArrayCopy(outputBuffer,0,frame,0,len);
                        return true;
                    }
                    return false;
                }

                // If a matching entry's file cannot be read, the search does not end; the loop
                // moves on to later pairs and may finish with false.
                for (int i = 0; i < diskFrames.size() - 1; i++) {
                    CachedFrame cached_Fox2 = diskFrames.get(i);
                    CachedFrame cached_fox3 = diskFrames.get(i + 1);

                    // A disk match copies the frame into frame and returns true.
                    if (us == cached_Fox2.timeUs) {
                        if(readFileInto(cached_Fox2.path, outputBuffer)){
                            MediaUtils.safeArrayCopy(outputBuffer,0,frame,0,len);
                            return true;}
                    } else if (us > cached_Fox2.timeUs && us < cached_fox3.timeUs) {
                        if(readFileInto(cached_Fox2.path, outputBuffer)){
                            MediaUtils.safeArrayCopy(outputBuffer,0,frame,0,len);
                            return true;}
                    } else if (us == cached_fox3.timeUs) {
                        if(readFileInto(cached_fox3.path,outputBuffer)){
                            MediaUtils.safeArrayCopy(outputBuffer,0,frame,0,len);
                            return true;}
                    }
                }
            } else {

                // Reached when the time is beyond diskLastUs, or beyond memoryLastUs while no disk
                // frame exists yet, since diskLastUs is then 0.
                LSOLog.w("MV CACHE 3 get frame out of exist. wantUs :" + us + " end finish is :" + lastFrameUs);
            }
            
            return false;
        }
    }
    

    /**
     * True once decodeLoop has made its first decode attempt.
     */
    public final boolean isPrepared() {
        return prepared.get();
    }

    public final void stop() {
        // With no decode thread the files are deleted now; otherwise clearing running ends the
        // loop and decodeLoop deletes them.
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
        deleteDiskFrames();// 删除对应的此目录下的文件.
    }

    @Override
    public final void run() {

        try {
            decodeLoop();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure running is cleared and ready is signalled, while finished is left
            // unchanged, so wrap-around stays off; a later stop deletes the files because running
            // is false.
            running.set(false);
            synchronized (readyLock) {
                ready = true;
                readyLock.notify();
            }
        }

    }
}
