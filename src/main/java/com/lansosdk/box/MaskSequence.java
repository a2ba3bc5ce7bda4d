/*
 * Turns an animation JSON file, parsed with AeCompositionParser, into a sequence of mask image
 * files that can be looked up by frame index or by time. load parses the file, and when width,
 * height and frame span are all positive, startLoading draws the first few frames on the caller's
 * thread. It then starts a worker thread running MaskLoadRunnable, while loadRemainingMasks draws
 * frames from startIndex onward and appends each file to the shared list. A lookup past the files
 * written so far waits up to five seconds for the worker, then falls back to the last file
 * written. release cancels the worker, waits for it and deletes the files.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.JsonReader;

import com.lansosdk.LanSongAe.AeComposition;
import com.lansosdk.LanSongAe.LSOAeDrawable;
import com.lansosdk.LanSongAe.parser.AeCompositionParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class MaskSequence extends LSOObject {

    private int frameCount;// 共有多少帧

    /**
     * Set in load to the composition's getDuration() times 1000 and returned unchanged by
     * getDurationUs.
     */
    private long durationMs;

    private int width;
    private int height;

    /**
     * Changed only while the object lock is held, in addRef and releaseRef.
     */
    private AtomicInteger refCount = new AtomicInteger(0);
    /**
     * Set once startLoading has launched the worker; joinWorker only waits when it is set, and
     * nothing here clears it.
     */
    AtomicBoolean ready = new AtomicBoolean(false);
    public String path;

    LSOAeDrawable composition;

    private final int startIndex=5; //从那一帧开始加载进来;
    /**
     * Mask file paths in frame order, written by startLoading and by the worker; release and
     * clearMaskList set it to null, so readers check for null first.
     */
    List<String> maskList = Collections.synchronizedList(new ArrayList<String>());
    boolean   parsed=false;
    Thread worker = null;
    /**
     * Set by release; the drawing loops stop after the current frame.
     */
    AtomicBoolean cancelled = new AtomicBoolean(false);

    public MaskSequence(String path) {
        this.path = path;
    }

    /**
     * 在后台线程里, 从startIndex开始把剩余的帧画成遮罩文件, 然后释放动画.
     */
    static void loadRemainingMasks(MaskSequence sequence) throws IOException {
        // Each frame is drawn into a new bitmap and saved. The cancel check happens while holding
        // the list's lock, which is the same lock release holds while deleting, so a file saved
        // after cancel is deleted rather than left behind.
        for (int i = sequence.startIndex; i < sequence.composition.getFrameSpan(); i++) {
            Bitmap bitmap = Bitmap.createBitmap(sequence.composition.getCompositionWidth(), sequence.composition.getCompositionHeight(), Bitmap.Config.ARGB_8888);
            sequence.composition.setFrame(i);
            sequence.composition.draw(new Canvas(bitmap));
            String tmpFile = FileUtil.saveBitmapToFile(bitmap);
            List<String> list = sequence.maskList;
            // A null list means release has already finished, so the new file is deleted instead
            // of being kept.
            if (list == null) {
                FileUtil.deleteFile(tmpFile);
                break;
            }
            synchronized (list) {
                if (sequence.cancelled.get()) {
                    FileUtil.deleteFile(tmpFile);
                    break;
                }
                list.add(tmpFile);
            }
            if (sequence.cancelled.get()) {
                break;
            }
        }
        // Recycled and dropped once the loop ends, whether every frame was written or the loop
        // stopped early.
        sequence.composition.recycle();
        sequence.composition = null;
    }

    /**
     * These three static helpers set one field on the given sequence and return the value just
     * stored, without taking the object lock.
     */
    static boolean markParsed(MaskSequence sequence) {
        sequence.parsed = true;
        return true;
    }

    static Thread clearWorker(MaskSequence sequence) {
        sequence.worker = null;
        return null;
    }

    static List<String> clearMaskList(MaskSequence sequence) {
        sequence.maskList = null;
        return null;
    }

    private synchronized void startLoading() {
        // Fills the composition's image bitmap with solid white before drawing; WHITE has every
        // bit set, so the byte order used by copyPixelsFromBuffer doesn't change the result.
        int count = this.composition.getCompositionWidth() * this.composition.getCompositionHeight();
        int[] pixels = new int[count];
        for (int i = 0; i < count; i++) {
            pixels[i] = Color.WHITE;
        }
        Bitmap bitmap0 = Bitmap.createBitmap(this.composition.getCompositionWidth(), this.composition.getCompositionHeight(), Bitmap.Config.ARGB_8888);
        bitmap0.copyPixelsFromBuffer(IntBuffer.wrap(pixels));
        this.composition.updateImageBitmap(bitmap0);

        // Up to startIndex frames are drawn here, never past the last frame; the worker starts
        // from startIndex.
        if(this.composition.getFrameSpan()>0){
            // The first frames are drawn here; for example, a 3-frame animation gets 3 files, and
            // the worker's loop then finds nothing left to draw.
            for(int i=0;i<startIndex && i<this.composition.getFrameSpan();i++){
                Bitmap bitmap = Bitmap.createBitmap(this.composition.getCompositionWidth(), this.composition.getCompositionHeight(), Bitmap.Config.ARGB_8888);
                this.composition.setFrame(i);
                Canvas canvas = new Canvas(bitmap);
                this.composition.draw(canvas);
                String tmpFile = FileUtil.saveBitmapToFile(bitmap);
                maskList.add(tmpFile);
                if(cancelled.get()){
                    break;
                }
            }
        }
        // The worker starts before ready is set, but both happen under the object lock, so the
        // synchronized lookups see them together.
        worker=new Thread(new MaskLoadRunnable(this));
        worker.start();
        ready.set(true);
    }
    /**
     * Waits at most five seconds, and only after loading has started; worker is then dropped even
     * if it is still running, so later lookups no longer wait.
     */
    private void joinWorker(){
        if (worker != null) {
            if(this.ready.get()){
                try {
                    worker.join(5 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    LSOLog.e("  custom time too bigger"+e.toString());
                }
                worker=null;
            }
        }
    }

    /**
     * 步进模式, 给解码器用, 获取mask
     *
     * 按每一渲染帧, 返回当前的可用遮罩.
     */
    public final String getMaskByIndex(int index){
        synchronized (this) {
            if (this.maskList == null || this.maskList.size() == 0) {
                return null;
            }
            // The index is clamped down to the last frame. If that frame hasn't been written yet,
            // the method waits for the worker, then returns the highest frame available. For
            // example, with 40 frames, 12 files and index 20, it waits, then returns file 20, or
            // file 11 if there are still only 12.
            if(index>(frameCount-1)){
                index=frameCount-1;
            }
            if(index<maskList.size()){
                return maskList.get(index);
            }else{
                joinWorker();
                int lastIndex=Math.min(index, maskList.size()-1);
                if(lastIndex>=0){
                    return maskList.get(lastIndex);
                }else{
                    LSOLog.e("get slice mask is error. mask code is 25135");
                    return null;
                }
            }
        }
    }

    /**
     * 根据影片时间, 返回对应的遮罩.
     * 在时间模式( 比如播放/编辑/同步编辑)下, 直接用时间, 返回对应的json帧.
     */
    public final String getMaskAtTime(long timeUs,long durationUs){
        synchronized (this) {
            if (this.maskList == null || this.maskList.size() == 0) {
                return null;
            }
            // Time is mapped to a position over the total frame count, clamped to 0..1; e.g. half
            // the duration over 20 frames gives index 10.
            float ratio=(float)timeUs/(float)durationUs;
            if(ratio>=1.0f){
                ratio=1.0f;
            }
            if(ratio<0){
                ratio=0.0f;
            }
            // A ratio of 1.0 gives frameCount, one past the last frame, which the fallback below
            // maps to the last file written.
            int index=(int)(ratio*frameCount);
            if(index<maskList.size()){
                return maskList.get(index);
            }else{
                joinWorker();
                int lastIndex=Math.min(index, maskList.size()-1);
                if(lastIndex>=0){
                    return maskList.get(lastIndex);
                }else{
                    LSOLog.e("get slice mask is error. mask code is 25135");
                    return null;
                }
            }
        }
    }


    protected synchronized boolean load() {
        // Returns false if the file is missing or parsing throws; otherwise it returns the size
        // and frame-span check, and starts loading only when that check passes. width and height
        // are stored even when the check fails.
        if(FileUtil.fileExist(this.path)){
            composition = new LSOAeDrawable(this.path);
            try {
                FileInputStream inputStream = new FileInputStream(this.path);
                JsonReader reader = new JsonReader(new InputStreamReader(inputStream));
                AeComposition lottieComposition = AeCompositionParser.parse(reader);
                this.composition.setComposition(lottieComposition);
                this.width = this.composition.getCompositionWidth();
                this.height = this.composition.getCompositionHeight();

                boolean isOK = this.composition.getCompositionWidth() > 0 && this.composition.getCompositionHeight() > 0 && this.composition.getFrameSpan() > 0;
                if (isOK) {
                    this.frameCount = this.composition.getFrameSpan();
                    this.durationMs = this.composition.getDuration() * 1000L;

                    startLoading();
                }
                return isOK;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 获取Mask动画的总时长
     */
    public final long getDurationUs() {
        return durationMs;
    }

    /**
     * 获取Mask动画的总帧数
     */
    public final int getFrameCount() {
        return frameCount;
    }

    /**
     * Mask是否已经完成加载
     */
    public final synchronized boolean isReady() {
        // A live worker reference counts as ready, because startLoading has already written the
        // first frames before starting it.
        if(worker!=null){
            return true;  //后台还在加载的话, 这里就加载完毕.
        }

        if(ready.get()){  //如果已经准备好了, 那么直接返回, 否则需要经过下面的判断.
            return true;
        }
        // Reached only while ready is unset; it then reports whether the first mask file exists on
        // disk.
        if(maskList!=null && maskList.size()>0){
            String filename=maskList.get(0);
            return FileUtil.fileExist(filename);
        }else{
            return false;
        }
    }

    /**
     * 获取Mask视频的宽度
     */
    public final synchronized int getWidth() {
        return width;
    }

    /**
     * 获取Mask视频的高度
     */
    public final synchronized int getHeight() {
        return height;
    }

    /**
     * 增加引用
     */
    public final synchronized void addRef() {
        // The read and the write both happen under the object lock, which keeps the increment from
        // being split by another caller.
        int count = this.refCount.get();
        count += 1;
        this.refCount.set(count);
    }

    /**
     * 减少引用, 返回是否0
     */
    public final synchronized boolean releaseRef(){
        // When the count would fall to zero or below, it is not stored. It stays at its last
        // positive value (for example 1), so each further call returns true again.
        int current = this.refCount.get();
        current -= 1;
        if(current<=0){
            return true;
        }else{
            this.refCount.set(current);
            return false;
        }
    }

    @Override
    public final void release() {
        synchronized (this) {
            // Cancel is set before waiting so the worker stops at its next check; the files are
            // then deleted under the list's lock, the lock the worker holds while adding.
            cancelled.set(true);
            joinWorker();
            if(maskList!=null){
                synchronized (maskList) {
                    for(String file:maskList){
                        FileUtil.deleteFile(file);
                    }
                }
                LSOLog.d("mask json bitmap recycled ."+this.path);
                maskList.clear();
            }
            maskList=null;

        }
    }
}
