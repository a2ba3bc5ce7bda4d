/*
 * Holds one media source per instance: a bitmap, an image file, a video, a gif, or an mp4 paired
 * with a mask file. Each constructor fills at most one of the four source fields. The getters
 * check the fields in the fixed order bitmap, video, masked video, gif, and fall back to defaults
 * when none is set. release marks the object released and drops every source.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LSOAsset,代表一个素材,或者素材层的抽象类.比如图片,视频,gif等。
 * 
 */
public class LSOAsset extends LSOObject {
	protected BitmapAsset bitmapSource = null;
	protected VideoAsset videoSource = null;
	protected MaskedVideoAsset mvSource=null;           //遮罩视频类
	protected FileDataSource gifSource = null;
	
	private AtomicBoolean released=new AtomicBoolean(false);

	public LSOAsset(Bitmap bmp) throws Exception {
		if (bmp == null || bmp.isRecycled()) {
			throw new Exception("LSOAsset ERROR. input bmp error :");
		}
		int w = bmp.getWidth();
		int h = bmp.getHeight();

		// The limit is 1920*1440 = 2764800 pixels. 1920x1080 (2073600) is accepted and 2048x1536
		// (3145728) throws, pointing callers to the path constructor.
		if (w * h > (1920 * 1440)) {
			throw new Exception("LSOAsset ERROR. input bitmap Consume memory, please use String Path : bitmap size :" + w + " x " + h);
		} else {
			// This constructor behaves like the two-argument one with keepRawBitmap set to false.
			this.bitmapSource = new BitmapAsset(bmp, false);
		}
	}
	
	public LSOAsset(Bitmap bmp,boolean keepRawBitmap) throws Exception {
		if (bmp == null || bmp.isRecycled()) {
			throw new Exception("LSOAsset ERROR. input bmp error :");
		}
		int w = bmp.getWidth();
		int h = bmp.getHeight();

		if (w * h > (1920 * 1440)) {
			throw new Exception("LSOAsset ERROR. input bitmap Consume memory, please use String Path : bitmap size :" + w + " x " + h);
		} else {
			this.bitmapSource = new BitmapAsset(bmp, keepRawBitmap);
		}
	}

	public LSOAsset(String path) throws Exception {
		// An invalid path neither throws nor sets a source, so the getters return their defaults
		// (1000000 us, 320x320).
		if (FileUtils.isValidPath(path)) {
			boolean result = false;
			boolean isVideo = false;
			String ext = MediaUtils.getFileExtension(path);

			// The comparisons ignore case, so jpg, JPEG and png files of any casing become bitmap
			// sources.
			if (("jpg".equalsIgnoreCase(ext)) || "JPEG".equalsIgnoreCase(ext) || "png".equalsIgnoreCase(ext)) {
				result = true;
			}

			if (result) {
				this.bitmapSource = new BitmapAsset(path);
				return;
			}
			
			if ("mp4".equalsIgnoreCase(ext) || "mov".equalsIgnoreCase(ext)) {
				isVideo = true;
			}
			
			
			if (isVideo) {
				this.videoSource = new VideoAsset(path);
				return;
			}
			
			if ("gif".equalsIgnoreCase(ext)) {
				this.gifSource = new FileDataSource(path);
				return;
			}
			// Any valid path whose extension is not handled above is rejected here.
			throw new Exception("LSOAsset ERROR. input path error :" + path);
		}
	}

	/**
	 * 使用MV 标志的对象。
	 */
	public LSOAsset(String videoPath,String maskPath) throws Exception {
		if (FileUtils.isValidPath(videoPath) && FileUtils.isValidPath(maskPath)) {
			String ext = MediaUtils.getFileExtension(videoPath);

			boolean isMV=false;
			// Only an mp4 video is accepted. If either path is invalid, the constructor returns
			// with no source and no exception.
			if ("mp4".equalsIgnoreCase(ext)) {
				isMV = true;
			}
			
			if (isMV) {
				this.mvSource = new MaskedVideoAsset(videoPath,maskPath);
				return;
			}
			throw new Exception("LSOAsset ERROR. input path error :" + videoPath);
		}
	}
	
	
	/**
	 * 返回微秒
	 */
	public long getDurationUs() {
		// Bitmaps report a fixed 3000000 us (3 s). The other sources report their own duration in
		// microseconds, and an empty asset reports 1000000.
		long out = 1000000;
		if (this.bitmapSource != null) {
			out= 3000000;
		}else if (this.videoSource != null) {
			out= this.videoSource.getDuration(); //videoSource 返回的是us微秒;
		}else if (this.mvSource != null) {
			out= this.mvSource.getDurationUs();
		}else if (this.gifSource != null) {
			out=this.gifSource.getDurationUs();
		}else{
			return out;
		}
		return out;
	}
	
	public int getHeight() {
		// 320 is the fallback height when no source is set. getWidth uses the same fallback.
		int out = 320;
		if (this.bitmapSource != null) {
			out= this.bitmapSource.getHeight();
		}else if (this.videoSource != null) {
			out= this.videoSource.getHeight();
		}else if (this.mvSource != null) {
			out= this.mvSource.height;
		}else if (this.gifSource != null) {
			out=this.gifSource.getHeight();
		}
		return out;
	}
	public int getWidth() {
		int out = 320;
		if (this.bitmapSource != null) {
			out = this.bitmapSource.getWidth(); //所有的都返回像素为单位的值
		}else if (this.videoSource != null) {
			out= this.videoSource.getWidth();
		}else if (this.mvSource != null) {
			out= this.mvSource.width;
		}else if (this.gifSource != null) {
			out=this.gifSource.getWidth();
		}
		return out;
	}
	public boolean isBitmap() {
		boolean out=false;
		if(this.bitmapSource != null){
			out=true;
		}
		return out;
	}

	public boolean isGif(){
		return gifSource != null ? true : false;
	}
	
	public boolean isMV(){
		return mvSource != null ? true : false;
	}
	
	public boolean isReleased() {
		return released.get();
	}

	public boolean isVideo() {
		return videoSource != null ? true : false;
	}

	/**
	 * 关闭内容和管线相关.
	 */
    @Override
    public void release() {
    	// The flag is set before teardown, so isReleased is true even while the sources are being
    	// dropped.
    	released.set(true);
    	if (this.bitmapSource != null) {
    		this.bitmapSource.release();
    		this.bitmapSource=null;
    	}
    	if (this.videoSource != null) {
    		this.videoSource =null;
    	}
    	
    	if (this.mvSource != null) {
    		this.mvSource.release();
    		this.mvSource=null;
    	}
    	
    	if (this.gifSource != null) {
    		this.gifSource.release();
    		this.gifSource =null;
    	}
    	

    }
}
