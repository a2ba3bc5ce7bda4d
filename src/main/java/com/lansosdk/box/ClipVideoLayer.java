/*
 * Plays one video source as a composition layer. A ClipPlayer does the decoding, trimming, speed
 * and reversing, and updateFrame asks it for the texture at the layer's local time. That texture
 * may pass through a RenderPipeline that crops it before it goes to the base layer. Reverse
 * requests from setVideoReverseAsync are only queued in reverseState and are carried out later by
 * handlePendingEvents on the thread that owns the EGL context. Cut and speed changes rewrite
 * durationUs and mark thumbnails stale; thumbnails come from the source's decoded bitmaps when it
 * is ready, or through ThumbnailCollector while decoding proceeds.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 *视频层
 *
 */
public final class ClipVideoLayer extends LSOLayer {
	/**
	 * Monitor for the handshake in which prepareLayer sets frameReady and wakes a thread blocked
	 * in waitForFrame.
	 */
	private Object lock=new Object();
	private volatile boolean frameReady=false;
	/**
	 * Set by freeze and cleared by unfreeze; isVisibleAt passes it to the player on every
	 * visibility check.
	 */
	private boolean rendering;
	
	public VideoMeta source;
	/**
	 * Crop rectangle in display pixels; it starts as the full display size at offset 0,0 and
	 * setCropRect replaces it only when the clamped size stays positive.
	 */
	private int cropWidth;
	private int cropHeight;
	private int cropX;
	private int cropY;
	/**
	 * Volatile because setCropRect may run on another thread; updateFrame consumes it to rebuild
	 * the crop pipeline even when only the offset changed.
	 */
	private volatile boolean cropChanged=false;

	private ClipPlayer player; //不管视频素材做任何的操作, 比如倒放,裁剪,抽帧等,都通过player来进行.
	private long lastTimeUs=-1; //上一次时间戳,
	private boolean frameDrawn=false;	//是否已经渲染过一帧, 没有渲染过时, 即使时间戳相同也要取帧.

	/**
	 * Exists only while the crop differs from the full frame; null means the decoded texture is
	 * used as is.
	 */
	private RenderPipeline transform=null;
	private int currentFrame=-1;
	/**
	 * Last valid texture from the player; it is kept when renderAt returns -1, so a missed decode
	 * repeats the previous frame.
	 */
	private int frameIndex=-1;
	
	/**
	 * Reverse request state: 1 means queued by setVideoReverseAsync, 2 means extraction is running
	 * in handlePendingEvents, and 0 means idle, which handlePendingEvents restores after handling
	 * a request.
	 */
	AtomicInteger reverseState=new AtomicInteger(0);
	private boolean renderReverse=false;	 //是否是倒放
	@Override
	public final boolean isVideoReverse()
	{
		return player != null && player.reversed.get();
	}   //当前输出的内容是否是倒序的. 

	  /** 预览界面上的音量. */
    @Override
    public final void setAudioVolume(float volume)
    {
    	// Values above 5 are only logged; the volume is still passed to the player.
    	if(volume>5.0f){  //如果高于5,则提示一下.
    		LSOLog.e("setAudioVolume error. audio volume max value is 5.0f");
    	}
    	if(player!=null){
    		player.setVolume(volume);
    	}
    }
  
    @Override
    public final float getAudioVolume(){
		float ret=1.0f;
		if(player!=null){
			ret=player.getVolume();
		}else{
			LSOLog.e(" get audio volume error. return 1.0f; schedule is null");
		}
		return ret;
	}

	public ClipVideoLayer(VideoMeta source, int layerType) 
	{
		super(layerType);
		this.source=source;
		int sourceWidth = this.source.getDisplayWidth();
		int sourceHeight = this.source.getDisplayHeight();
		
		player = new ClipPlayer(source);
		
		setSource(this.source.getFilePath(), sourceWidth, sourceHeight, this.source.getDurationUs());
		durationUs = this.source.getDurationUs(); 
		
		// The crop starts as the whole frame, so updateFrame builds no crop pipeline until
		// setCropRect narrows it.
		cropWidth = sourceWidth;
		cropHeight= sourceHeight;
	}
	
	@Override
	protected final void onRelease() {
		super.onRelease();
		if(transform !=null){
			transform.release();
			transform = null;
		}
		if (source!=null) {
			source.release();
		}
		if(player!=null){
			player.release();
			player=null;
		}
	}

