/*
 * A simpler video layer that, like ClipVideoLayer, asks a ClipPlayer for the texture at the
 * layer's local time in updateFrame and passes it on, optionally through a RenderPipeline crop.
 * The crop pipeline is built only when setCompositeEnabled(true) has been called after the last
 * setCropRect, because setCropRect switches it off again. There is no reverse, speed or thumbnail
 * handling here; prepareLayer stops playback, sets frameReady and notifies the lock.
 */
package com.lansosdk.box;

public final class SimpleVideoLayer extends LSOLayer {
	private Object lock=new Object();
	private volatile boolean frameReady=false;
	public VideoMeta source;
	private int cropX;
	private int cropY;
	private int cropWidth;
	private int cropHeight;

	private ClipPlayer player;
	private int currentFrame=-1;
	private long lastTimeUs=-1; //上一次时间戳,
	private boolean rendered=false;	//是否已经渲染过一帧, 没有渲染过时, 即使时间戳相同也要取帧.

	private RenderPipeline transform=null;
	private int frameIndex=-1;

	public SimpleVideoLayer(VideoMeta source) 
	{
		super(7);
		this.source=source;
		int sourceWidth = this.source.getDisplayWidth();
		int sourceHeight = this.source.getDisplayHeight();
		
		player = new ClipPlayer(source);
		
		setSource(this.source.getFilePath(), sourceWidth, sourceHeight, this.source.getDurationUs());
		durationUs = this.source.getDurationUs();
		
		cropWidth = sourceWidth;
		cropHeight= sourceHeight;

	}

	/**
	 * Gates building the crop pipeline in updateFrame; setCropRect resets it to false.
	 */
	private boolean compositeEnabled=false;
	public final void setCompositeEnabled(boolean enable)
	{
		this.compositeEnabled =enable;
	}
	
	@Override
	protected final void onRelease() {
		super.onRelease();
		if(transform !=null){
			transform.release();
			transform = null;
		}
		if(player!=null){
			player.release();
			player=null;
		}
		// The source is released and set to null, as the player and pipeline are.
		if (source!=null) 
		{
			source.release();
			source=null;
		}
	}

	@Override
	protected final int prepareLayer() {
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
	protected final boolean isVisibleAt(long currentTime) {
		return super.isVisibleAt(currentTime);
	}
	
	@Override
	protected final void freeze() {
		if(player!=null){
			player.freeze();
		}
	}

	
	@Override
	protected final void unfreeze() {
		if(player!=null){
			player.unfreeze();
		}
	}
	
	@Override
	protected final void updateFrame() {
		if(player!=null){
			// Fetches a new frame only when the composition time moved or nothing has rendered
			// yet; a -1 from the player keeps the previous texture.
			if (lastTimeUs != currentTimeUs || rendered==false) {
				long renderTime = currentTimeUs - getStartTimeOfComp();
				int textureId = player.renderAt(renderTime);
				if (textureId != -1) {
					frameIndex = textureId;
				}
			}

			lastTimeUs = currentTimeUs;

			// With no change flag, the crop is re-evaluated only when the layer size differs from
			// the crop size.
			if (layerWidth != cropWidth || layerHeight != cropHeight) {
				if (this.transform != null) {
					this.transform.release();
					this.transform = null;
				}

				if (cropX != 0 || cropY != 0 || cropWidth != source.getDisplayWidth() || cropHeight != source.getDisplayHeight()) {
					// A narrowed crop with compositing off leaves transform null, so the full
					// uncropped texture is passed on.
					if (compositeEnabled) {
						float width = source.getDisplayWidth();
						float height = source.getDisplayHeight();
						this.transform = new RenderPipeline(cropWidth, cropHeight); //cropWidth crop大小
						this.transform.setSize(width, height); //宽度高度
						this.transform.setCenter(width / 2.0f - cropX, height / 2.0f - cropY); //中心点
						// The source is registered again with the crop size and the untrimmed path
						// and duration.
						setSource(getOriginalPath(), cropWidth, cropHeight, originalDurationUs);
					}
				} else {
					setSource(getOriginalPath(), cropWidth, cropHeight, originalDurationUs);
				}
			}

			if (transform != null) {
				currentFrame = this.transform.drawFrame(frameIndex);
			} else {
				currentFrame = frameIndex;
			}
			setInputTexture(currentFrame);
			super.updateFrame();
			rendered=true;
		}
		
	}
	
	@Override
	public final void setCropRect(LSORect rect) {
		super.setCropRect(rect);
		int width = (int) rect.width;
		int height = (int) rect.height;
		int x = (int) rect.x;
		int y = (int) rect.y;
		
		// Right and bottom edges are clamped to the display size as in ClipVideoLayer. An empty
		// result is ignored without logging, but compositing is still switched off.
		if (x + width >= source.getDisplayWidth()) {
			width = (source.getDisplayWidth() - x);
		}
		if (y + height >= source.getDisplayHeight()) {
			height = (source.getDisplayHeight() - y);
		}
		compositeEnabled=false;
		if (width > 0 && height > 0) {
			cropX = x;
			cropY = y;
			cropWidth = width;
			cropHeight = height;
		}
	}
	@Override
	public final void setCropRectToOriginal() {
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
	

	@Override
	public final void setCutDurationUs(long startTimeUs, long endTimeUs) 
	{
		// The end is capped at the untrimmed duration and must stay after the start; the new
		// duration is the player's trimmed length, so a trim from 2 s to 7 s gives 5 s.
		long cappedEndUs=endTimeUs;
		if(cappedEndUs>originalDurationUs){
			cappedEndUs=originalDurationUs;
		}
		if(cappedEndUs>startTimeUs){
			if(player!=null){
				super.setCutDurationUs(startTimeUs, cappedEndUs);
				player.setTrimRange(startTimeUs, cappedEndUs);
				durationUs = player.getTrimEnd()-player.getTrimStart();
				notifyDurationChanged();
			}
		}else{
			LSOLog.e("setCutDurationUs  error  start us: "+startTimeUs+" end us:"+endTimeUs);
		}
	}

	@Override
	public final void setPosition(float x, float y) 
	{
		// Only moves the crop pipeline's centre; with no pipeline the call has no effect, and the
		// base position is never updated.
		if(this.transform!=null){
			this.transform.setCenter(x, y);
		}		
	}

	@Override
	public final void setTag(String tag) {
		this.tag=tag;
	}
}
