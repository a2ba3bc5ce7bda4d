/*
 * Generates thumbnails from a video file on a worker thread. MediaExtractor feeds the video track
 * to a MediaCodec decoder whose output surface belongs to a FrameCallback, and after each output
 * buffer the target time moves forward by intervalUs and the extractor seeks there. Results and
 * errors are posted as messages to a ThumbnailHandler bound to the constructing thread's looper,
 * or to the main looper, which then reaches the listeners. stop() clears running and waits up to 3
 * s on frameLock for signalDone.
 */
package com.lansosdk.box;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Looper;
import android.os.Message;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 解析视频文件，生成缩略图，采用硬件解码，在子线程中执行
 */
public class LSOThumbnailExtract implements Runnable
{

    /**
     * Message codes for the handler: a thumbnail bitmap, completion and an error.
     */
    private final int messageBitmap=2;  // 预览进度信息
    private final int messageCompleted=3;   // 预览完成
    private final int messageError=4;   // 错误

    private String sourcePath;
    private MediaExtractor extractor;
    private MediaCodec decoder;
    FrameCallback frameCallback=null;

    private int thumbnailWidth;
    private int thumbnailHeight;

    /**
     * Set by the worker once the decoder has started; cleared by stop(), at end of stream, after
     * the drain timeout or when the time limit is passed.
     */
    AtomicBoolean running = new AtomicBoolean(false);
    private volatile boolean finished=false;
    private final Object frameLock = new Object();
    private boolean inputEnded;
    private boolean decoderStarted;
    private BoxMediaInfo mediaInfo;
    OnLanSongSDKThumbnailBitmapListener thumbnailListener =null;  //回调

    private OnLanSongSDKErrorListener errorListener=null;  //错误回调

    private long drainStartMillis=0;

    List<Bitmap> thumbnails=new ArrayList<Bitmap>();

    private long durationUs=0; //总时长

    /**
     * Dequeue timeout of 10,000 µs (10 ms) for both input and output buffers.
     */
    private int timeoutUs = 10000;//最大超时
    /**
     * The next target time; it starts at 0, so the first frame is decoded from the start of the
     * file without a seek.
     */
    private long seekTimeUs = 0;//拖动的时间

    /**
     * Default step of 1,000,000 µs, i.e. one thumbnail target per second.
     */
    private long intervalUs = 1000*1000; //提取间隔,默认按秒来.

    ThumbnailHandler handler;//负责更新预览，并且回调进度的handler
    /**
     * Remembers the last target sought, so each target causes only one seek and flush.
     */
    private long lastSeekUs = -1;//最后一次拖动的时间

    /**
     * Throws when the file cannot be probed or has no video track. The thumbnail size comes from
     * MediaUtils.scaleToCover against 192x192, then MediaUtils.roundUpTo32 on each side.
     */
    public LSOThumbnailExtract(Context context, String file) throws Exception
    {
        thumbnailWidth=-1;thumbnailHeight=-1;
        this.sourcePath=file;
        // this thread's looper will be used to run time updating runnable
        Looper myLooper = Looper.myLooper();
        if (myLooper != null) {
            handler = new ThumbnailHandler(this,this, myLooper);
        }else{
            Looper mainLooper = Looper.getMainLooper();
            if(mainLooper !=null){
                handler = new ThumbnailHandler(this,this, mainLooper);
            }else{
                LSOLog.e("Unable to obtain the thread Looper, may not be able to send listener;");
            }
        }
        mediaInfo =new BoxMediaInfo(file);
        if(!mediaInfo.prepare() || !mediaInfo.hasVideo()){
            throw new Exception("LSOThumbnailExtract error. file error :"+file);
        }else{
                  /// 处理尺寸,是否需要缩放到指定的
                    FloatSize input = new FloatSize(mediaInfo.getWidth(), mediaInfo.getHeight());
                    FloatSize out=MediaUtils.scaleToCover(input, new FloatSize(192, 192));
                    thumbnailWidth  =(int)out.width;
                    thumbnailHeight =(int)out.height;

                    thumbnailWidth=MediaUtils.roundUpTo32(thumbnailWidth);
                    thumbnailHeight=MediaUtils.roundUpTo32(thumbnailHeight);
                    LSOLog.d("comp size  width x height is :"+thumbnailWidth+" x "+ thumbnailHeight);

                    // Provisional; run() replaces it with the track's KEY_DURATION.
                    durationUs=mediaInfo.getDurationUs();   //设置时间
        }
    }