	/**
	 * 处理倒放请求.
	 */
	@Override
	protected final void handlePendingEvents(EglCore2 eglCore)
	{
		// Only a queued request is handled. If the source already holds reversed frames, only the
		// player's direction is switched, which serves both reverse and forward requests.
		if(reverseState.get()==1){
			if(source.isReverseReady()){
				notifyReverseCompleted(true);
				if(player!=null){
					player.setReverse(renderReverse);
				}
				frameDrawn=false;
				notifyDurationChanged();
			}else if(renderReverse){
				reverseState.set(2);
				ReverseFrameExtractor extractor=source.getReverseExtractor();
				extractor.setListener(new ReverseProgressListener(this));
				try{
					extractor.extract(eglCore);
					// If reverseState was changed away from 2 while extract ran, for example by a
					// new request setting it to 1, the result is reported as failed and no frames
					// are installed.
					notifyReverseCompleted(reverseState.get()==2);
					if(reverseState.get()==2){
						List<BitmapFrame> frames=new ArrayList<>();
						for(Bitmap bitmap:extractor.getBitmaps()){
							// Each extracted bitmap is wrapped with timestamp 0.
							frames.add(new BitmapFrame(bitmap, 0L));
						}
						source.setReverseFrames(frames);
						if(player!=null){
							player.setReverse(true);
						}
						notifyDurationChanged();
						frameDrawn=false;
					}
				}catch (Exception e){
					LSOLog.e(" reverse event is error.".concat(String.valueOf(e)));
					notifyReverseCompleted(false);
				}
			}
			reverseState.set(0);
		}
	}

	/**
	 * 设置裁剪区域.
	 */
	@Override
	public final void setCropRect(LSORect cropRect) {
		// The base layer receives the rectangle unchanged; only the local copy is clamped to the
		// source's display size.
		super.setCropRect(cropRect);
		
		int width = (int) cropRect.width;
		int height = (int) cropRect.height;
		int x = (int) cropRect.x;
		int y = (int) cropRect.y;
		
		// Clamps the right and bottom edges: with a 1920-wide display, x 1000 and width 1200 give
		// width 920.
		if (x + width >= source.getDisplayWidth())
		{
			width = (source.getDisplayWidth() - x);
		}
		if (y + height >= source.getDisplayHeight()) 
		{
			height = (source.getDisplayHeight() - y);
		}
		
		// A crop that ends up empty or negative is logged and leaves the previous crop in place.
		if (width > 0 && height > 0)
		{
			cropX = x;
			cropY = y;
			cropWidth = width;
			cropHeight = height;
			cropChanged = true;
		}
		else
		{
			LSOLog.e(" set crop rect error. input is :"+cropRect.x+" x "+cropRect.y+" size:"+cropRect.width+" x " +cropRect.height);
		}
	}
	
	
	/**
	 * 按比例裁剪, 调用比如:crop.setCropRect(0.3f, 0.3f, 0.5f, 0.5f);
	 * 从 0.3 0.3 开始,裁剪0.5*0.5;
	 */
	@Override
	public final void setCropRectPercent(float x,float y,float width,float height){
		// Fractions are scaled by the display size: on 1280x720, (0.3, 0.3, 0.5, 0.5) becomes the
		// rect 384, 216, 640, 360.
		if( x<1.0f && y<1.0f && (x+width)<=1.0f && (y+height)<=1.0f){
			int outW= source.getDisplayWidth();
			int outH= source.getDisplayHeight();
			setCropRect(new LSORect(x*outW, y*outH, width*outW, height*outH));
		}else{
			LSOLog.e("setCropRectPercent error. input value is :"+x+" x "+y+" size:"+width+" : "+height);
		}
	}

	
	/**
	 * 恢复原始图像大小(即setCrop之前的大小)
	 */
	@Override
	public final void setCropRectToOriginal() 
	{
		// cropChanged is not set; updateFrame notices the change through the layer size, which it
		// last set to the narrower crop size.
		cropX = 0;
		cropY = 0;
		cropWidth=source.getDisplayWidth();
		cropHeight=source.getDisplayHeight();
	}
	
	@Override
	public final LSORect getCropRect()
	{
		return new LSORect(cropX,cropY,cropWidth,cropHeight);
	}

