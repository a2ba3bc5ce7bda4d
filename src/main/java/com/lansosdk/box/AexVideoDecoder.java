/*
 * Wraps an AexDecoder for one video described by a VideoInfo. It keeps that video's size and
 * rotation until the decoder exists. Call open before read: until then, read returns 0 and the
 * getters return the VideoInfo values. Once open has run, width and height come from the decoder's
 * output and rotation reads 0.
 */
package com.lansosdk.box;

import com.lansosdk.aex.LSOAexOption;

/**
 * 解码aex格式的视频.
 */
public final class AexVideoDecoder extends LSOObject {

	private LSOAexOption option;

	private VideoInfo videoInfo;
	private String filePath;

	private long startOffset;

	private AexDecoder decoder;
	private int startIndex=0;
	private int frameCount=0;


	private int videoWidth;
	private int videoHeight;


	private int displayWidth;  //视频宽高,来自videoInfo.getWidth()/getHeight()
	private int displayHeight;
	private int rotation; //度数.


	public AexVideoDecoder(LSOAexOption aOption,long offset,VideoInfo videoInfo,int startIndex , int frameCount) {

		this.startOffset =offset;
		this.option = aOption;

		this.videoInfo = videoInfo;
		this.filePath=videoInfo.filePath;
		this.startIndex=startIndex;
		this.frameCount=frameCount;

		this.videoWidth=videoInfo.vWidth;
		this.videoHeight=videoInfo.vHeight;

		this.displayWidth=videoInfo.getWidth();
		this.displayHeight=videoInfo.getHeight();
		this.rotation=(int)videoInfo.vRotateAngle;

	}
	public final int getVideoWidth(){
	    if(decoder!=null){
	        return 	decoder.getOutWidth();
	    }else{
	        return this.videoWidth;
	    }
	}
	public final int getVideoHeight(){
        if(decoder!=null){
            return decoder.getOutHeight();
        }else{
            return this.videoHeight;
        }
	}

	public final int getRotation(){
	    if(decoder!=null){
	        return 0; // 解码器已打开时, 不再返回视频的旋转角度.
	    }else{
	        return this.rotation;
	    }
	}

	/**
	 * 创建解码器, 设置解码配置后在glCore上打开.
	 * @param glCore
	 * @param decodeConfig
	 * @throws Exception
	 */
	public final void open(final EglCore2 glCore,DecodeConfig decodeConfig) throws Exception {
		
		// The decoder gets the display width and height from VideoInfo, not the stored raw width
		// and height.
		this.decoder=new AexDecoder(this.videoInfo, this.option,this.startOffset,this.displayWidth,this.displayHeight);
		
		this.decoder.setListener(decodeConfig);
		
		this.decoder.encodeTo(glCore);
	}

	public synchronized final int read(byte[] bitmap,long srcStamp) {
		if(decoder!=null){
			// The caller's buffer and timestamp are passed straight to the decoder.
			return decoder.readFrameAt(bitmap,srcStamp);
		}else{
			return 0;
		}
	}

	@Override
	public final void release() {
		if(decoder!=null){
			decoder.release();
			// Clearing the field makes later reads return 0 and the getters fall back to the
			// stored values.
			decoder=null;
		}

	}

}
