/*
 * Shows frames from an MvSource as a looping layer. On each render the current time is wrapped
 * into the asset duration, the frame for that time is copied from MvSource into dataBuffer, and
 * the buffer is uploaded into a GL texture that becomes the layer's current frame. onStart sets
 * crop fill scaling and looping and signals frameReady under lock3, and reset goes through the
 * base class's onStop.
 */
package com.lansosdk.box;

import java.nio.ByteBuffer;

/**
 * mv图层
 * <p>
 * 显示 {@link MvSource} 中缓存好的帧数据.<br/>
 */
public final class MvSourceLayer extends Layer2 {
	private MvSource videoSource;
	private byte[] dataBuffer;

	private final Object lock3 = new Object();

	private volatile boolean frameReady = false;

	/**
	 * GL texture id kept between renders so each upload can reuse it.
	 */
	private int currentGlTexId =-1;

	/** @hide 内部方法 */
	public MvSourceLayer(MvSource bitmapSource) {
		super(LAYER_TYPE_MV);
		videoSource =bitmapSource;
		setAsset(videoSource.getPath(), videoSource.getWidth(), videoSource.getHeight(), videoSource.getDurationUs());
	    // Four bytes per pixel, e.g. 640x360 gives 921,600 bytes.
	    dataBuffer=new byte[videoSource.getWidth()*videoSource.getHeight()<<2];
	    
	}

	/** @hide 内部方法 开始图层时，内部运行的方法。 */
	@Override
	protected final int onStart() {
		super.onStart();
		setScaleType(LSOScaleType.CROP_FILL_COMPOSITION);//默认为裁剪模式
		enableLoop();
		
		// Wakes one thread waiting on lock3 for frameReady.
		synchronized (lock3) {
			frameReady = true;
			lock3.notify();
		}
		
		return 0;
	}

	/** @hide 内部方法 暂停时执行的方法。 */
	@Override
	protected final void onStop() {
		super.onStop();
	}

	/** @hide 内部方法 运行时, 录像或者预览的时候都会执行的方法. 描述参见基类。 */
	@Override
	protected final void render() {
		super.render();
		// 循环播放: 把时间戳折算到素材时长之内
	    long newPts=currentTimeUs;
	    // Wraps the time into the asset length, e.g. duration 3,000,000 and time 7,500,000 give
	    // 1,500,000. A time exactly equal to the duration is kept. When durationUs is not positive,
	    // the time is used as it is.
	    while(durationUs>0 && newPts>durationUs){
	    	newPts -=durationUs;
	    }
	    
	    // getFrame writes into dataBuffer, whose size was fixed at construction from the source
	    // width and height.
	    videoSource.getFrame(newPts, dataBuffer);
	    
	    // Passing the previous id lets the texture be reused. The value -1 means no texture has
	    // been loaded yet.
	    currentGlTexId = GlDefaults.loadTexture(ByteBuffer.wrap(dataBuffer),assetWidth,assetHeight,currentGlTexId);
	    
		setCurrentFrame(currentGlTexId);
	}

	/**
	 * 释放相关的资源 重置图层
	 * 
	 * @hide For internal use.
	 */
	@Override
	protected final void reset() {
		super.reset();
		// Calls the base onStop directly; this class's own onStop only delegates to it.
		super.onStop();
	}
}
