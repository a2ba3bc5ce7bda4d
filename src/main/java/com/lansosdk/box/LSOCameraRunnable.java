/*
 * Runs a dedicated OpenGL thread that opens the camera and, on each loop pass, draws the
 * background layers, camera layers, foreground layers and logo into a window surface. While
 * recording, it draws the same stack again into a SegmentRecorder. start() launches the thread and
 * blocks in waitForFrame until run() calls notifyFrame after setup succeeds or fails. Recording is
 * split into segments: startRecord creates a recorder and sets recording, and pauseRecord clears
 * that flag. The loop then hands the recorder to a thread running SegmentFinishTask, and
 * package-level methods such as afterSegmentAdded reset the per-segment state. Surface changes are
 * staged in pending fields by setSurface and applied on the render thread by rebuildSurface. When
 * the loop ends, segments are merged asynchronously and the audio and GL resources are released.
 */
package com.lansosdk.box;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.Surface;

import com.lansosdk.LanSongFilter.LanSongFilter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 摄像头预览和分段录制的运行线程.
 */
public class LSOCameraRunnable extends LSOCameraRunnableCallback implements Runnable  {

	private Context context;

	/********** Preview,Display size and Encoder size *******/
	private int previewWidth;
	private int previewHeight;
	private int displayWidth;
	private int displayHeight;

	/**
	 * Texture given to setDisplaySurface; run() wraps it for the first window surface, and it is
	 * set to null once the loop exits.
	 */
	private SurfaceTexture displaySurface;

	private EglCore eglCore;
	private EglWindowSurface windowSurface;

	/**
	 * Shared by waitForFrame and notifyFrame for the handshake between start() and the render
	 * thread.
	 */
	private final Object frameLock = new Object();
	private volatile boolean frameAvailable = false;

	private boolean frontCamera = false; // True if front facing camera is
											// selected
	private AtomicBoolean running = new AtomicBoolean(false);
	/**
	 * Value returned by start(): true only when the window surface was created and the camera
	 * opened.
	 */
	private boolean started = false;

	/**
	 * Audio layers can only be added before any segment exists; startRecord resumes them and sets
	 * their start offsets.
	 */
	List<LSOAudioLayer> audioLayers = new ArrayList<>();
	/**
	 * Finished segments in recording order; deleteLastRecord removes from the end and
	 * concatSegments merges them in this order.
	 */
	List<RecordSegment> segments = new ArrayList<>();

	
	Object segmentLock = new Object();
	
	/**
	 * Sum of the durations of finished segments; deleteLastRecord recomputes it from the list.
	 */
	long recordDurationUs = 0;
	/**
	 * Cap on the total length; Long.MAX_VALUE means no cap until setRecordDurationUs sets a
	 * positive value.
	 */
	private long maxRecordDurationUs = Long.MAX_VALUE;
	
	/**
	 * Set by setSurface when a new surface is staged and cleared by rebuildSurface once it is
	 * applied; while set, further setSurface calls are ignored.
	 */
	private AtomicBoolean surfaceChanged = new AtomicBoolean(false);
	private AtomicBoolean surfaceUpdated = new AtomicBoolean(false);
	private AtomicBoolean paused = new AtomicBoolean(false);
	/**
	 * The loop encodes frames while this is set; clearing it makes the loop hand the current
	 * recorder off on its next pass.
	 */
	private AtomicBoolean recording = new AtomicBoolean(false);


	/**
	 * Recorder for the segment in progress; it is created by startRecord and set to null once
	 * handed to the finish thread.
	 */
	private SegmentRecorder recorder = null;
	
	AudioComposer audioComposer;

	/**
	 * Gates drawing in the loop; changeCamera clears it while the camera is switched.
	 */
	private AtomicBoolean cameraActive = new AtomicBoolean(false); // 摄像头是否打开使用中.

	private boolean micMuted = false;
	
	/* 请求停止, 并且结束正在录制的片段 */
	boolean stopRequested = false;

	/**
	 * Thread running StopRecordTask; while it is non-null, pauseRecord and stopRecordAsync return
	 * early.
	 */
	Thread stopThread = null;
	/**
	 * Thread running SegmentFinishTask for finishedRecorder; only one exists at a time, and
	 * afterSegmentAdded clears it.
	 */
	Thread finishThread = null;
	

	private MvAssetLayer foregroundVideo = null;
	private BitmapLayer2 foregroundBitmap = null;
	private LXCamLogoLayer logoLayer = null;


	private LSOLayer backgroundLayer = null;
	
	private CameraController camera;
	
	private List<LSOLayer> cameraLayers;
	private LayerGroup foregroundGroup;
	private LayerGroup backgroundGroup;

	SegmentRecorder finishedRecorder;
	/**
	 * Length of the segment in progress, read from the recorder each encoded frame.
	 */
	long segmentDurationUs=0;
	/**
	 * Time base for elapsedMicros; -1 until its first call.
	 */
	private long startNanos = -1;

