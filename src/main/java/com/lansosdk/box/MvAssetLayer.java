/*
 * Plays an MV asset as a layer by reading RGBA frames from LSOMvAsset2 into a byte buffer and
 * uploading them into a GL texture on every draw. initRender prepares the asset and then sets
 * ready under lock2, and isCustomDrawEnabled waits on that lock, so custom drawing only starts
 * once the asset is prepared. drawFrame derives a looping play time from wall time since the first
 * draw, and onPrepare restarts that clock. releaseResources deletes the texture and releases the
 * asset, after which the layer holds no asset.
 */
package com.lansosdk.box;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 视频图层,解码视频文件，并实时更新到画板中的Layer。
 * <p>
 * 继承LSOCamLayer。
 */
public final class MvAssetLayer extends LSOLayer {

	private LSOMvAsset2 asset;
	private final Object lock2 = new Object();

	/**
	 * GL texture id passed back into each upload so the texture is reused; -1 means none is
	 * allocated, and onDisplayEnd returns it to -1 after deleting it.
	 */
	private int textureId2 = -1;

	private volatile boolean ready = false;

	/**
	 * Wall time of the first draw in microseconds; -1 makes the next draw restart the clock at 0.
	 */
	private long startTimeUs = -1;

	private AtomicBoolean paused = new AtomicBoolean(false);

	private AtomicBoolean active = new AtomicBoolean(false);

	//声音的音量
	private float volume = 1.0f;

	public String name;
	private byte[] rgbaBuffer ;
	private FrameCache frameHolder;
	
	public MvAssetLayer(LSOMvAsset2 asset) {
		super(5);

		this.asset = asset;
		name = asset.name;

		setSource(asset.mediaInfo.filePath, asset.mediaInfo.getWidth(), asset.mediaInfo.getHeight(),asset.getDurationUs());

		// Four bytes per pixel: 720x1280 gives 3,686,400 bytes.
		rgbaBuffer=new byte[asset.width * asset.height*4];
		
		frameHolder=null;
		
		setLooping(true);
	}

	private HwVideoSlice videoSlice;

	/** A layer that shows the video of a hardware video slice; its file is read as an MV asset. */
	public MvAssetLayer(HwVideoSlice slice) {
		// The slice's file path is opened as an MV asset with null as the second argument; the
		// slice itself is kept only for getVideoSlice.
		this(new LSOMvAsset2(slice.info.filePath, null));
		videoSlice = slice;
	}

	final HwVideoSlice getVideoSlice() {
		return videoSlice;
	}

	@Override
	protected final int initRender() {
		
		super.initRender();
		
		// Preparing happens before ready is set, so a thread waiting in isCustomDrawEnabled sees
		// ready only after the asset is prepared.
		asset.prepare();
		
		// NONE is replaced, so the layer always has a fill mode once initialized.
		if (scaleType == LSOScaleType.NONE) {
			setScaleType(LSOScaleType.CROP_FILL_COMPOSITION);
		}

		synchronized (lock2) {
			ready = true;
			lock2.notify();
		}
		return 0;
	}

	@Override
	protected final boolean isCustomDrawEnabled() {
		// Waits up to 500 ms for initRender() to signal. Returns false if it did not.
		synchronized (lock2) {
			try {
				if (!ready) {
					lock2.wait(500);
				}
			} catch (Exception e) {
				LSOLog.e("mv layer  init timeout...");
			}
		}
		// ready is volatile, so a value set by initRender on another thread is seen here even when
		// the wait timed out.
		return ready;
	}

	@Override
	protected final void drawFrame() {

		super.drawFrame();
		
		// Play time is wall time since the first draw, in microseconds, wrapped into the clip
		// duration. For example, 12,300,000 elapsed on a 5,000,000 clip gives 2,300,000.
		long timeUs = startTimeUs;
		long nowTime = MediaUtils.getCurrentTime() * 1000;

		if (startTimeUs == -1) { // 是-1说明是第一次.
			startTimeUs = nowTime;
			timeUs = 0;
		} else {
			timeUs = nowTime - startTimeUs;
		}

		if (originalDurationUs > 0 && timeUs > originalDurationUs) {
			while (timeUs > originalDurationUs) {
				timeUs -= originalDurationUs;
			}
		}

		if (paused.get() == false) {
			active.get();
		}

		// readFrame fills rgbaBuffer in place with the frame for the wrapped time, and the same
		// buffer is reused on every draw.
		asset.readFrame(timeUs,rgbaBuffer);
	 
		// Upload size is originalWidth x originalHeight, but rgbaBuffer is sized from the asset,
		// so the two sizes must match.
		textureId2=GlDefaults.loadRgbaTexture(ByteBuffer.wrap(rgbaBuffer), originalWidth, originalHeight, textureId2);
	
		setInputTexture(textureId2);
	}

	/**
	 * 获取音量.
	 * @return
	 */
	@Override
	public float getAudioVolume() {
		return volume;
	}

	@Override
	protected final void onDisplayEnd() {
		super.onDisplayEnd();
		GlDefaults.deleteTexture(textureId2);
		textureId2 = -1;
	}

	@Override
	protected final void onPrepare() {
		active.set(true);
		// Resetting the start time makes the next draw begin at 0.
		startTimeUs = -1;
	}

	@Override
	protected final void onRelease() {
		active.set(false);
	}

	@Override
	protected final void releaseResources() {
		super.releaseResources();
		// Also deletes the texture and resets textureId2 to -1 before the asset is released and
		// cleared.
		onDisplayEnd();
		if (asset != null) {
			asset.release();
			asset = null;
		}
	}

	/**
	 * 设置音量.
	 */
	@Override
	public void setAudioVolume(float volume) {
		this.volume = volume;
	}
}
