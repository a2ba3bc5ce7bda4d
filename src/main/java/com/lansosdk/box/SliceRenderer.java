/*
 * Converts RGBA frames into YUV files on disk and hands out their paths in order. pushFrame fills
 * a bounded FrameQueue. On its own thread, run drains the queue, converts each frame into a luma
 * and a chroma plane, joins them into one buffer and writes it to a temp file. It then appends the
 * path and timestamp to slices under listLock. Readers walk slices with two independent cursors,
 * readIndex and pendingIndex.
 */
package com.lansosdk.box;

import com.lansosdk.LanSongAe.util.HwSupportChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SliceRenderer implements Runnable {
    /**
     * Shared by all instances: the cleanup thread started by startWorker, which SliceCleanupTask
     * clears when it finishes.
     */
    static Thread workerThread;
    /**
     * Paths and timestamps of the written YUV files in production order; listLock guards adds and
     * cursor reads.
     */
    List<CachedFrame> slices = new ArrayList<>();
    private Object listLock = new Object();
    private byte[] lumaBuffer = null;
    private byte[] chromaBuffer = null;
    private byte[] outputBuffer = null;
    private int width;
    private int height;
    private int stride;
    private int sliceCount = 0;
    private int readIndex = 0;
    private int pendingIndex = 0;
    private long lastTimestamp = 0;
    private AtomicBoolean stopRequested = new AtomicBoolean(false);
    private final Object doneLock = new Object();
    private volatile boolean finished = false;
    private AtomicBoolean renderDone = new AtomicBoolean(false);
    private long currentTimestamp = 0;
    private FrameQueue frameQueue;

    /**
     * 把RGBA图片转换为YUV,保存到本地文件.
     * @param w 宽度
     * @param h 高度
     * @param strideW 每行的宽度
     */
    public SliceRenderer(int w, int h, int strideW) {
        int frameSize = w * h;

        width = w;
        height = h;
        stride = strideW;

        // Larger frames get fewer queue slots, and each slot holds strideW*h bytes. 1920x1080
        // gives 2073600 pixels, which is at least 921600, so 3 slots; 640x480 gives 307200, so 5.
        int queueCapacity = (frameSize >= 1280 * 720) ? 3 : 5;
        frameQueue = new FrameQueue(strideW * h, queueCapacity);

        // Y takes one byte per pixel and chroma takes half that, so output holds w*h*3/2 bytes; at
        // 640x480 that is 307200, 153600 and 460800.
        lumaBuffer = new byte[frameSize];
        chromaBuffer = new byte[frameSize / 2];
        outputBuffer = new byte[frameSize * 3 / 2];

        // Waits up to 500 ms for an earlier cleanup thread. The static reference is dropped even
        // if the wait timed out, but kept if the wait is interrupted.
        if (workerThread != null) {
            try {
                workerThread.join(500);
                workerThread = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void run() {
        try {
            processLoop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void processLoop() throws Exception {
        // An empty queue is polled every 1 ms until markRenderFinished is called; stopRequested
        // ends the loop at its next check even with frames still queued.
        while (!stopRequested.get()) {
            if (frameQueue.hasFrame()) {
                // 获取队列中的帧
                PooledFrame pooledFrame = frameQueue.acquire();

                // The slot is released right after conversion, so the planes are copied from
                // lumaBuffer and chromaBuffer rather than from the slot's data.
                byte[] rgba = pooledFrame.data;
                // Rows are read at the stride given to the constructor, in bytes.
                int rgbaStride = stride;

                // 转换为YUV格式
                HwSupportChecker.convertRgbaToYuv(
                        rgba,
                        rgbaStride,
                        width,
                        height,
                        lumaBuffer,
                        chromaBuffer
                );

                // 释放帧到队列
                frameQueue.release();

                // 复制Y平面
                MediaUtils.safeArrayCopy(
                        lumaBuffer, 0,
                        outputBuffer, 0,
                        width * height
                );

                // 复制UV平面
                MediaUtils.safeArrayCopy(
                        chromaBuffer, 0,
                        outputBuffer, width * height,
                        width * height / 2
                );

                // 写入临时文件
                String outputPath = FileUtils.writeToTempFile(outputBuffer);

                // 记录
                synchronized (listLock) {
                    currentTimestamp = pooledFrame.timestamp;
                    slices.add(new CachedFrame(outputPath, pooledFrame.timestamp));
                }
            } else if (renderDone.get()) {
                break;
            } else {
                MediaUtils.sleepMillis(1);
            }
        }

        // 清理队列
        if (frameQueue != null) {
            frameQueue.destroy();
            frameQueue = null;
        }

        sliceCount = slices.size();

        synchronized (doneLock) {
            finished = true;
            doneLock.notify();
        }
    }

    public final void resetReadIndex() {
        this.readIndex = 0;
    }

    public final void setReadIndex(int startIndex) {
        if (slices.size() > startIndex) this.readIndex = startIndex;
    }


    /**
     * Pushes a frame to the queue.
     * Waits while the queue is full, unless stopping was requested.
     */
    public final void pushFrame(byte[] rgbaData, long timestamp) {
        // 等待队列有可用空间
        while (!frameQueue.canAccept() && !stopRequested.get()) {
            // Polls every 10 ms for a free slot; if stopping is requested while the queue is still
            // full, the frame is not pushed.
            MediaUtils.sleepMillis(10);
        }

        if (frameQueue.canAccept()) {
            frameQueue.push(rgbaData, timestamp, 0);
        }

    }

    public final String getSliceAt(int targetIndex) {
        synchronized (this.listLock) {
            // Returns the slice at targetIndex when it exists and records its timestamp; readIndex
            // still moves forward by one, whatever targetIndex was.
            if (this.readIndex >= 0 && this.slices.size() > targetIndex) {
                CachedFrame cached = this.slices.get(targetIndex);
                this.lastTimestamp = cached.timestamp;
                this.readIndex++;
                return cached.path;
            }
            return null;
        }
    }

    public final void resetPendingIndex() {
        this.pendingIndex = 0;
    }

    public final boolean hasMoreSlices() {
        synchronized (this.listLock) {
            return this.slices.size() > this.readIndex;
        }
    }

    public final String nextSlice() {
        synchronized (this.listLock) {
            if (this.slices.size() > this.readIndex) {
                CachedFrame cached = this.slices.get(this.readIndex);
                this.lastTimestamp = cached.timestamp;
                this.readIndex++;
                return cached.path;
            }
            return null;
        }
    }

    public final String nextPendingSlice() {
        synchronized (this.listLock) {
            // Same walk as nextSlice but on pendingIndex, and lastTimestamp is left unchanged.
            if (this.slices.size() > this.pendingIndex) {
                CachedFrame cached = this.slices.get(this.pendingIndex);
                this.pendingIndex++;
                return cached.path;
            }
            return null;
        }
    }

    public final long getLastTimestamp() {
        return this.lastTimestamp;
    }

    public final boolean allSlicesRead() {
        // sliceCount is set only after the loop ends, so this stays false while conversion runs;
        // it becomes true once readIndex reaches the list size.
        return this.slices != null && this.sliceCount > 0 && this.readIndex >= this.slices.size();
    }

    public final boolean allPendingRead() {
        return this.slices != null && this.sliceCount > 0 && this.pendingIndex >= this.slices.size();
    }

    public final long getCurrentTimestamp() {
        return currentTimestamp;
    }

    /**
     * 标记渲染结束,队列处理完后线程退出.
     */
    public final void markRenderFinished() {
        renderDone.set(true);
        LSOLog.d("Ae slice render image finish...");
    }

    public final void startWorker() {
        // Setting stopRequested ends processLoop at its next check and lets a waiting pushFrame
        // return.
        stopRequested.set(true);

        // Cleanup starts only when no other cleanup thread is held.
        if (this.slices != null && workerThread == null) {
            workerThread = new Thread(new SliceCleanupTask(this));
            workerThread.start();
        }
    }
}
