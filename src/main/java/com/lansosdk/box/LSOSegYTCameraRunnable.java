/*
 * Runs a render thread that opens the camera and, for each new camera frame, draws a background
 * (video or bitmap), the camera image, an optional MV overlay and an optional logo into an EGL
 * window surface. While recording is on, the same layers are drawn a second time into a
 * SegRecorder. When recording turns off, the encoded video is merged with mixed audio and the
 * result is reported through sendCompleted. run() reads the setters' values once during setup, so
 * setDisplaySurface, setBackCamera, setSegmentModule and the logo setters must come before
 * startPreview. The caller thread and the render thread share the running, stopRequested and
 * recording flags.
 */
package com.lansosdk.box;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public class LSOSegYTCameraRunnable extends LSOSegCompositionCallback implements Runnable {
    private Context context;

    /**
     * Size of the display surface given to setDisplaySurface; each layer's on-screen viewport uses
     * it.
     */
    private  int viewWidth;
    private  int viewHeight;

    /**
     * Output size from the constructor; the camera layer, the layers' draw sizes, the composite
     * texture and the recorder all use it.
     */
    private int width;
    private int height;


    private Surface surface = null;

    private Activity activity;

    private WindowSurface windowSurface;
    private EglCore eglCore;

    /**
     * Notified when setup fails, when the render loop is about to start and when run() ends.
     */
    private final Object frameLock = new Object();
    // 是否正在运行
    private AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Set by cancel() and checked many times inside each frame, so a stop skips the camera and MV
     * work even partway through a frame; startPreview clears it.
     */
    private AtomicBoolean stopRequested = new AtomicBoolean(false);

    /**
     * True only once the window surface has been created around the display surface.
     */
    private boolean ready = false;

    /**
     * Transparent ARGB texture of width x height that the camera layer draws into; the boolean
     * returned by that draw decides whether the MV layer and the audio mixer advance.
     */
    private int compositeTexture;  // 这是最终的和composite override的纹理

    private SegCameraLayer cameraCapture;

    private boolean backCamera = true;

    // 以下背景层二选一
    private Bitmap backgroundBitmap = null;
    /**
     * Only one background is used: run() picks the video when both are set.
     */
    private SegVideoSource backgroundVideo = null;

    private SegBitmapLayer backgroundLayer = null;
    private  SegVideoLayer videoLayer = null;


    // MV层
    private SegMvSource mvSource = null;
    private SegMvLayer mvLayer = null;


    /**
     * Recording limit and preview guard; setSegmentModule sets it, and while it stays 0
     * startPreview refuses to start.
     */
    private long durationUs = 0;


    /**
     * Stored only when the camera layer already exists (see setCameraMirror).
     */
    private boolean cameraMirror = false;

    private Bitmap logoBitmap = null;
    /**
     * The logo position wins unless it is NONE; otherwise the coordinates are used if either is
     * not -1; otherwise the logo goes to LEFT_TOP.
     */
    private LSOLayerPosition logoPosition = LSOLayerPosition.NONE;
    private float logoX = -1 ;
    private float logoY = -1;
    private SegBitmapLayer logoLayer;



    /**
     * Read on every frame, so setDisplayMV can hide or show the MV layer while the preview runs.
     */
    private boolean displayMv = true;

   private OnYTDrawFrameListener customFrameListener;

     //按照时间戳来来计算.

    private long frameTimeUs = 0;
    /**
     * frameTimeUs is the time in microseconds since startTimeUs and drives every layer's clock.
     * startTimeUs is reset when a recorder is created, so the layers restart from 0 with the
     * recording; for example, with a start of 5,000,000 and a current time of 5,040,000,
     * frameTimeUs is 40,000.
     */
    private long startTimeUs = 0;


    /**
     * Written by startRecord/stopRecord on the caller thread and read by the render thread.
     */
    private AtomicBoolean recording = new AtomicBoolean(false);

    /**
     * Set true on every loop pass while recording is on and false after finalizing, so the
     * stop-and-merge branch runs exactly once after recording turns off.
     */
    private boolean recordPaused = false;

    private SegRecorder recorder = null;

    /**
     * Only stores sizes; no GL, camera or thread work happens until run().
     */
    public LSOSegYTCameraRunnable(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }


    private SegAudioMixer audioMixer;
    private LSOSegmentModule segmentModule;
    private String outputPath;


    private void notifyRenderer() {
        synchronized (frameLock) {
            frameLock.notify();
        }
    }

    /**
     * The surface is only stored here; a null surface makes run() return before any EGL setup.
     */
    public void setDisplaySurface(int width,int height,Surface surface) {
        this.viewWidth=width;
        this.viewHeight=height;
        this.surface = surface;
    }

    /**
     * Does not wait for the thread to end: it just raises stopRequested, which the loop sees at
     * its next check.
     */
    public void cancel() {
        if (running.get()) {
            MediaUtils.sleepMillis(10);
        }
        stopRequested.set(true);
    }

    public void changeCamera() {
        if(cameraCapture !=null){
            cameraCapture.changeCamera();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        release();
    }

    public boolean isFlashOn() {
        return cameraCapture !=null && cameraCapture.isFlashOn();
    }

    public boolean isFrontCamera() {
        return cameraCapture !=null && cameraCapture.isFrontCamera();
    }

    /**
     * Returns false while the recorder is paused, even though the recording flag stays set.
     */
    public boolean isRecording() {
        return recording.get() && recorder != null && (!recorder.isPaused());
    }

    public boolean isRunning() {
        return running.get();
    }

    /**
     * Pauses only the encoder; recording stays true, so the loop keeps the branch alive without
     * encoding, and startRecord resumes it.
     */
    public void pauseRecord() {
        if (recording.get() && recorder != null) {
            recorder.pause();
        }
    }


    /**
     * Only requests a stop; the render thread frees its own GL and camera resources as it exits.
     */
    @Override
    public void release() {
        cancel();
    }

    @Override
    public void run() {

        try {
            if (surface == null) {
                ready = false;
                running.set(false);
                notifyRenderer();
                return;
            }

            // If the window surface cannot be created, EGL is released and the thread ends with
            // running false and no error callback.
            eglCore = new EglCore(1);
            windowSurface = new WindowSurface(eglCore, surface, false);// render
            ready = windowSurface.isCreated();
            if (!ready) {
                if (eglCore != null) {
                    eglCore.release();
                    eglCore = null;
                }
                running.set(false);
                notifyRenderer();
                return;
            }



            // The context must be current before the layers and the texture below are created,
            // since they allocate GL objects.
            windowSurface.makeCurrent();

            GlSurface.viewport(width, height);
            GlSurface.clear();
            GlUtil.clearColor(0.0f, 0.0f, 0.0f, 1.0f);


            
            cameraCapture = new SegCameraLayer(width, height);
            cameraCapture.setDrawSize(width, height,viewWidth,viewHeight); // 这是输出纹理的
            cameraCapture.prepare();
            cameraCapture.openCamera(activity,backCamera);
            cameraCapture.setOnYTDrawFrameListener(customFrameListener);
            // Gives the camera layer the module's AE composition when a segment module was set.
            if(this.segmentModule !=null){
                cameraCapture.setComposition(segmentModule.getComposition());
            }

            //背景,二选一
            if(backgroundVideo !=null) {
                videoLayer = new SegVideoLayer(backgroundVideo);
                videoLayer.setDrawSize(width, height,viewWidth,viewHeight); 
                videoLayer.prepare();
                videoLayer.initLayout();
            }else if(backgroundBitmap !=null && !backgroundBitmap.isRecycled()){
                backgroundLayer = new SegBitmapLayer(backgroundBitmap);
                backgroundLayer.setDrawSize(width, height,viewWidth,viewHeight); // 输出纹理.
                backgroundLayer.prepare();
                backgroundLayer.initLayout();
                backgroundLayer.setScaleType(LSOScaleType.CROP_FILL_COMPOSITION);
            }


            // The bitmap only seeds the texture's size and transparent content.
            Bitmap compositeOverrideBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            compositeOverrideBitmap.eraseColor(Color.TRANSPARENT); // 设置为透明.(默认)
            compositeTexture = GlDefaults.loadTexture(compositeOverrideBitmap, -1, true);


            //获取到音频的混合.
            if(segmentModule !=null && segmentModule.mediaPath !=null){
                audioMixer = new SegAudioMixer(segmentModule.mediaPath, durationUs);
                audioMixer.prepare();
                audioMixer.start();
            }
            if(mvSource !=null) {
                mvLayer = new SegMvLayer(mvSource);
                mvLayer.setDrawSize(width, height,viewWidth,viewHeight);
                mvLayer.prepare();
            }

            if(logoBitmap !=null && !logoBitmap.isRecycled()){
                logoLayer = new SegBitmapLayer(logoBitmap);
                logoLayer.setDrawSize(width, height,viewWidth,viewHeight);
                logoLayer.prepare();
                logoLayer.initLayout();
                if(logoPosition !=LSOLayerPosition.NONE){
                    logoLayer.setPosition(logoPosition);
                }else{
                    // For example, with logoPosition NONE, logoX 100 and logoY -1, the logo is
                    // placed at (100, -1).
                    if(logoY !=-1 || logoX !=-1){
                        logoLayer.setPosition(logoX,logoY);
                    }else{
                        logoLayer.setPosition(LSOLayerPosition.LEFT_TOP);
                    }
                }
            }

            // startPreview already set running; setting it again after setup and notifying marks
            // that setup has succeeded.
            running.set(true);
            notifyRenderer();

            LayerShader.prepare();

            // getCurrentTime is multiplied by 1000 so that startTimeUs is in microseconds, like
            // frameTimeUs.
            startTimeUs = MediaUtils.getCurrentTime() * 1000;

            // Polls every 1 ms for a new camera frame; no other work is done until one arrives.
            while (running.get() && !stopRequested.get()) {
                if (!cameraCapture.isFrameAvailable()) {
                    MediaUtils.sleepMillis(1);
                    continue;
                }

                cameraCapture.updateFrame();

                if (windowSurface != null) {

                    windowSurface.makeCurrent();  // 将显示的FrameBuffer绑定,因为第一步要绘制输出,

                    GlSurface.viewport(viewWidth, viewHeight);  // 黑色背景...
                    GlSurface.clear();
                    GlUtil.clearColor(0.0f, 0.0f, 0.0f, 1.0f);


                    // Background layers get the frame time before any drawing, so both the screen
                    // pass and the recorder pass draw the same frame.
                    if(!stopRequested.get()){
                        if(audioMixer !=null) audioMixer.setCurrentTimeUs(frameTimeUs);
                        if(backgroundLayer !=null){
                            backgroundLayer.setCurrentTimeUs(frameTimeUs);
                            backgroundLayer.update();
                        }
                        if(videoLayer !=null) {
                            videoLayer.setCurrentTimeUs(frameTimeUs);
                            videoLayer.update();
                        }
                    }

                    // Stays false when stopping, when the camera is not ready or when
                    // drawToTexture fails; MV updates and audio mixing then skip this frame.
                    boolean drawCameraTex =false;
                    if(!stopRequested.get()){
                        cameraCapture.setCurrentTimeUs(frameTimeUs);
                        if(cameraCapture.isCameraReady()) {
                            drawCameraTex =cameraCapture.drawToTexture(compositeTexture);
                        }
                    }

                    if(mvLayer !=null && !stopRequested.get()  && drawCameraTex && displayMv){
                        mvLayer.setCurrentTimeUs(frameTimeUs);
                        mvLayer.update();
                    }
                    
                    if(logoLayer !=null) {
                        logoLayer.setCurrentTimeUs(frameTimeUs);
                        logoLayer.update();
                    }

                    if(audioMixer !=null && drawCameraTex) audioMixer.mixFrame();

                    // 将表示的FrameBuffer绑定, 然后进行显示, 然后将绘制的FrameBuffer
                    GlSurface.viewport(viewWidth, viewHeight);
                    GlSurface.clear();
                    GlUtil.clearColor(0.0f, 0.0f, 0.0f, 1.0f);

                    windowSurface.makeCurrent();
                    // If beginDraw fails, running is cleared and error 1204 is sent; continue then
                    // ends the loop and the normal teardown below runs.
                    if (!LayerShader.beginDraw(0.0f, 0.0f, 0.0f, 0.0f, 8)) {
                        running.set(false);
                        sendError(1204);
                        continue;
                    }


                    GlSurface.viewport(viewWidth, viewHeight);
                    GlSurface.clear();
                    GlUtil.clearColor(0.0f, 0.0f, 0.0f, 1.0f);

                    // Draw order is back to front: background, camera, MV, logo.
                    if(videoLayer !=null)  videoLayer.draw();
                    if(backgroundLayer !=null) backgroundLayer.draw();


                    if(!stopRequested.get()){
                        if(cameraCapture.isCameraReady()){
                            cameraCapture.draw();  //摄像头
                        }
                    }

                    if(mvLayer !=null && !stopRequested.get() && displayMv) mvLayer.draw();
                    if(logoLayer !=null)  logoLayer.draw();

                    LayerShader.endDraw();

                    windowSurface.setPresentationTime(0);
                                        
                    windowSurface.swapBuffers();


              // 以下为录像部分
                    if (recording.get() && !stopRequested.get()) {
                        // The recorder is created on the first recording pass and shares this EGL
                        // context.
                        if (recorder == null) {
                            startTimeUs = MediaUtils.getCurrentTime() * 1000;
                            recorder = new SegRecorder(width, height);
                            recorder.setEglCore(eglCore);
                        }
                        // Stays true while paused too, so stopRecord during a pause still
                        // finalizes the file.
                        recordPaused = true;

                        if (!recorder.isPaused()) {
                            recorder.makeCurrent();  // 第一步,设置Encoder的surface绑定到egl上, 来绘制.
                            if(videoLayer !=null) videoLayer.draw();
                            if(backgroundLayer !=null) backgroundLayer.draw();
                            if(cameraCapture.isCameraReady()) cameraCapture.drawToRecorder();
                            if(mvLayer !=null && displayMv) mvLayer.drawToRecorder();
                            if(logoLayer !=null)  logoLayer.drawToRecorder();

                            // encodeFrame returns the recorded time; once it passes durationUs
                            // (for example 20,033,000 against the default 20,000,000), recording
                            // is cleared and the next pass finalizes.
                            long currentRecordedTimeUs = recorder.encodeFrame();
                            if (currentRecordedTimeUs > durationUs) {  // 当前录制的时间大于总时间.

                                recording.set(false);
                            }
                            sendProgress(currentRecordedTimeUs);  //通知录制进度.
                        }
                    } else if (recordPaused) {
                        recordPaused = false;
                        // On a stop request the recorder is cancelled and no completion is sent.
                        if (!stopRequested.get()) {
                            outputPath = recorder.stop();  
                            long recodedDurationUs = recorder.totalElapsedUs; //得到录像部分的总时间. 
                            if(audioMixer !=null) audioMixer.stop();

                            // Builds an audio track as long as the recorded video from the mixer's
                            // output; with no mixer, no audio is added.
                            AudioComposer audioComposer = new AudioComposer();
                            audioComposer.setDurationUs(recodedDurationUs);
                            if(audioMixer !=null) audioComposer.addAudio(audioMixer.getAudioOutput(),recodedDurationUs,0);
                            audioComposer.compose();
                            String audioPath =audioComposer.getOutputPath();

                            // May holds the path passed to sendCompleted: the merged file when the
                            // merge succeeds, otherwise the video-only output.
                            String May=FileUtil.newMp4Path();
                            boolean videoMerged =false;
                            if(FileUtil.fileExist(audioPath)){
                                videoMerged =DrawPadAllRunnable2.mergeAudioVideo(outputPath,audioPath,May);
                            }
                            if(videoMerged){
                                FileUtil.deleteFile(outputPath);  // 合并后,删除原先的输出文件.
                            }else{
                                LSOLog.e("LSOSeg merge audio video error. return only video track.");
                                May =outputPath;
                            }
                            sendCompleted(May);
                            FileUtil.deleteFile(audioPath);
                        } else {
                            recorder.cancel();
                        }
                        recorder = null;
                    }
                    // Advances only after a camera frame has been processed, so layer clocks
                    // follow real time sampled at camera frames.
                    frameTimeUs = (MediaUtils.getCurrentTime() * 1000) - startTimeUs;
                }
            }

            // An unfinished recording is cancelled, not finalized, when the loop ends.
            if (recorder != null) {
                recorder.cancel();
                recorder = null;
            }
            recordPaused = false;
            LayerShader.release();
            running.set(false);

            cameraCapture.release();
            if (windowSurface != null) {
                windowSurface.release();
                windowSurface = null;
            }
            if (eglCore != null) {
                eglCore.release();
                eglCore = null;
            }
            
            if (audioMixer != null) {
                audioMixer.release();
                audioMixer = null;
            }

            notifyRenderer();
        } catch (Exception e) {

            running.set(false);
            LayerShader.release();
            if (cameraCapture != null) {
                cameraCapture.release();
                cameraCapture = null;
            }
            if (windowSurface != null) {
                windowSurface.release();
                windowSurface = null;
            }
            if (eglCore != null) {
                eglCore.release();
                eglCore = null;
            }
            notifyRenderer();
            e.printStackTrace();
            if (audioMixer != null) {
                audioMixer.release();
                audioMixer = null;
            }
            LSOLog.e("LSOSegYTCameraRunnable run is error!!!",e);
            sendError(1200);
        }
    }

  
    
    //设置摄像头.
   public void setBackCamera(Activity activity,boolean back){
       // The activity and camera side are read only when run() opens the camera, so changes after
       // startPreview have no effect; use changeCamera instead.
       this.activity =activity;
       this.backCamera =back;
   }
    
    
   /**
    * logoPosition is not reset here, so a position set earlier with the other overload still takes
    * precedence over these coordinates.
    */
   public void setBitmapLogo(Bitmap bitmap, float x, float y){
       logoBitmap=bitmap;
       logoX =x;
       logoY =y;
   }

    public void setBitmapLogo(Bitmap bitmap,LSOLayerPosition pos){
        logoBitmap=bitmap;
        logoPosition =pos;
    }

    /**
     * Calls made before the render thread has created the camera layer are dropped, and the value
     * is not kept for later.
     */
    public void setCameraMirror(boolean mirror){
        if(cameraCapture !=null) {
            cameraMirror = mirror;
            cameraCapture.setMirror(mirror);
        }
    }

    public void setDisplayMV(boolean display){
        displayMv =display;
    }

    public void setOnYTCustomFrameOutListener(OnYTDrawFrameListener listener){
        customFrameListener =listener;
    }

    /**
     * A module is accepted only when its duration is over 1000 µs; otherwise all module sources
     * are cleared and a default of 20,000,000 µs is used. The result also goes into the inherited
     * compDurationUs.
     */
    public void setSegmentModule(LSOSegmentModule module){

        long durationTime;
        if(module !=null && module.getDurationUs()>1000) {
            segmentModule =module;
            backgroundBitmap =module.backgroundBitmap;
            backgroundVideo =module.backgroundVideo;
            mvSource =module.mvSource;
            durationTime =module.getDurationUs();

        }else{
            segmentModule =null;
            backgroundBitmap =null;
            backgroundVideo =null;
            mvSource =null;
            durationTime =20000*1000;
        }

        durationUs =durationTime;
        compDurationUs=durationUs;

    }

    /**
     * The durationUs > 0 guard means setSegmentModule must be called first.
     */
    public void startPreview() {
        if (!running.get() && durationUs > 0) {
            // Any stop raised by an earlier cancel() is cleared before the thread starts.
            stopRequested.set(false);
            running.set(true);
            new Thread(this).start();
        } else {

            LSOLog.e("start preview error.  running is "+ running.get());
        }


    }

    /**
     * Calling it while already recording resumes a paused recorder; the recorder itself is created
     * later on the render thread.
     */
    public void startRecord() {
        if (recording.get()) {
            if (recorder != null) {
                recorder.resume();
            }
        }
        recording.set(true);
    }

    /**
     * Only clears the flag; the render thread stops and merges on its next camera frame.
     */
    public void stopRecord() {
        recording.set(false);
    }

    /**
     * Both flash methods do nothing until the camera layer exists.
     */
    public void turnOffFlash() {
        if(cameraCapture !=null){
            cameraCapture.turnOffFlash();
        }
    }

    public void turnOnFlash() {
        if(cameraCapture !=null){
            cameraCapture.turnOnFlash();
        }
    }

}
