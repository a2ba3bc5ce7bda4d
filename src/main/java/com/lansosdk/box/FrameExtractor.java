/*
 * Decodes a video file on its own thread into a small queue of VideoFrame objects that callers
 * drain with pollFrame. start8 launches the thread and waits up to 2 seconds for the first frame
 * to be queued. decode then keeps reading frames, skipping repeated timestamps and pausing while
 * five are queued, and ends with a frame marked end-of-stream. Each frame can be rotated by the
 * video's angle, cropped and scaled. At evenly spaced times a frame is also drawn through a GL
 * renderer, whose latest picture getCurrentBitmap returns. setTimeRange is refused once decoding
 * runs.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;

import com.lansosdk.LanSongAe.util.HwSupportChecker;

import java.io.IOException;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 一个视频文件的帧提取,专门用在把视频文件转换成帧数据的过程.
 * 
 * 开启线程,把视频文件的数据进行解码,把解码后的图像每帧数据放在一个队列里.
 * <p>
 * 提供外部获取队列里的帧的接口.
 */
public final class FrameExtractor implements Runnable {

	private  MediaFileReader reader;
	private BoxMediaInfo mediaInfo;
	private Queue<VideoFrame> frameQueue;

	/**
	 * True while the decode loop runs. release clears it to stop the loop, and start8 returns it
	 * as its result.
	 */
	private AtomicBoolean running = new AtomicBoolean(false);
	/**
	 * Guards offers and polls on frameQueue between the decode thread and the caller.
	 */
	private Object queueLock = new Object();

	private boolean endOfStream;
	private boolean cancelled;
	/**
	 * Set from the eos flag of the frame taken in pollFrame's first branch, and returned by
	 * isKeyFrame.
	 */
	private boolean keyFrame;

	private int width;
	private int height;
	
	/**
	 * The crop rectangle is rounded to even values by setCropRect. It applies only when both sizes
	 * are above zero, and it is cut from the already rotated frame.
	 */
	private int cropWidth; //叠加的裁剪的后的 宽度
	private int cropHeight;//叠加的裁剪的后的 高度
	
	private int cropX;//裁剪   
	private int cropY;//
	
	/**
	 * When true, every frame goes through the layout conversion and the rotation stage, even at an
	 * angle of 0.
	 */
	public boolean rotate =true; //是否按照视频的角度旋转

	private float rotateAngle;
	
	/**
	 * startLock and started let start8 and release block until the decode thread signals either
	 * that the first frame is queued or that a cancelled decode has ended.
	 */
	private final Object startLock = new Object();
	private volatile boolean started = false;
	
	/**
	 * Work buffers are allocated on first use and reused for every later frame, keeping the size
	 * they had when first allocated.
	 */
	private byte[] rawFrame=null; 
	private byte[] convertBuffer=null;
	private byte[] cropBuffer=null;
	private byte[] rotateBuffer=null;
	
	private byte[] resizeBuffer=null;
	private byte[] mirrorBuffer =null;
	
	/**
	 * Non-positive sizes leave frames at their rotated and cropped size.
	 */
	private int targetWidth = -1; //缩放后的宽度
	private int targetHeight = -1;//缩放后的高度
	
	/**
	 * sliceCount pictures are taken at multiples of sliceIntervalUs, and sliceCounter counts how
	 * many have been taken so far.
	 */
	private int sliceCount = 0;
	private long sliceIntervalUs = 0; //间隔.
	
	private long sliceCounter = 0; 
	private float scale = 1.0f;  //截图的缩放比例

	//用来剔除重复的帧.
	private long lastTimestamp=0; 
	private long durationUs; //时长.
	private long frameDurationUs;  //一帧的时长
	private byte[] rgbaBuffer ;
	private GlFrameRenderer renderer=null;
	/**
	 * Takes the size, rotation angle and duration from the media info, converting vDuration to
	 * microseconds (2.5 becomes 2500000), and opens a reader on its file path. A null info fails
	 * with IOException.
	 */
	public FrameExtractor(BoxMediaInfo info) throws IOException {
		
		if (info==null) {
			throw new IOException("input error 40081");
		}
		this.mediaInfo =info;
		width = info.vWidth;
		height = info.vHeight;
	     
		frameQueue = new LinkedList<VideoFrame>();
		endOfStream = false;
		running.set(false);
		
		rotateAngle = mediaInfo.vRotateAngle;
		
		durationUs = (long)(info.vDuration *1000000);
		
		reader =new MediaFileReader(info.filePath);
	}

