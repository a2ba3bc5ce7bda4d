/*
 * Pairs a VideoAsset with an HwVideoEncoder built from the asset's info. setSource starts the
 * encoder with an EGL context, setFrameListener registers a per-frame callback, and writeFrame
 * passes RGBA frames with their timestamps to it. The size, duration and rotation getters report
 * the encoder's values while it exists and fall back to the asset's values after release nulls it.
 */
package com.lansosdk.box;

/**
 * 视频切片, 使用硬件编码.
 * */
public final class HwVideoSlice extends LSOObject {

	public VideoInfo info;
	protected String path;
	private long durationUs;

	private int videoWidth;
	private int videoHeight;
	private int rotation;
	
	
	private int assetWidth;
	private int assetHeight;
	
	private VideoAsset asset;
	private HwVideoEncoder encoder;
	
	
	/**
	 * @param asset
	 * @param path
	 */
	public HwVideoSlice(VideoAsset asset,String path)
	{	
		this.asset=asset;
		this.videoWidth=asset.info.vWidth;
		this.videoHeight=asset.info.vHeight;
		this.path=path;
		
		this.assetWidth=asset.info.getWidth();
		this.assetHeight=asset.info.getHeight();
		
		this.info = asset.info;
		this.rotation = (int) this.info.vRotateAngle;

		LSOLog.d( "video compress slice data. use hw..");
		encoder = new HwVideoEncoder(asset.info);
		
		durationUs = this.asset.info.getDurationUs();
	}
	
	public final int getOutputWidth(){
		if(encoder!=null){
			return this.encoder.getWidth();
		}else{
			return this.videoWidth;
		}
	}
	public final int getOutputHeight(){
		if(encoder!=null){
			return this.encoder.getHeight();
		}else{
			return this.videoHeight;
		}
	}
	public final int getSourceWidth(){
		if(encoder!=null){
			return this.encoder.getWidth();
		}else{
			return this.assetWidth;
		}
	}
	public final int getSourceHeight(){
		if(encoder!=null){
			return this.encoder.getHeight();
		}else{
			return this.assetHeight;
		}
	}
	public final long getDurationUs(){
		// The encoder's duration is used only once it reports having one; until then the asset's
		// duration is returned.
		if(encoder!=null && encoder.hasDuration()){
			return encoder.getDurationUs();
		}else{
			return durationUs;
		}
	}
	
	public final int getRotation() {
		if(encoder!=null){
			// Rotation is reported as 0 while an encoder exists.
			return 0;
		}else{
			return this.rotation;
		}
	}
	/**
	 * 把EGL环境交给编码器.
	 */
	protected final void setSource(EglCore2 eglCore)throws Exception
	{
		if(encoder!=null){
			encoder.start(eglCore);
		}
	}
	
	/**
	 * 设置每一帧处理的回调
	 * @param listener
	 */
	protected final void setFrameListener(RenderStepListener listener) 
	{
		if(encoder!=null){
			encoder.setFrameListener(listener);
		}
	}
	protected final boolean isFinished()
	{
		if(encoder!=null){
			return encoder.isFinished();
		}
		return false;
	}
	
	/**
	 * 写入一帧数据
	 */
	public final synchronized boolean writeFrame(byte[] firstRgba,long firstTimeUs)
	{
		// Returns false once the encoder has been released; synchronized so frames from several
		// threads are written one at a time.
		boolean ret = false;
		
		if(encoder!=null){
			return encoder.writeFrame(firstRgba, firstTimeUs);
		}
		return ret;
	}
	/**
	 * 释放编码类
	 */
	@Override
	public final void release() 
	{
		if(encoder!=null){
			encoder.release();
			encoder=null;
		}
	}

	
}