    public void doOnErrorListener(int errorCode){
        if(errorListener !=null){
            errorListener.onLanSongSDKError(errorCode);
        }
    }


    public long getDurationUs() {
        return durationUs;
    }

    public int getHeight() {
        return mediaInfo.getHeight();
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public int getWidth() {
        return mediaInfo.getWidth();
    }


    public boolean hasAudio(){
        return mediaInfo.hasAudio();
    }

    /**
     * Stops decoding only; bitmaps already generated stay until releaseAllThumbnailBitmap.
     */
    public void release(){
        stop();
    }

    /**
     * 释放掉已经生成的Bitmap.
     */
    public void  releaseAllThumbnailBitmap(){
        // The size check happens outside the lock; recycling and clearing happen under the list's
        // monitor.
        if(thumbnails !=null && thumbnails.size()>0){
            synchronized (thumbnails){
                for (Bitmap b:thumbnails) {
                    if(!b.isRecycled()){
                        b.recycle();
                    }
                }
                thumbnails.clear();
            }
        }
    }


    /**
     * Returns the first track whose MIME type starts with video/, or -1 when there is none.
     */
    private static int getVideoTrackIndex(MediaExtractor extractor) {
        for (int index = 0; index < extractor.getTrackCount(); ++index) {
            MediaFormat format=extractor.getTrackFormat(index);
            if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                return index;
            }
        }
        return -1;
    }