	private OffscreenRender offscreenRender = null;
	private PixelReader pixelReader = null;
	/**
	 * Set by takePictureAsync and cleared by drawFrame after one picture is read.
	 */
	private AtomicBoolean takePictureRequested = new AtomicBoolean(false);
	

	

	/**
	 * 构造函数,指定显示和编码参数
	 * 
	 * @param context
	 * @param previewWidth
	 * @param previewHeight
	 */
	public LSOCameraRunnable(Context context, int previewWidth, int previewHeight) {
		super();
		this.context = context;
		this.previewWidth = previewWidth;
		this.previewHeight = previewHeight;
		cameraLayers = new ArrayList<>();
		foregroundGroup = new LayerGroup();
		backgroundGroup = new LayerGroup();
		
		// CameraLayer and MediaUtils hold the context in static fields, so the most recently
		// constructed runnable's context is the one they use.
		CameraLayer.mContext=context;
		MediaUtils.context =context;
	}

	

	/**
	 * 构建窗口surface,为了把数据显示到FBO上.<br>
	 * 注意: 当surface发生变化的时候才会调用.
	 */
	private void rebuildSurface() throws Exception {
		// Acts only when setSurface staged a change with positive display sizes; it runs on the
		// render thread so the new surface can be made current there.
		if (surfaceChanged.get() && pendingTexture != null&& pendingDisplayHeight>0 && pendingDisplayWidth>0 ) {
			// The old window surface is released before the staged texture is wrapped.
			if (windowSurface != null) {
				windowSurface.release();
				windowSurface = null;
			}

			if (pendingTexture != null) {
				windowSurface = new EglWindowSurface(eglCore,new Surface(pendingTexture));
				// On failure the EGL core is released and the exception reaches run()'s catch,
				// which stops the loop and reports error 1200.
				if (!windowSurface.create()) {
					if (eglCore != null) {
						eglCore.release();
						eglCore = null;
					}
					LSOLog.e(LSOCameraRunnable.class.getName()+" build window surface error.");
					throw new Exception("LSOCameraRender build window surface error.");
				}
			}

			// Update things
			previewWidth = pendingPreviewWidth;
			previewHeight = pendingPreviewHeight;

			displayWidth = pendingDisplayWidth;
			displayHeight = pendingDisplayHeight;

			//绑定此surface,才能绘制.
			windowSurface.makeCurrent();
			GlSurface.setViewport(displayWidth, displayHeight);
			GlUtil.clearColor(0f, 0f, 0f, 0f);
			GlUtil.clear(GLES20.GL_COLOR_BUFFER_BIT);
			
			//修改前景所有绑定的图片的大小.
			synchronized (foregroundGroup) {
				List<LSOLayer> layers = foregroundGroup.getLayers();
				for(LSOLayer layer : layers){
						layer.setRenderSize(previewWidth, previewHeight, displayWidth, displayHeight);
				}
			}
			surfaceChanged.set(false);
			surfaceUpdated.set(false);
		}

	}
	
	/**
	 * 开启另外一个线程来合并视频片段
	 */
	final void concatSegmentsAsync(){
        // The merge runs on TaskExecutor, off the render thread that calls this after its loop
        // ends.
        if(segments!=null){
            TaskExecutor.getInstance().execute(new SegmentConcatTask(this));
        }
	}
	
	/**
	 * 释放掉音频层
	 */
	private void releaseAudioLayers(){
		if(audioLayers!=null){
	       TaskExecutor.getInstance().execute(new AudioLayerRemoveTask(this));
		}
	}

	/**
	 * 获取当前时间距离第一帧时的偏移.
	 * @return
	 */
	private long elapsedMicros() {	
		// The first call stores the current time and returns 0; later calls return the difference.
		// For example, getCurrentTime values of 5000 and then 5040 are stored as 5000000 and
		// 5040000, so the second call returns 40000.
		long prev = startNanos;
		long now = MediaUtils.getCurrentTime() * 1000;

		if (prev == -1) {
			startNanos = now;
			return 0;
		}
		return (now - prev);
	}

	/**
	 * 用所有音频图层创建音频合成器, 从录制的总时长开始合成.
	 */
	void startAudioComposer() {
		// With no audio layers, no composer is created here. Otherwise each layer's cut range,
		// volume and looping are copied, and composition starts at the recorded total.
		List<LSOAudioLayer> layers = audioLayers;
		if (layers != null && layers.size() > 0) {
			audioComposer = new AudioComposer();
			audioComposer.setDurationUs(recordDurationUs);
			for (LSOAudioLayer aLayer : audioLayers) {
				aLayer.setForcePlaying(true);
				ComposerAudio audio = audioComposer.addAudio(aLayer.getCachedPath(), aLayer.getOriginalDurationUs(), aLayer.getStartTimeOfComp());
				if (audio != null) {
					audio.setCutTimeUs(aLayer.getCutStartTimeUs(), aLayer.getCutEndTimeUs());
					audio.setVolume(aLayer.getAudioVolume());
					audio.setLooping(aLayer.isLooping());
				}
			}
			audioComposer.start();
		}
	}

