/*
 * Resolves a video path to a shared VideoMeta. A cached entry is reused and retained; otherwise
 * the file is probed and must prepare, contain video with a positive duration, and pass the
 * hardware support and media checks. Only then is a new entry obtained from the cache and
 * retained. Failures throw IOException or LSOFileNotSupportException, and the getters read the
 * probed info.
 */
package com.lansosdk.box;

import com.lansosdk.LanSongAe.codec.HwSupportChecker;

import java.io.IOException;

/**
 * 视频素材类. 将视频文件作为一个素材抽象成类.
 * <p>
 * 视频文件通过这个类获取视频的信息和视频的宽度,高度,时长等信息.: */
public final class VideoAsset {
	protected String path;
	protected VideoInfo info;
	
	private VideoMeta media;
	
	private boolean initialized = false;
	
	/**
	 * 构造函数.
	 * @param path  输入文件路径.
	 * @throws IOException
	 * @throws LSOFileNotSupportException
	 */
	public VideoAsset(String path) throws IOException, LSOFileNotSupportException {
		
		media = VideoMetaCache.getInstance().findByPath(path);
		
		if(media!=null){
			media.retain();
			this.info=media.mediaInfo;
		}else{
			this.info=new VideoInfo(path);
			if(this.info.prepare() && this.info.hasVideo() && (this.info.vDuration>0) ){
				// path is only set when the file is probed here; a cached entry leaves it null.
				this.path=path;
				if(HwSupportChecker.isSupported(this.path) && MediaUtils.isValidMedia(this.path)){
					media=VideoMetaCache.getInstance().obtain(this.info);
					media.retain();
				}else{
					throw new LSOFileNotSupportException("Asset error.ExtHWBefore not support.. info is : "+info.toString());
				}
			}else{
				throw new IOException("LSOVideoAsset ERROR. input file error. input path :"+path);
			}
		}	
	}
	/**
	 * 获取视频画面的宽度. 
	 * @return 放回的是视频的宽度, 有可能是已经旋转后的宽度.
	 */
	public final int getWidth() 
	{
		return this.info.getWidth();
	}
	/**
	 * 获取视频画面的高度.
	 * @return 放回的是视频的高度. 有可能是已经旋转后的高度.
	 */
	public final int getHeight() 
	{
		return this.info.getHeight();
	}
	/**
	 * 获取视频画面的时长. 单位是us,微妙.
	 * @return
	 */
	public final long getDuration()
	{
		return this.info.getDurationUs();
	}
	
	protected final VideoMeta getSource()
	{
		return media;
	}
	
	@Override
	protected final void finalize() throws Throwable {
		super.finalize();
	}	
}