	/**
	 * 设置视频的裁剪参数,例如:也就是播放位置.
	 */
	@Override
	public final void setCutDurationUs(long startTimeUs, long endTimeUs) 
	{
		// The end is capped at the untrimmed duration and must stay after the start, otherwise the
		// call is only logged; without a player nothing changes.
		long cappedEndUs=endTimeUs;
		if(cappedEndUs>originalDurationUs){
			cappedEndUs=originalDurationUs;
		}
		if(cappedEndUs>startTimeUs){
			if(player!=null){
				super.setCutDurationUs(startTimeUs, cappedEndUs);
				player.setTrimRange(startTimeUs, cappedEndUs);
				// The gap between durationUs and visibleDurationUs is kept across the trim:
				// duration 10 s and visible 8 s give a gap of 2 s, so a new 6 s trim leaves 4 s
				// visible.
				long oldLeft = durationUs - visibleDurationUs;
				
				durationUs = player.getTrimEnd()-player.getTrimStart();
				visibleDurationUs = durationUs - oldLeft;
				thumbnails.clear();
				thumbnailDirty.set(true);
				notifyDurationChanged();
			}
		}else{
			LSOLog.e("setCutDurationUs  error  start us: "+startTimeUs+" end us:"+endTimeUs);
		}
	}

	@Override
	protected final void freeze() {
		rendering=true;
		if(player!=null){
			player.freeze();
		}
	}
	@Override
	protected final void unfreeze() {
		rendering=false;
		if(player!=null){
			player.unfreeze();
		}
	}
	
	@Override
	protected final void updateFrame() 
	{
		if(player!=null)
		{
			// A new frame is fetched only when the composition time moved or nothing has been
			// drawn yet; the player gets the time relative to the layer's start in the
			// composition.
			if (lastTimeUs != currentTimeUs || frameDrawn==false) {
				long renderTime = currentTimeUs - getStartTimeOfComp();
				int textureId = player.renderAt(renderTime);
				if (textureId != -1) 
				{
					frameIndex = textureId;
				}
			}
			lastTimeUs = currentTimeUs;
			
			if (layerWidth != cropWidth || layerHeight != cropHeight || cropChanged) 
			{
				cropChanged = false;
				if (this.transform != null) 
				{
					this.transform.release();
					this.transform = null;
				}
				// A full-frame crop needs no pipeline. Otherwise the pipeline renders at crop size
				// with a shifted centre: a 1920x1080 frame cropped at 480,270 gets centre 960-480
				// = 480 and 540-270 = 270.
				if (cropX != 0 || cropY != 0 || cropWidth != source.getDisplayWidth() || cropHeight != source.getDisplayHeight()) 
				{
					float width = source.getDisplayWidth();
					float height = source.getDisplayHeight();
					
					this.transform = new RenderPipeline(cropWidth, cropHeight);  //cropWidth crop大小
					this.transform.setSize(width, height);              		 //原始宽度高度
					this.transform.setCenter(width / 2.0f - cropX, height / 2.0f - cropY); //中心点
				}
				super.setLayerSize(cropWidth, cropHeight);
			}
			if (transform != null) 
			{
				currentFrame = this.transform.drawFrame(frameIndex);
			} 
			else 
			{
				currentFrame = frameIndex;
			}
			setInputTexture(currentFrame);
			super.updateFrame();
			// After the first pass, repeated calls at the same time reuse frameIndex instead of
			// asking the player again.
			frameDrawn=true;
		}
	}
	
	@Override
	protected final int prepareLayer() 
	{
		// Stops the player's playback before marking the layer ready and waking any waitForFrame
		// caller; always returns 0.
		super.prepareLayer();
		setScaleType(LSOScaleType.VIDEO_SCALE_TYPE);
		player.stopPlayback();
		synchronized(lock){
			frameReady=true;
			lock.notify();
			return 0;
		}
	}
	
	
	@Override
	protected final boolean isVisibleAt(long currentTime) 
	{
		boolean visible= super.isVisibleAt(currentTime);
		if(player!=null){
			// The player is told on each check whether the layer is frozen, whatever the
			// visibility result.
			player.onVisibilityChanged(rendering);
		}
		return visible;
	}