    @Override
    public void run()  {
        try {
            // Does nothing if a decode is already running on this instance.
            if(!running.get()){
                extractor=new MediaExtractor();
                extractor.setDataSource(sourcePath);
                final int decodeVideoTrackIndex = getVideoTrackIndex(extractor); //视频文件中可能有音频或者字幕, 需要进行选择其中的视频流.
                if (decodeVideoTrackIndex < 0) {
                    LSOLog.e("file is not video file!" +sourcePath);
                    sendError(1209);
                    return;
                }
                extractor.selectTrack(decodeVideoTrackIndex);
                final MediaFormat inputFormat = extractor.getTrackFormat(decodeVideoTrackIndex);
                durationUs = inputFormat.getLong(MediaFormat.KEY_DURATION);
                // FrameCallback is built with the current thumbnail size and the rotation angle,
                // so setScaleSize only has an effect before this point.
                frameCallback=new FrameCallback(this, thumbnailWidth, thumbnailHeight, (int)mediaInfo.vRotateAngle);

                decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME));
                decoder.configure(inputFormat, frameCallback.surface, null, 0);
                decoder.start();
                decoderStarted = true;  //设置为已经开始了.
                running.set(true);
                signalDone();// let's free the lock in the start command

                // Returns once running is false; the resources are then released in reverse order
                // of creation.
                decodeLoop(extractor, decoder, frameCallback);
                running.set(false);
                if (frameCallback != null) {
                    FrameCallback.release(frameCallback);
                    frameCallback = null;
                }
                if (decoder != null) {
                    if (decoderStarted) {
                        decoder.stop();
                        decoderStarted = false;
                    }
                    decoder.release();
                    decoder = null;
                }
                if (extractor != null) {
                    extractor.release();
                    extractor = null;
                }
                // Completion is sent before signalDone, so a stop() waiting on frameLock wakes
                // after the completion message has been queued.
                sendCompleted();
                signalDone();
            }

        } catch (Exception e) {
            // Teardown as on the normal path, with decoder.stop allowed to fail, followed by error
            // 1200.
            e.printStackTrace();
            running.set(false);
            if (frameCallback != null) {
                FrameCallback.release(frameCallback);
                frameCallback = null;
            }
            if (decoder != null) {
                try {
                    if (decoderStarted) {
                        decoder.stop();
                    }
                } catch (Exception ignored) {
                }
                decoderStarted = false;
                decoder.release();
                decoder = null;
            }
            if (extractor != null) {
                extractor.release();
                extractor = null;
            }
            sendError(1200);
        }
    }

    /**
     * 解码并按提取间隔跳转, 当前帧需要时回调给frameCallback
     */
    private void decodeLoop(MediaExtractor extractor, MediaCodec decoder,FrameCallback frameCallback2) throws Exception {
        int outputBufIndex;
        ByteBuffer[] inputBuffers = decoder.getInputBuffers();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

        while (running.get()) {
            if (!inputEnded && running.get()){
                
                    // When the target has changed, the extractor goes to the previous sync frame
                    // and the codec is flushed so that frames queued before the seek are dropped;
                    // a target of 0 never seeks.
                    if(seekTimeUs!=0 && lastSeekUs != seekTimeUs){
                        extractor.seekTo(seekTimeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                        decoder.flush();
                        lastSeekUs = seekTimeUs;
                    }
                
                int inputBufIndex = decoder.dequeueInputBuffer(timeoutUs);
                if (inputBufIndex >= 0) {
                    final ByteBuffer inputBuffer = inputBuffers[inputBufIndex];
                    int sampleSize = extractor.readSampleData(inputBuffer, 0);
                    // A negative sample size means the extractor has no more data, so end of
                    // stream is queued once and input stops.
                    if (sampleSize < 0) {
                        decoder.queueInputBuffer(inputBufIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputEnded = true;
                    } else {
                        final long presentationTimeUs = extractor.getSampleTime();
                        final int flags = extractor.getSampleFlags();
                        decoder.queueInputBuffer(inputBufIndex, 0, sampleSize, presentationTimeUs, extractor.getSampleFlags() );
                        extractor.advance();
                    }
                } else {
                    LSOLog.e("input buffer not available");
                }
            }
            if ( running.get()) {
                outputBufIndex = decoder.dequeueOutputBuffer(info, timeoutUs);
                if (outputBufIndex >= 0) {
                    drainStartMillis = 0;
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        running.set(false);
                    }
                    boolean doRender=false;
                    if (running.get()) {
                        // Only non-empty buffers are rendered to the surface, and a bitmap is read
                        // only when FrameCallback reports that it needs this frame.
                        doRender=info.size != 0;
                        decoder.releaseOutputBuffer(outputBufIndex, doRender);
                        if(doRender && running.get()&& frameCallback2.needFrame()){ //当前画面未过期,则显示.
                            frameCallback2.drawFrame();  //当前渲染完成
                            frameCallback2.readFrame(info.presentationTimeUs);
                        }
                    }

                    // The target advances after every output buffer. With a duration of 10,000,000
                    // and a 1 s step, targets up to 9,000,000 continue; the next step, to
                    // 10,000,000, ends the loop, so at most ten output buffers are handled.
                    seekTimeUs +=intervalUs;
                    if(seekTimeUs<=durationUs-1000*1000){ //继续直到最后1秒
                        continue;
                    }
                    running.set(false);
                } else if (outputBufIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    // Before end of input, a timeout just retries. After it, the first timeout
                    // records the time and a later one ends the loop once more than 20 ms have
                    // passed; any real output buffer resets that clock.
                    if (!inputEnded) {
                        continue;
                    } else {
                        if (drainStartMillis == 0) { // 20 ms to wait to drain the EOS
                            drainStartMillis = System.currentTimeMillis();
                        } else if ((System.currentTimeMillis() - drainStartMillis) > 20) {
                            running.set(false);
                        }
                    }
                } else if (outputBufIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat newFormat = decoder.getOutputFormat();
                } else if (outputBufIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    LSOLog.e("framePool output buffers changed");
                } else {
                    LSOLog.e("framePool.dequeueOutputBuffer: " + outputBufIndex);
                }
            }

        }

        if (running.get()) {
            frameCallback2.readFrame(info.presentationTimeUs);
        }
        running.set(false);
    }

    /**
     * Forwards completion to the listener if one is set, on whichever thread calls it.
     */
    static void doOnCompletedListener(LSOThumbnailExtract extract){
        if(extract.thumbnailListener !=null){
            extract.thumbnailListener.onCompleted(true);
        }
    }

    static void doOnThumbnailBitmapListener(LSOThumbnailExtract extract, Bitmap bitmap){
        if(extract.thumbnailListener !=null){
            extract.thumbnailListener.onThumbnailBitmap(bitmap);
        }
    }

    /**
     * A 64-bit time does not fit in one int field, so the high and low 32 bits go in arg1 and arg2
     * and are rebuilt as (arg1 << 32) | (arg2 & 0xffffffffL); for example, 5,000,000 gives arg1 0
     * and arg2 5,000,000.
     */
    static void sendThumbnailBitmap(LSOThumbnailExtract extract, Bitmap bitmap, long timeUs){
        if(extract.handler !=null){
            Message msg= extract.handler.obtainMessage(extract.messageBitmap);
            msg.obj=bitmap;
            msg.arg1=(int)(timeUs >> 32);  // long拆分为高低32位
            msg.arg2=(int)timeUs;
            extract.handler.sendMessage(msg);
        }
    }
    
    public void setOnLanSongSDKThumbnailBitmapListener(OnLanSongSDKThumbnailBitmapListener listener){
        thumbnailListener=listener;
    }
    public void setOnLanSongSDKErrorListener(OnLanSongSDKErrorListener listener){
        errorListener=listener;
    }
    
    /**
     * Ignored for non-positive sizes or while running; it must be called before start to take
     * effect.
     */
    public  void setScaleSize(int w,int h){
    	if(w >0 && h>0){
    		if(!running.get()) {
    			thumbnailWidth = w;
    			thumbnailHeight = h;
    		}
    	}
    }

    /**
     * The value must be strictly greater than 1,000,000 µs; exactly 1 s is rejected and the
     * default is kept.
     */
    public void setExtractIntervalUs(long intervalUs){
        if(intervalUs>1000*1000){
            this.intervalUs =intervalUs;
        }else{
            LSOLog.e("setExtractIntervalUs error. min is 1 seconds");
        }
    }


    /**
     * running turns true only inside run() after the decoder starts, so the guard covers only a
     * decode already in progress.
     */
    public void start(){
        if(!running.get()){
            new Thread(this).start();
        }
    }
    /**
     * Clearing running lets decodeLoop exit; the wait of up to 3 s ends when run() calls
     * signalDone after teardown.
     */
    public void stop(){
        if(running.get()){
            running.set(false);
            finished=false;
            synchronized(frameLock){
                try{
                    frameLock.wait(1000*3);
                }catch (InterruptedException e){
                }
            }
        }
        running.set(false);
    }
    private void signalDone() {
        synchronized (frameLock) {
            finished = true;
            frameLock.notify();
        }
    }

    /**
     * Error codes sent from this class: 1209 when the file has no video track and 1200 on an
     * exception; nothing is sent without a handler.
     */
    private void sendError(final int errorCode){
        if(handler !=null){
            Message msg= handler.obtainMessage(messageError);
            msg.arg1=errorCode;
            handler.sendMessage(msg);
        }
    }

    public void sendCompleted(){
        if(handler !=null){
            Message msg= handler.obtainMessage(messageCompleted); //完成生成.
            handler.sendMessage(msg);
        }
    }

}