	/**
	 * 把录制的各个片段合并为一个MP4文件.
	 * @return 合并后的文件路径
	 */
	String concatSegments() {
		// With one segment and an active composer, the segment's own file is returned; without a
		// composer, it is copied to a fresh MP4 path. Several segments are concatenated in list
		// order into the fresh path.
		String path = FileUtil.createMp4Path();
		if (segments.size() == 1) {
			AudioComposer composer = audioComposer;
			RecordSegment segment = segments.get(0);
			if (composer != null) {
				path = segment.path;
			} else {
				MediaUtils.copyFile(segment.path, path);
			}
		} else {
			BoxVideoEditor editor = new ConcatVideoEditor();
			List<String> paths = new ArrayList<>();
			for (RecordSegment segment : segments) {
				paths.add(segment.path);
			}
			editor.executeConcatMP4(paths, path);
		}
		return path;
	}
	
	
	/**
	 * 绘制画面到对应的surface(FBO)上 
	 * 注意:这里只是绘制各个layer的画面到FBO上.
	 */
	private void drawFrame() {  
	   //定位到摄像头的FBO上
		if(windowSurface!=null){
			
			// Each group first renders to its FBO, then everything is drawn to the window in the
			// same order: background, camera, foreground, logo. Later layers cover earlier ones.
			windowSurface.makeCurrent();
			
			for(LSOLayer layer : cameraLayers) {
				// elapsedMicros is called separately for each layer and group, so each one gets a
				// slightly later time.
				layer.setCurrentTimeUs(elapsedMicros());
			}
				
			//给layer设置当前时间.
			backgroundGroup.setCurrentTimeUs(elapsedMicros());
			backgroundGroup.renderToFbo();
			
			
			//先绘制camera到FBO上.
			for(LSOLayer layer : cameraLayers) {
				layer.drawFrame();
			}
		
			
		  //设置当前时间.
			foregroundGroup.setCurrentTimeUs(elapsedMicros());
			foregroundGroup.renderToFbo();
			
		
			if(logoLayer !=null){
				// The logo is initialised lazily here, on the thread that owns the GL context.
				if(logoLayer.isInit()==false){
					logoLayer.init();
				}
				logoLayer.setCurrentTimeUs(elapsedMicros());
				logoLayer.renderToFbo();
			}
		
            //绑定到显示的windowsurace上.
			GlSurface.setViewport(displayWidth, displayHeight);
			GlSurface.prepare();
			 // 清屏颜色
			GlUtil.clearColor(0f,0f,0f,1.0f);
			
			// If the shader cannot begin, error 1204 is reported and the loop is stopped.
			if(!LayerShader.begin(0f,0f,0f,0.0f,0x01)){
				sendErrorMessage(1204);
				cancel();
				running.set(false);
				return;
			}
			
	          backgroundGroup.draw();
	          for(LSOLayer layer : cameraLayers) { 
		          layer.draw();
	          }
	          foregroundGroup.draw();
	          
	          if(logoLayer!=null)
	        	  logoLayer.draw();

	          LayerShader.end();
			   
	          // The presentation time is the elapsed time since the first drawn frame.
	          windowSurface.setPresentationTime(elapsedMicros());
	          windowSurface.swapBuffers();
	          
	          
	//     ---------------------------------------------------------   //
	       /** 如果设置了拍照.     **/
		   if(takePictureRequested.get()){
			   if(offscreenRender ==null){
				   offscreenRender=new OffscreenRender(previewWidth, previewHeight,previewWidth, previewHeight);
			   }
			   int width =previewWidth;
			   int height=previewHeight;
			   offscreenRender.begin();
			   LayerShader.begin(0f,0f,0f,0f,0x07);
			   for(LSOLayer layer : cameraLayers){ 
				        layer.updateTexture(); // 更新纹理
				        layer.draw();
				        layer.restoreTexture();
			   }
			    foregroundGroup.drawOffscreen();
			    if(logoLayer!=null){
			    	logoLayer.updateTexture(); // 更新纹理
			    	logoLayer.draw();
			    	logoLayer.restoreTexture();
			    }
			    LayerShader.end();
			    
		        if(pixelReader==null){
		        	pixelReader=new PixelReader(width, height);
		        }
		        pixelReader.readPixels();
		        ByteBuffer buffer=  pixelReader.readPixels();
		        if(buffer!=null){
			        sendPixelBuffer(width,height, buffer);
		        }
		        takePictureRequested.set(false);
		        offscreenRender.end();
		   }
		}
	}