	/**
	 * 队列的长度 
	 */
	private static final int QUEUE_LENGTH = 5;
	/**
	 * 开始给queue队列里添加数据了.
	 */
	private void decode() throws Exception{
		frameQueue.clear();
		keyFrame =false;
		running.set(true);
		endOfStream = false;
		
		// One frame takes width*height*3/2 bytes, so 1280x720 gives 1382400.
		rawFrame = MediaUtils.allocateBytes(width*height*3/2);
		
		
		long pts=0;
		// The first frame is queued before start is signalled, so start8 returns with a frame
		// already available. A negative first timestamp is clamped to 0.
		pts = reader.readFirstFrame(rawFrame); 
		if (pts<0) {
			pts=0;
		}
		enqueueFrame(pts, rawFrame, false);
		
		
		synchronized (startLock) {
			started = true;
			startLock.notify();
		}
		
		while (running.get()) {   //没有调用release时一直循环.
			
			//先解码.
			pts = reader.readNextFrame(rawFrame);
			
			//等于-1并且读取结束时,放入结束帧.
			if (pts==-1 && reader.isEnd()) {
				running.set(false);
				endOfStream = true;
				enqueueFrame(pts, null, true);
				
			}else  if (pts>=0 && pts!=lastTimestamp) {
				
				lastTimestamp =pts;
				enqueueFrame(pts, rawFrame, false);
			}

			
			// While five or more frames are queued, the decoder sleeps in 5 ms steps so the queue
			// stays bounded. Clearing running also breaks this wait.
			while ((frameQueue.size() >=QUEUE_LENGTH) && running.get()) { //队列满时等待.
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		// After the loop, the reader is released and the slice renderer is finished. A cancelled
		// run signals startLock again so that release's wait returns.
		if (reader!=null) {
			reader.release();
			reader=null;
		}
		 running.set(false);
		 if (renderer!=null) {
	        	renderer.finish();
		}
		if (cancelled) {
			synchronized (startLock) {
				started = true;
				startLock.notify();
			}
		}
	}
	
	/**
	 * 把数据加入到队列里.
	 */
	private void enqueueFrame(long timestamp, byte[] data, boolean eos) {
		VideoFrame frame;
		
		if(data != null) {
			// dstWidth and dstHeight track the frame size through each stage. For example, a
			// 1920x1080 frame at 90 degrees becomes 1080x1920, and then a crop and a target size
			// replace it in turn.
			int dstWidth = width;
			int dstHeight = height;
			int dstOrientation = (int)rotateAngle;

			
			boolean isProcessed=false;
			byte[] frameBuf = data;

			// Any rotation, crop or resize first converts the frame into the working layout those
			// steps use. isProcessed marks that the frame must be converted back before it is
			// queued.
			if( rotate || (cropHeight > 0 && cropWidth > 0 ) || (targetHeight> 0 && targetWidth>0) ){
				if( convertBuffer == null ) {
					convertBuffer = new byte[width * height * 3/2];
				}
				
				HwSupportChecker.toWorkingLayout(frameBuf, width, convertBuffer, dstWidth, dstWidth, dstHeight);
				frameBuf = convertBuffer;
				isProcessed=true;
			}
			
			if( rotate ) {
				if( rotateBuffer == null ) {
					rotateBuffer = new byte[width * height * 3/2];
				}
				
				// Only 90, 180 and 270 rotate. Other angles pass through unchanged, but
				// dstOrientation is still reset to 0 for the slice renderer.
				if (rotateAngle == 90.0f) {
					HwSupportChecker.rotate90(frameBuf, rotateBuffer, width, height);  //它会交换高宽
	            		
	            		dstWidth = height;
	            		dstHeight = width;
	            		frameBuf = rotateBuffer;
	            	} else if (rotateAngle == 180.0f) {
	                HwSupportChecker.rotate180(frameBuf, rotateBuffer, width, height);
	                frameBuf = rotateBuffer;
	            	} else if (rotateAngle == 270.0f) {
	                HwSupportChecker.rotate270(frameBuf, rotateBuffer, width, height);
			  		dstWidth = height;
			  		dstHeight = width;
			  		frameBuf = rotateBuffer;
	            	}
	            dstOrientation = 0;
			}				
			
			//最终上传纹理前 进行裁剪
			if( cropHeight > 0 && cropWidth > 0 ) { 
				if( cropBuffer == null ) {
					cropBuffer = new byte[cropWidth * cropHeight * 3/2];
				}
				
				// The crop reads from the rotated frame, so cropX and cropY are in rotated
				// coordinates.
				HwSupportChecker.crop(frameBuf, cropBuffer, dstWidth, dstHeight, cropX, cropY, cropWidth, cropHeight);
				
				frameBuf = cropBuffer;
				
				dstWidth = cropWidth;
				dstHeight = cropHeight;
			}

			// Scaling runs last, on the cropped frame.
			if( targetHeight > 0 && targetWidth > 0 ) { //
				if( resizeBuffer == null ) {
					resizeBuffer = new byte[targetHeight * targetWidth * 3/2];
				}
				
				HwSupportChecker.scale(frameBuf, resizeBuffer, dstWidth, dstHeight, targetWidth, targetHeight);
				
				frameBuf = resizeBuffer;
				
				dstWidth = targetWidth;
				dstHeight = targetHeight;
			}

			
			try{

				if (isProcessed==true) {
					
					// mirrorBuffer is sized from the first processed frame's final size and then
					// reused.
					if (mirrorBuffer ==null) {
						mirrorBuffer = new byte[dstWidth*dstHeight*3/2];
					}	
					HwSupportChecker.toOutputLayout(frameBuf, dstWidth, mirrorBuffer, dstWidth, dstWidth, dstHeight);
					frameBuf = mirrorBuffer;
					
					frame = new  VideoFrame(timestamp,mirrorBuffer,dstWidth, dstHeight, (eos));
				}else{
					
					// Unprocessed frames pass rawFrame itself to the VideoFrame.
					frame = new  VideoFrame(timestamp,frameBuf, dstWidth, dstHeight, (eos));
				}
				
				
				//----------------截图slice.----------------------
				if(sliceCount >0 && sliceCounter< sliceCount) {
					//按照时间间隔截取, 与目标时间相差不到一帧的时长时才截图.
					if (sliceCounter*sliceIntervalUs ==0 || MediaUtils.absLong((sliceCounter*sliceIntervalUs) -timestamp) < frameDurationUs) {
						
						if (rgbaBuffer==null) {
							rgbaBuffer =new byte[dstWidth * dstHeight*4];
						}
						// The renderer is created at the first slice with the frame size,
						// orientation and scaled output size, so scale 0.5 on 1080x1920 gives
						// 540x960.
						if (renderer==null) {
							//初始化截图渲染.
							renderer =new GlFrameRenderer(dstWidth, dstHeight);
							renderer.setup(dstOrientation, (int)(scale*dstWidth),(int)( scale*dstHeight));
							renderer.start();
						}
						
						if(renderer!=null)
						{
							renderer.drawFrame(frameBuf);
						}
						

						sliceCounter++;
					}
				}
				//----------------截图slice----------------------
				
				synchronized (queueLock) {
					frameQueue.offer(frame);
				}
				
			}catch(OutOfMemoryError e){
				e.printStackTrace();
				LSOLog.e( "framePool get memory error. ingore this frame." );
			}

			return;
			
		} else {
			// Put an end-of-stream frame
			frame = new VideoFrame(timestamp, null, width, height, eos);
			synchronized (queueLock) {
				frameQueue.offer(frame);
			}
		}
	}
	
	 /**
	  * Resets started, waits up to 2000 ms for the decode thread to notify, and returns whether it
	  * did. A timeout returns false.
	  */
	 private boolean waitForStart() {
	    	synchronized (startLock) {
	            started = false;
	            try {
	                startLock.wait(2000);
	            } catch (InterruptedException e) {
	            	LSOLog.e( "wait startPreview time out .... wait(2000)" );
	            }
	        }
	        return started;
	 }
	 //在截取完成后,可以通过这个接口,来获取指定时间的图形.
	 public final Bitmap getCurrentBitmap() {
		 // Returns null until the first slice has created the renderer, and again after
		 // releaseRenderer.
		 if (renderer!=null) {
	        	return renderer.getBitmap();
		}else{
			return null;
		}
	 }
	 
	 /**
	  * 设置要把输入的origin图像切分成多少片.
	  * @param count
	  * @param scale
	  */
	 public final void setSliceCount(int count,float scale) {
		 // A non-positive count is ignored. The interval divides the duration evenly, and the
		 // frame duration comes from the frame rate, so 25 fps gives 40000 µs. The counter
		 // restarts at 0.
		 if (count>0) {
			 sliceCount =count;
			 sliceIntervalUs =durationUs/sliceCount;
			 frameDurationUs =(long)(1000000.0f/mediaInfo.vFrameRate);
			 sliceCounter=0;
			 this.scale=scale;
		}
	}
	 public final void setTargetSize(int width, int height) {
		 // Both sizes must be positive; otherwise the previous target is kept.
		 if (width>0 && height>0) {
			targetWidth = width;
			targetHeight=height;
		}
	}
	
	 /**
	  * Cropping takes effect in enqueueFrame only when the rounded width and height are both above
	  * zero.
	  */
	 public final void setCropRect(int cropX, int cropY,int cropWidth, int cropHeight) {
        this.cropX = MediaUtils.roundUpToEven(cropX);
        this.cropY = MediaUtils.roundUpToEven(cropY);
	
        this.cropWidth = MediaUtils.roundUpToEven(cropWidth);
        this.cropHeight = MediaUtils.roundUpToEven(cropHeight);
	 }

	 public final void setTimeRange(long startMs, long endMs) {
		 // The range can only change before decoding starts. While decoding runs, the request is
		 // logged and ignored.
		 if (running.get()==false) {
			 reader.setTimeRange(startMs,endMs);
		}else{
			LSOLog.e("error  slice is running...:");
		}
	}
	 
    /**
     * Starts the decode thread and blocks up to 2 seconds for the first frame, then returns
     * running. A second call while decoding is refused but still returns true. A video that
     * decodes completely within the wait returns false, while its frames stay queued.
     */
    public final boolean start8() {
      
       if (running.get() == false) {
    	 
           new Thread(this).start();
           waitForStart();
           
       } else {
    	   LSOLog.e( "startPreview framePool error. is Decodering ..." );
       }
       return running.get(); 
    }
    
    /**
     * 判断当前采集到的frame数量.
     * @return
     */
    public final boolean hasFrame(){
    	return frameQueue.size()>0;
    }
    /**
     * 从队列中取出一帧.
     * 
     * @return
     */
    public final VideoFrame pollFrame() {
    	
     	// Returns a queued frame at once if there is one. Otherwise, while decoding runs, it
     	// sleeps in 1 ms steps until a frame arrives or decoding stops, then polls again. A null
     	// result means decoding stopped with nothing queued.
     	synchronized (queueLock) {
    		
    		if(frameQueue.size() > 0) {
    			VideoFrame frame = frameQueue.poll();
    			
    			endOfStream = frame.eos;
    			keyFrame = frame.eos;
    			return frame; 
    		}
    	}
    	
    	if(running.get()) {
    		// Don't return NULL while decoder is running just
    		// because it hasn't decoded a frame yet
    		while(running.get() && frameQueue.size() == 0) {
    			MediaUtils.sleepMillis(1);
    		}
    	}
    	
    	synchronized (queueLock) {
		      VideoFrame frame = frameQueue.poll();
		      if(frame != null) {
		    	  endOfStream = frame.eos;
		      }
		      return frame;
		}
    }
    
    public final boolean isKeyFrame() {
      return keyFrame;
    }
    
    
    /**
     * 释放
     */
    public final void release() {
        // Clear remaining frames
        frameQueue.clear();
        // Stops a running decode by setting cancelled and clearing running, then waits up to 2
        // seconds for decode to signal. After this the queue is null, so hasFrame and pollFrame
        // must not be called again.
        if(running.get()){
        	cancelled=true;
            running.set(false);
            waitForStart();
        }
        rawFrame=null;
        cropBuffer=null;
        rotateBuffer=null;
        endOfStream = true;
        frameQueue=null;
    }
    
    //释放渲染.
    public final void releaseRenderer(){
    	 // release leaves the renderer alone, so getCurrentBitmap keeps working after release
    	 // until this is called.
    	 if (renderer!=null) {
        	renderer.release();
	        renderer=null;
    	 }
    }

	@Override
	public void run() {
		// Any exception from decode clears running, so pollFrame stops waiting and start8 returns
		// false.
		try {
			decode();
		} catch (Exception e) {
			e.printStackTrace();
			running.set(false);
		}
	}

}
