/*
 * Wraps a FrameDecoder that draws frames of a MaskSequence. setSource installs the sequence and
 * its duration and marks the holder ready only for a positive duration; after that, decodeFrame
 * draws the frame for a given time into a texture.
 */
package com.lansosdk.box;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameSourceHolder extends LSOObject {

	private AtomicBoolean ready = new AtomicBoolean(false);  //视频文件还没有准备准备好
	private FrameDecoder decoder;//视频解码类.
	private long frameTime;     //视频总时间长度
	
	public FrameSourceHolder() {
		ready.set(false);
		decoder = new FrameDecoder();	
	}

	public final int decodeFrame(int previousId,int outWidth,int outHeight,long currentTimeUs) 
	{
		int result=previousId;

		// While not ready, the decoder is cleared and the previous texture id is returned
		// unchanged.
		if(!ready.get())
		{
			decoder.clear();
		}
		else
		{
			result = decoder.drawFrame(previousId,outWidth,outHeight,currentTimeUs);
		}
		return result;
	}
	protected final void reset() 
	{
		ready.set(false);    
	}
	/**
	 * Takes milliseconds and passes microseconds to the decoder; negative values and calls after
	 * release are ignored.
	 */
	public final void seek(long ms)
	{
		if( ms>=0 && decoder!=null){
			decoder.setTimeUs(ms * 1000);
		}
	}

	public final void setSource(MaskSequence sequence,long timeDurationUs) {
		this.frameTime = timeDurationUs;
		decoder.setTimeUs(this.frameTime);
		decoder.setSequence(sequence);
		ready.set(timeDurationUs > 0);
	}
	
	protected final boolean isReady(){
		return ready.get();
	}
	@Override
	public final void release() 
	{
		if(decoder!=null)
		{
			decoder.release();
			decoder=null;
		}
	}

}