	@Override
	protected final String getSourcePath() 
	{
		if(player!=null){
			return player.getPath();
		}else{
			return null;
		}
	}
	@Override
	protected final void setStillMode(boolean need) 
	{
		if(player!=null){
			player.setStill(need);
		}
	}
	
	/**
	 * 清空解码缓存中的帧.
	 */
	@Override
	public final void flushFrames() {
		if (player != null) {
			player.flushDecoder();
		}
	}
	
	@Override
	public final void setTag(String lineTag) 
	{
		tag=lineTag;
	}
	
	@Override
	protected final boolean waitForFrame() {
		synchronized(lock){
		  // Waits in 500 ms slices and ignores interrupts, until prepareLayer has run (before or
		  // during this wait). The method always returns true.
		  while(!frameReady){
			  try {
				lock.wait(500);
			  } catch (InterruptedException e) {
			  }
		   }
		}
		return frameReady;
	}
	
	@Override
	protected final void onDraw() 
	{
		super.onDraw();
	}
	
	
	/**
	 * 准备变长/变短
	 */
	@Override
	public final void setVideoSpeed(float value) 
	{
		
		// Speeds from 0.1 to 10 are accepted and the duration becomes the cut length divided by
		// the speed, so a 10 s cut at 2.0 lasts 5 s. Other values are only logged.
		if(value>=0.1f && value<=10.0f){
			super.setVideoSpeed(value);
			if(player!=null){
				player.setSpeed(value);
			}
			durationUs=(long)((getCutEndTimeUs()-getCutStartTimeUs())/value);
			
			thumbnailDirty.set(true);
			notifyDurationChanged();
		}else{
			LSOLog.e("VideoLayer  set play speed error. range is 0.1---100.0f");
		}	
	}
	
	/**
	 * 设置普通视频实现正向播放 或者 倒狄播放
	 * 如果之前已经设置, 则再次调用没有效果.
	 * @param needReverse //如果需要倒放,则true, 否则正放
	 */
	@Override
	public final void setVideoReverseAsync(boolean needReverse,OnVideoReverseListener listener){
		// A reverse request is dropped when the player already plays reversed; a forward request
		// is always queued.
		boolean isVideoReverse=(player!=null && player.reversed.get());
		
		if( needReverse ){
			if(isVideoReverse){
				return ; //已经处于倒放,则直接返回.
			}
		}

		if( needReverse ){
			setReverseListener(listener);  //设置倒放监听器.
		}
		renderReverse=needReverse;
		// Only queues the request; the work happens in the next handlePendingEvents call.
		reverseState.set(1);
	}
	