	/**
	 * Cause calling thread to wait until a new frame is available
	 */
	final void waitForFrame() {
		// The wait is bounded to 3000 ms, so start() returns even if the render thread never
		// signals.
		frameAvailable = false; //当有新的数据时，会notify.
		synchronized (frameLock) {
			try {
				frameLock.wait(3000);
			} catch (InterruptedException ie) {
				LSOLog.e("DrawPadCamera wait out.",ie);
			}
		}
	}

	/**
	 * Cause calling thread to wakeup and handle a new frame
	 */
	final void notifyFrame() {
		synchronized (frameLock) {
			frameAvailable = true;
			frameLock.notify();
		}
	}

	/**
	 * 增加一个带音频的视频图层.<br>
	 * 注意.此函数必须在录制开始前调用。
	 * 
	 * @param path 视频地址
	 * @param startTimeUs 开始时间
	 * @param endTimeUs 结束时间
	 * @return LSOAudioLayer
	 */
	public LSOAudioLayer addAudioLayer(String path, long startTimeUs,
			long endTimeUs) {
		String errmsg=null;
		// An audio layer is rejected when MediaUtils.completed is set, while recording, or once
		// any segment has been recorded.
		if (MediaUtils.completed.get() == true) {
			errmsg="add audio layer error. must add layers in order";
		} else {
			if (isRecording()==true) {
				errmsg="add audio layer error. is recording...";
			}else if(segments.isEmpty()==false){
				
				errmsg="not support add audio after record video...";
				
			}else{
		        VideoInfo mInfo=new VideoInfo(path);
		        // Only sources that prepare and carry audio are accepted. The layer starts paused
		        // at the current recorded total with no end time; startRecord resumes it.
		        if(mInfo.prepare() && mInfo.hasAudio()){
					LSOAudioLayer aLayer = new LSOAudioLayer(mInfo, true,
							startTimeUs, endTimeUs);
					aLayer.preparePlayer();
					aLayer.setStartTimeOfComp(recordDurationUs);
					aLayer.pausePlayback();
					aLayer.setForcePlaying(false);
					aLayer.setEndTime(Long.MAX_VALUE);
					audioLayers.add(aLayer);
					return aLayer;
		        }else{
		        	errmsg="addAudioLayer error.path is :"+path;
		        }
			}
		}
		LSOLog.e(errmsg);
		return null;
	}

