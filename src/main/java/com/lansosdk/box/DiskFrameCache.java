/*
 * Decodes frames on its own thread and writes every frame to its own cache file. Both handles are
 * passed to each DualFrameDecoder.readFrame call, and each frame's path and timestamp are recorded
 * in diskFrames under diskLock. readFrame serves frames by decode position and polls until that
 * position exists or decoding has ended. start6 launches the thread. The loop stops when stop
 * clears running, when LayerShader.fox4 reports true for the first handle, or when three equal
 * positive timestamps arrive in a row. After a stop during decoding the decode thread deletes the
 * files; otherwise stop deletes them itself.
 */
package com.lansosdk.box;

import com.lansosdk.LanSongAe.decoder.DualFrameDecoder;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 在后台线程解码帧, 每一帧都缓存到磁盘; 按序号读取.
 */
public final class DiskFrameCache implements Runnable {

    private byte[] rawBuffer;
    private long currentUs = 0;
    private boolean running;
    private AtomicBoolean finished ;
    private boolean pendingStop = false;

    List<CachedFrame> diskFrames = new ArrayList<CachedFrame>();

    Object diskLock = new Object();

    private int width;
    private int height;

    private String firstPath;
    private String secondPath;


    private final Object readyLock = new Object();
    private volatile boolean ready = false;

    private long lastFrameUs = 0;// 最新解码的帧时钟uUS. 从0开始.
    private int sameFrameCount = 0;// 记录连续拿到同一帧时钟的次数,如果都一样,说明解码结束了.

    public DiskFrameCache(String targetFilename1, String targetFilename2, int targetWidth, int targetHeight) {

        finished=new AtomicBoolean(false);
        
        width = targetWidth;
        height = targetHeight;

        firstPath = targetFilename1;
        secondPath = targetFilename2;

    }

    private void decodeFrame( long f1,long f2) {
    	
        long us = DualFrameDecoder.readFrame(f1, f2, rawBuffer);

        // A negative timestamp stores nothing, but it still feeds the end check below.
        if(us>=0) {
            String sd = FileUtil.newCacheFilePath();
            MediaUtils.writeBytes(sd, rawBuffer);
            synchronized (diskLock) {
                if (diskFrames != null) {
                    diskFrames.add(new CachedFrame(sd, us));
                }
            }
        }
        
        
        // A positive timestamp equal to the previous one counts up, and any other value resets the
        // count. With 40000, 40000, 40000 the second call gives 1 and the third gives 2, which
        // sets finished; each repeat was still written to disk.
        if (us > 0 && us == lastFrameUs) {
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
     * Returns null until position id has been decoded; on a hit it also sets currentUs, the value
     * getCurrentUs reports.
     */
    private String getFramePath(int id) {
        String imagePath = null;
        synchronized (diskLock) {
            if (diskFrames != null && diskFrames.size() > id) {
                CachedFrame cached = diskFrames.get(id);
                currentUs = cached.timeUs;
                imagePath = cached.path;
            }
        }
        return imagePath;
    }

    private void decodeLoop() throws Exception {

        long f1=LayerShader.fox1(firstPath);
        long f2=LayerShader.fox1(secondPath);
        
        // Four bytes per pixel, since multiplication binds before the shift: 640x360 gives 921,600
        // bytes.
        rawBuffer = new byte[height * width << 2];

        running = true;
        pendingStop = false;

        for (int i = 0; i < 3; i++) {
            decodeFrame(f1,f2);
        }
        synchronized (readyLock) {
            ready = true;
            readyLock.notify();
        }

        while (running && !LayerShader.fox4(f1) &&  !finished.get()) { 
            decodeFrame(f1,f2);
        }

        LayerShader.fox3(f1);
        LayerShader.fox3(f2);
        
        finished.set(true);// 解码结束了，可以返回

        // pendingStop is set only when stop ran during decoding, so the deletion that stop skipped
        // is done here, after both handles have gone to LayerShader.fox3.
        if (pendingStop) {
            deleteDiskFrames();
        }
        running = false;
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
        DiskFrameCacheCleaner cleaner = new DiskFrameCacheCleaner(this);
        TaskExecutor.getInstance().execute(cleaner);
    }

    public final long getCurrentUs() {
        return currentUs;
    }

    public final boolean isEndOfFrames(int frameIndex) {
        // 如果解码结束且序号超出了缓存的帧数,则为true
        boolean end = (finished.get() && diskFrames != null && frameIndex >= diskFrames.size());
        return end;
    }

    /**
     * 按序号读一帧, 没有缓存好时一直等, 直到解码结束.
     */
    public final boolean readFrame(int frameIndex, byte[] frame) {
        String imagePath = null;
        // 首先需要读到下一帧,否则就一直等 .
        while ((imagePath = getFramePath(frameIndex)) == null && !isEndOfFrames(frameIndex)) {
            // Polls every 1 ms. Asking for position 5 with 3 frames cached waits for a sixth, or
            // returns false if decoding finishes with only 4.
            MediaUtils.sleepMillis(1);
        }

        if (imagePath != null) {
            InputStream inputStream;
            try {
                inputStream = new BufferedInputStream(new FileInputStream(imagePath));
                inputStream.read(frame);
                FileUtil.closeQuietly(inputStream);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }



    public final void start6() {
        // running is set by decodeLoop on the new thread, not here; finished is cleared so
        // isEndOfFrames does not report an earlier run's end.
        if (!running) {
            finished.set(false);
            new Thread(this).start();
        }
    }

    public final void stop() {
        // Clearing running ends the loop after its current frame, and pendingStop hands file
        // deletion to decodeLoop.
        if (running) {
            pendingStop = true;
            running = false;
        } else {
            deleteDiskFrames();
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
        deleteDiskFrames();
    }

    @Override
    public final void run() {
        try {
            decodeLoop();
        } catch (Exception e) {
            e.printStackTrace();
            // Setting finished lets readFrame's polling end instead of waiting for frames that
            // will not come.
            finished.set(true);
        }

    }
}