	/**
	 * Length the cached thumbnail list was built for; a different length forces a rebuild.
	 */
	private long thumbnailsTimeUs=0;	
	/**
	 * Package-visible progress of an asynchronous thumbnail request, read and updated by
	 * ThumbnailCollector: expected count, share of the last frame to keep, frames received and
	 * total width sent.
	 */
	float thumbnailFraction=0.0f;
	int thumbnailCount=0;
	int thumbnailIndex=0;
	int thumbnailWidth=0;
	private  BitmapFrameCallback thumbnailListener=null;
	private List<Bitmap> thumbnails = new ArrayList<Bitmap>();
	/**
	 * Returns the cached list while it is clean and built for the same length. The list is this
	 * shared field, refilled in place on rebuild.
	 */
	private List<Bitmap> buildThumbnails()
	{
		long finalUs=0;
		if(isConcatVideoLayer()){
			finalUs=visibleDurationUs;
		}else{
			finalUs=durationUs;
		}
		
		if(thumbnailDirty.get() || thumbnailsTimeUs!=finalUs){
			thumbnails.clear();
			
			try{
				if(player!=null){
					
			    	thumbnails.clear();
			    	
			    	long startTime=player.getTrimStart();
					long endTime=player.getTrimEnd();
					// Sampling starts past the gap between durationUs and visibleDurationUs,
					// counted from the trim start.
					long finalStartUs=startTime+(durationUs-visibleDurationUs); //调整当前的有效区间. 
					
					
					// One thumbnail per whole second plus one for a remainder above 0.05 s: 16.37
					// s gives 16 whole seconds and a fraction of 0.37, so 17 thumbnails, the last
					// cut to 37% of its width.
					float seconds=(float)finalUs/1000000.0f;
					int theCount=(int)seconds;
					int fractional =(int)(100 * seconds) % 100;
					float theFraction=(float)(fractional)/100.0f; //小数位
    				if( theFraction > 0.05f ){
    					theCount+=1;
    				}
					
			    	
					List<Bitmap> bitmaps;
					List<Bitmap> bitmaps2 = source.getFrameBitmaps(); // 从素材中取出所有的bitmap
					if(isVideoReverse()){
						bitmaps=MediaUtils.sampleFramesReversed(bitmaps2, finalStartUs,endTime, theCount); 
					}else{
						bitmaps=MediaUtils.sampleFramesInRange(bitmaps2, finalStartUs,endTime, theCount);
					}
					if(bitmaps!=null){
						if(bitmaps.size()==1){
							Bitmap theBitmap=bitmaps.get(0);
							if( theFraction > 0.05f ){
							    Bitmap bitmap=MediaUtils.cropBitmap(theBitmap, (int)(theFraction * theBitmap.getWidth()), theBitmap.getHeight());
								thumbnails.add(bitmap);
							}else{
								thumbnails.add(theBitmap);
							}
						}else{
							if( theFraction > 0.05f ){
							    for(int i=0;i<bitmaps.size()-1;i++){
								    thumbnails.add(bitmaps.get(i)); 
							    }
							    Bitmap theBitmap=bitmaps.get(bitmaps.size()-1);
							    Bitmap bitmap=MediaUtils.cropBitmap(theBitmap, (int)(theFraction * theBitmap.getWidth()), theBitmap.getHeight());
							    thumbnails.add(bitmap);
							}else{
							    for(int i=0;i<bitmaps.size();i++){
								    thumbnails.add(bitmaps.get(i)); 
							    }
							}
						}
					}
				}

			}catch (Exception e){
				e.printStackTrace();
				LSOLog.e(" get display thumbnail list error.",e);
			}
			
			// Marked clean even when building threw, so a failed build is not retried until a
			// trim, speed change or length change.
			thumbnailDirty.set(false);
			thumbnailsTimeUs=finalUs;
		}
		return thumbnails;
	}
	
	@Override
	public final void getThumbnailAsync(final OnLanSongSDKThumbnailBitmapListener listener) {
		
		// While source is null nothing happens and the listener is never called.
		if(source!=null){
			if(source.isReady()){
				
				// With decoding finished, thumbnails are delivered one by one on this thread, then
				// onCompleted(true); an empty result gives onCompleted(false).
				List<Bitmap> list=buildThumbnails();
				if( list != null && list.size()>0){
					for(Bitmap bmp:list){
						listener.onThumbnailBitmap(bmp); //每获取到一张,则发送给listener
					}
					listener.onCompleted(true);
					
					MediaUtils.checkThumbnailWidth(list, this.visibleDurationUs);
				}else{
					listener.onCompleted(false);
				}
			}else{   //当前素材文件没有解码完毕,则 挂接监听器,在onFrame里面通知给listener.
				// Otherwise the expected count and last-frame fraction are stored for
				// ThumbnailCollector, computed from visibleDurationUs as in buildThumbnails.
				float seconds=(float)this.visibleDurationUs/1000000.0f;
				thumbnailCount=(int)seconds;
				int fractional =(int)(100 * seconds) % 100; 
    			thumbnailFraction=(float)(fractional)/100.0f; //小数位
    			if( thumbnailFraction > 0.05f ){
    				thumbnailCount+=1;  //如:16.1f 则抽取17张，
    			}else{
    				thumbnailFraction=0.0f; //将这个值更改为0.0f, 裁剪就不再进行.
    			}
    			
    			setThumbnailListener(listener);
				if(thumbnailListener==null){
					thumbnailListener=new ThumbnailCollector(this);
				}
				//注册监听器
				source.addListener(thumbnailListener);
			}
		}
	}
	
	@Override
	public final List<Bitmap> getThumbnailListWithCount(int showCount){
		// Evenly samples showCount bitmaps from the source; returns null until the source is
		// ready.
		if(source.isReady()){
			List<Bitmap> allBitmaps = source.getFrameBitmaps(); //从素材中取得Bitmap,本函数是快速取得.
			return MediaUtils.sampleFramesEvenly(allBitmaps, showCount);
		}else{
			return null;
		}
	}
}