	public LSOLayer addGifLayer(String path) {
		GifLayer2 gifLayer=null;
		// Returns null when the loop is not running. The GIF is sized to the current preview and
		// display and joins the foreground group.
		if (running.get()) {

			try {
				gifLayer=new GifLayer2(new FileDataSource(path));
				gifLayer.setDrawSize(previewWidth, previewHeight, displayWidth, displayHeight);
				foregroundGroup.addLayer(gifLayer);
				gifLayer.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		return gifLayer;
	}

	/**
	 * Stops the DrawPad
	 */
	public void cancel() {
		running.set(false);
	}

	/** 不使用绿屏抠像 */
	public void cancelGreenMatting() {
		if(camera!=null){
			camera.cancelGreenMatting();
		}
	}

	/**
	 * 切换摄像头
	 */
	public void changeCamera() {
		// Switching is skipped without a camera, while recording, or when no front camera is
		// supported.
		if (camera==null || (isRecording()) || !CameraLayer.isSupportFrontCamera()) {
			return;
		}else{
			// Drawing is gated off and both groups are paused around the switch, then everything
			// is resumed.
			cameraActive.set(false); // 先设定为不可用状态.

			backgroundGroup.setPaused(true); // 设置为暂停状态.
			foregroundGroup.setPaused(true);
			 
			camera.switchCamera();
		
			cameraActive.set(true);
			
			foregroundGroup.setPaused(false);
			backgroundGroup.setPaused(false);
		}
	}

	public void changeFlash() {
		if(camera!=null)
   	    	camera.toggleFlash();
	}

	/**
	 * 删除最近录制的一段.
	 * @return 如果删除成功，返回true 
	 */
	public boolean deleteLastRecord() {
		// A pending recorder or a running finish thread also blocks deletion, since its segment has not reached the list yet.
		if (recording.get() || recorder!=null || finishThread!=null) {
			LSOLog.e("deleteLastRecord error. is recording...");
			return false;
		}else{
			
			if(this.segments.size() >0){
				// The file is deleted before the entry, and the total is rebuilt from the
				// remaining segments. For example, segments of 2000000 and 3000000 µs leave a
				// total of 2000000 after deleting the last.
				FileUtil.deleteFile(this.segments.get(this.segments.size() - 1).path);
				this.segments.remove(this.segments.size() - 1);
				
				 recordDurationUs=0;
				 if(this.segments.size() >0){
				    for (RecordSegment s : segments) {
				    	recordDurationUs += s.durationUs;
		            }
				 }
				 segmentDurationUs =0;
			     LSOLog.d("delete last record .segment size"+this.segments.size()+" duration is : "+recordDurationUs);
			     return true;
			}
		}
		return false;
	}

	/**
	 * 对焦
	 * @param x
	 * @param y
	 */
	public void doFocus(int x, int y) {
		if(camera!=null)
			camera.focus(x, y);
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		running.set(false);
	}

	public long getRecordDurationUs() {
		return this.recordDurationUs;
	}

	/**
	 * 获取当前的变焦比例.
	 * 
	 * @return
	 */
	public int getZoom() {
		// Returns 1 when no camera is open.
		int ret = 1;
		if(camera!=null){
			ret = camera.getZoom();
		}
		
		return ret;
	}

	public boolean isGreenMatting() {
		return (camera !=null && camera.isGreenMatting());
	}

	/**
	 * 判断是否正在录制.
	 * 
	 * @return
	 */
	public boolean isRecording() {
		// True only while the flag is set and a recorder exists, so it turns false as soon as the
		// loop hands the recorder off.
		return (recording.get() && recorder!=null);
	}

	public boolean isRunning() {
		return running.get();
	}

	public void onActivityPaused(boolean sspaused) {
		paused.set(sspaused);
		backgroundGroup.setPaused(sspaused);
		foregroundGroup.setPaused(sspaused);
	}

	public void pauseRecord() {
		// Ignored while a stop task runs. Clearing recording lets the loop pass the recorder to a
		// finish thread on its next pass, and the audio layers are paused so their position
		// matches the recorded length.
		if (stopThread != null) {
			return;
		}
		recording.set(false);
		for (LSOAudioLayer aLayer : audioLayers) {
			aLayer.pausePlayback();
		}
	}

	@Override
	public void release() {
		// This only ends the loop; run() releases the camera, layers and EGL objects after the
		// loop exits.
		cancel();
	}

	/**
	 * 删除所有的音频图层
	 */
	public void removeAllAudioLayer() {
		// Audio layers are kept while recording.
		if (!isRecording()) {
			releaseAudioLayers();
		}
	}

	/**
	 * 删除合成中的一个音频图层.
	 * 
	 * @param layer
	 */
	public void removeAudioLayer(LSOAudioLayer layer) {
		if (isRecording()) {
			return;
		}
		if (layer != null && audioLayers.contains(layer)) {
			layer.release();
			audioLayers.remove(layer);
		}
	}

	public void removeBackGroundLayer() {
		if(backgroundGroup!=null){
			backgroundGroup.removeAllLayers();
		}
	}
	/**
	 * 删除前景图层.
	 */
	public void removeForeGroundLayer() {
		if(foregroundGroup!=null){
			foregroundGroup.removeAllLayers();
		}
	}

	/**
	 * 主循环,
	 */
	@Override
	public void run() {
		try {
			// Setup order matters: EGL core, window surface, viewport, then the camera. The camera
			// is set up on this thread, where the GL context is current.
			eglCore = new EglCore(1);
			windowSurface = new EglWindowSurface(eglCore, new Surface(displaySurface));
			started = windowSurface.create();

			// On failure, start() is woken and returns false.
			if (!started) {
				if (eglCore != null) {
					eglCore.release();
					eglCore = null;
				}
				notifyFrame(); //在start()函数中等待这里完成.
				return;
			}
			windowSurface.makeCurrent();
			GlSurface.setViewport(displayWidth, displayHeight);
			GlSurface.prepare();
			
			GlUtil.clearColor(0f,0f,0f,1.0f);
		
			
			camera = new CameraController(context, frontCamera, previewWidth, previewHeight);
			camera.setupCamera();
			camera.setDrawSize(previewWidth,previewHeight,displayWidth,displayHeight);
			camera.init();
			
			// A camera that did not open is turned into an exception, so the catch releases
			// everything and reports error 1200.
			if(camera.isOpened()==false){
				throw new Exception("camera open error.");
			}
			
			
			cameraLayers.add(camera);
			
			// started is set before notifyFrame so that start() returns true.
			started = true;
			running.set(true);
			notifyFrame(); // 触发start()函数中的等待.

			//OpenGL Program.
			LayerShader.init();
			
			
			//设置backgroundGroup的最大时间.
			backgroundGroup.setMaxDurationUs(maxRecordDurationUs);
			foregroundGroup.setMaxDurationUs(maxRecordDurationUs);
			

			cameraActive.set(true);
			
			while (running.get()) {
				// Frames are drawn and encoded only when the camera is ready and active; a staged
				// surface change is applied first.
				if (camera!=null && camera.isReady()&& cameraActive.get()) {
					rebuildSurface();
					drawFrame();
					
					/*判断正在记录中 */
					if (recording.get()) {
						// When beginFrame returns true, the same layer stack is drawn a second
						// time for the encoder.
						if (recorder!=null && recorder.beginFrame(eglCore)) {
							backgroundGroup.draw();
							for(LSOLayer baseLayer : cameraLayers){
								baseLayer.draw();
							}
							foregroundGroup.draw();
							
							if(logoLayer!=null)
								logoLayer.draw();
							
							segmentDurationUs = recorder.getDurationUs();
							
							// Recording stops once the segment plus the finished total reaches the
							// cap. For example, a total of 4000000, a segment of 1500000 and a cap
							// of 5000000 give 5500000, which clears recording.
							if ((segmentDurationUs + recordDurationUs) >= maxRecordDurationUs) {
								recording.set(false);
							}
							
							sendProgress(segmentDurationUs,segmentDurationUs + recordDurationUs);
						} 
						
					}else{
						if (recorder!=null){
							// 在另外的线程中结束当前片段的编码.
							SegmentRecorder cRecorder=recorder;
							// Only one finish thread at a time; if one is already running, this
							// recorder is kept and handed off on a later pass.
							if(finishThread ==null){
							  // The recorder is handed to the finish thread, and recorder is set
							  // to null so startRecord can create the next one.
							  finishedRecorder =cRecorder;
							  finishThread =new Thread(new SegmentFinishTask(this));
							  finishThread.start();
							  recorder =null;
							 }
						}
					}
				}
				
				// Textures are updated on every pass, even when nothing is drawn.
				backgroundGroup.updateTextures();
				foregroundGroup.updateTextures();
				
				// 画面较大时,睡眠10毫秒,防止CPU跑满.
				if(displayHeight*displayWidth > (1440*1440)){
					MediaUtils.sleepMillis(10);
				}
			}
			
			// After the loop: merge segments, release audio, shader, groups, camera, offscreen
			// target, window surface and EGL core, then wake any waiter.
			concatSegmentsAsync(); //异步合并为一个MP4文件.
			releaseAudioLayers();  //释放掉音频层
            
			//退出以后,清理掉OpenGL Program
			LayerShader.release();
			
			running.set(false);
		
			backgroundGroup.release();
			foregroundGroup.release();
			
			camera.releaseCamera();
			   
			if(offscreenRender!=null){
				offscreenRender.release();
				offscreenRender =null;
			}
			
			if (windowSurface != null) {
				windowSurface.release();
				windowSurface = null;
			}
			
			if (eglCore != null) {
				eglCore.release();
				eglCore = null;
			}
		
			displaySurface = null;
			camera =null;
			notifyFrame();
		} catch (Exception e) {
			// Any setup or loop exception releases the camera and EGL objects, wakes start(), and
			// reports error 1200.
			started = false;
			running.set(false);
			if (camera != null) {
				camera.releaseCamera();
				camera = null;
			}
			if (windowSurface != null) {
				windowSurface.release();
				windowSurface = null;
			}
			if (eglCore != null) {
				eglCore.release();
				eglCore = null;
			}
			notifyFrame();
			e.printStackTrace();
			
			sendErrorMessage(1200);
			LSOLog.e("camera runnable is error!!!",e);
		}

	}

	public void setBackGroundAsset(LSOAsset asset) {
		
		// Only while running: the previous background is removed, and only bitmap assets create a
		// new one, so a video asset leaves no background.
		if (running.get()) {
			if (backgroundLayer != null) {
				backgroundGroup.removeLayer(backgroundLayer);
				backgroundLayer = null;
			}
			
			if(asset!=null){
				if (asset.isBitmap()) {
					backgroundLayer = new BitmapLayer2(asset.bitmapSource.getBitmap());
				}else {
					asset.isVideo();
				}
				
				if(backgroundLayer!=null){
					try {
						backgroundLayer.setRenderSize(previewWidth, previewHeight, displayWidth,displayHeight);
						backgroundLayer.setScaleType(LSOScaleType.CROP_FILL_COMPOSITION);
						backgroundLayer.setEndTimeUs(maxRecordDurationUs);
						backgroundGroup.addLayer(backgroundLayer);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			
		}
	}

	/**
	 * 设置摄像头美颜的级别
	 * @param s
	 */
	public void setBeautyLevel(float s){
		if(camera!=null)
			camera.setBeautyLevel(s);
	}
	
	/**
	 * 设置显示SurfaceTexture.
	 * @param surface
	 * @param width
	 * @param height
	 */
	public void setDisplaySurface(SurfaceTexture surface, int width, int height) {

		// run() wraps this texture when start() launches the thread.
		this.displaySurface = surface;
		this.displayWidth = width;
		this.displayHeight = height;
		surfaceChanged.set(false);
	}
	
	/**
	 * 设置滤镜.
	 * @param filter
	 */
	public void setFilter(LanSongFilter filter){
		if(camera!=null)
			camera.setFilter(filter);
	}
	
	public void setForeGroundBitmap(LSOAsset asset){
		// Bitmap and video foregrounds are exclusive; both are removed before a bitmap is added.
		if (running.get()) {
			if (foregroundBitmap != null) {
				foregroundGroup.removeLayer(foregroundBitmap);
				foregroundBitmap = null;
			}
			if(foregroundVideo!=null){
				foregroundGroup.removeLayer(foregroundVideo);
				foregroundVideo=null;
			}
			if(asset!=null && asset.isBitmap()){
				try {
					foregroundBitmap = new BitmapLayer2(asset.bitmapSource.getBitmap());
					foregroundBitmap.setDrawSize(previewWidth, previewHeight, displayWidth,displayHeight);
					foregroundBitmap.setScaleType(LSOScaleType.CROP_FILL_COMPOSITION);
					foregroundBitmap.setMaxDurationUs(maxRecordDurationUs);
					foregroundGroup.addLayer(foregroundBitmap);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void setForeGroundVideoPath(String f_path,String fAudioPath){

		try {
		 // The asset is built before the running check; a path equal to the current video's keeps
		 // the existing layer.
		 LSOMvAsset2 asset=  new LSOMvAsset2(f_path, fAudioPath);
			if (running.get() ) {
				if (foregroundVideo != null) {
					if (foregroundVideo.getOriginalPath().equals(f_path)) {
						LSOLog.d("setForeGroundVideoPath error. same path.");
						return;
					} else {
						foregroundGroup.removeLayer(foregroundVideo);
						foregroundVideo = null;
					}
				}
				// 取消掉之前的前景图片.
				if(foregroundBitmap!=null){
					foregroundGroup.removeLayer(foregroundBitmap);
					foregroundBitmap=null;
				}
				// 设置新的前景层.
				foregroundVideo = new MvAssetLayer(asset);
				foregroundVideo.setRenderSize(previewWidth, previewHeight, displayWidth,displayHeight);
				foregroundVideo.setScaleType(LSOScaleType.CROP_FILL_COMPOSITION);
				foregroundVideo.setEndTimeUs(maxRecordDurationUs);
				foregroundGroup.addLayer(foregroundVideo);
			} else {
				LSOLog.e("setForeGroundVideoPath error!"+asset.getVideoPath()+" size:"+asset.width+" x "+asset.height);
			}
		} catch (Exception e) {
			e.printStackTrace();
			LSOLog.e("setForeGroundVideoPath error!",e);
		}
		
	}
	
	/**
	 * 设置是否使用前置摄像头.
	 * @param frontCamera
	 */
	public void setFrontCamera(boolean frontCamera) {
		this.frontCamera = frontCamera;
	}
	
	/**
	 * 使用绿屏抠像,把绿色抠掉.
	 */
	public void setGreenMatting() {
       if(camera!=null)
		camera.setGreenMatting();
	}
	
	/**
	 * 添加logo图层.
	 * @param asset
	 * @param pos
	 * @return
	 */
	public LSOLayer setLogoLayer(LSOAsset asset,LSOLayerPosition pos) {
		// Only a bitmap asset while running is accepted; it replaces the previous logo.
		if (running.get() && asset!=null && asset.isBitmap()) {
			if (logoLayer != null) {
				foregroundGroup.removeLayer(logoLayer);
				logoLayer = null;
			}
			try {
				logoLayer =new LXCamLogoLayer(asset.bitmapSource.getBitmap());
				logoLayer.setDrawSize(previewWidth, previewHeight, displayWidth, displayHeight);
				logoLayer.setPosition(pos);
				logoLayer.setMaxDurationUs(maxRecordDurationUs);
				foregroundGroup.addLayer(logoLayer);
				return logoLayer;
			} catch (Exception e) {
				e.printStackTrace();
				LSOLog.e("setLogoLayer error!");
				return null;
			}
		}
		LSOLog.e("setLogoLayer error!");
		return null;
	}
	
	/**
	 * 设置是否静音.
	 * @param value
	 */
	public void setMicMute(boolean value) {
		// Read when startRecord creates the next SegmentRecorder, so it affects segments started
		// after the call.
		this.micMuted = value;
	}
	
	
	public void setRecordDurationUs(long maxDurationUs) {
		// Non-positive values are ignored and the previous cap is kept.
		if (maxDurationUs > 0) {
			this.maxRecordDurationUs = maxDurationUs;
		}
	}
    
	
    //pending ,待定
	private SurfaceTexture pendingTexture;
	private int pendingPreviewWidth;
	private int pendingPreviewHeight;
	private int pendingDisplayWidth;
	private int pendingDisplayHeight;
	
	public void setSurface(int viewWidth, int viewHeight, SurfaceTexture surface, int displayWidth, int displayHeight) {
        // Ignored while a change is still pending, before the loop runs, or with no surface.
        if (surfaceChanged.get() || running.get()==false || surface == null) {
        	LSOLog.d(" switchCompSurface method not work  is Running is:"+running.get());
        	return;
        }
        
         if (viewWidth <= 0 || viewHeight <= 0 ||displayWidth <= 0 || displayHeight <= 0) {
        	 LSOLog.d(" switchCompSurface method not work  is Running is:"+running.get());
        	 return;
         }
         
         // A request identical to the current sizes and surface is dropped.
         if (viewWidth == previewWidth && 
         		viewHeight == previewHeight && 
         		displayWidth == this.displayWidth &&
 				displayHeight == this.displayHeight &&
 				surface == displaySurface ) {
 				LSOLog.d("all value is same  switchCompSurface method not work ");
                return;
         } else {
        	
        	// Staged only; the sizes take effect on the next loop pass in rebuildSurface.
        	this.pendingTexture = surface;
        	this.pendingPreviewWidth = viewWidth;
        	this.pendingPreviewHeight = viewHeight;
        	this.pendingDisplayWidth = displayWidth;
        	this.pendingDisplayHeight = displayHeight;
        	surfaceUpdated.set(true);
        	surfaceChanged.set(true);
        	LSOLog.d("switchCompSurface work . newSurface != this.surface is: "+(pendingTexture!=displaySurface));
        }
       
	}
	
	/**
	 * 设置摄像头变焦的比例.
	 * 
	 * @param value
	 *            变焦的比例.
	 */
	public void setZoom(int value) {
		if(camera!=null)
			  camera.setZoom(value);
	}
	
	/**
	 * 启动方法
	 * @return
	 */
	 public boolean start() {
	    // A second call while running starts no new thread and returns the earlier result.
	    if (running.get() == false) {
	       new Thread(this).start();
	       waitForFrame();
	    }
	    return started;
	 }
    
	 /**
	  * 开始录制.
	  */
	public void startRecord() {
		if (recording.get()) {
			return;
		}

		// Waits at most 2 s for a pending stop task before starting a new segment.
		if (stopThread != null) {
			try {
				stopThread.join(2000);  //最多等待2秒,如果stopThread执行结束会继续执行.
				stopThread = null;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		// With no segments left, both totals start from zero.
		if (segments.isEmpty()) {
			recordDurationUs = 0;
			segmentDurationUs =0;
		}

		for (LSOAudioLayer aLayer : audioLayers) {
			aLayer.setForcePlaying(false);
			aLayer.resumePlayback();
			// Each audio layer restarts at the current recorded length so sound lines up with the
			// next segment.
			aLayer.setStartTimeOfComp(recordDurationUs+ segmentDurationUs); // 设置开始的偏移.
		}
		
		recorder = new SegmentRecorder(previewWidth, previewHeight,micMuted);
		recording.set(true);
	}

	/**
	 * 结束录制,会在后台合成此视频.
	 */
	public void stopRecordAsync() {
		if (stopThread != null) {
			return;
		}
		// Marks the stop and pauses, so the loop finishes the running segment before
		// StopRecordTask merges.
		if (recording.get()) {
			stopRequested = true;
			pauseRecord();
		}
		
		if (stopThread == null) {
			stopThread =new Thread(new StopRecordTask(this));
			stopThread.start();
		}
	}

	 /**
	     * 调用拍照.异步的拍照.
	     *
	     * @param listener 通过设置监听来获取bitmap
	     */
	public void takePictureAsync(OnTakePictureListener listener) {
		// A request made while another is pending is ignored, and its listener is not set.
		if(takePictureRequested.get()==false){
			setOnTakePictureListener(listener);
			takePictureRequested.set(true);
		}
	}

	/** Waits until the segment being finished on the finish thread is in the list, so merging sees it. */
	void stopSegmentRecorder() {
		Thread t = finishThread;
		// Joining is skipped when called from the finish thread itself, since a thread cannot wait
		// for itself.
		if (t != null && t != Thread.currentThread()) {
			try {
				t.join();
			} catch (InterruptedException e) {
				LSOLog.e("stop segment recorder interrupted.", e);
			}
		}
	}

	/** Drops the recorder whose segment is in the list now. */
	void releaseSegmentRecorder() {
		finishedRecorder = null;
	}

	/** The finished segment is counted in recordDurationUs; the next one starts from zero and may get its own finish thread. */
	void afterSegmentAdded() {
		segmentDurationUs = 0;
		finishThread = null;
	}

	/** Reports the recorded total after a segment was added. */
	void notifySegmentChanged() {
		sendProgress(segmentDurationUs, recordDurationUs);
	}

	/** After the segments were merged, the next recording starts a fresh total. */
	void resetAfterStop() {
		recordDurationUs = 0;
		segmentDurationUs = 0;
	}

	/** Lets stopRecordAsync start a new stop task. */
	void onStopFinished() {
		stopRequested = false;
		stopThread = null;
	}
}
