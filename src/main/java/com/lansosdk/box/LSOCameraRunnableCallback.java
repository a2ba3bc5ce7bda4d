/*
 * Keeps the recording listeners and posts events through a CallbackHandler bound to a Looper. The
 * send methods, called from worker threads, store their payload in fields and post a message. The
 * dispatch methods hand the stored values to the listeners.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;

import java.nio.ByteBuffer;

public class LSOCameraRunnableCallback extends LSOObject {

	OnRecordCompletedListener recordCompletedListener = null;
	String completedPath;

	private OnLanSongSDKErrorListener sdkErrorListener =null;


	private OnRecordProgressListener recordProgressListener = null;
    private long progressCurrentUs;
	private long progressTotalUs;

	private OnTakePictureListener takePictureListener =null;
	
	private CallbackHandler eventHandler;

	public LSOCameraRunnableCallback(){
		super();
		Looper looper;
		// The constructing thread's Looper is preferred, falling back to the main Looper; messages
		// are handled on that Looper's thread.
		if ((looper = Looper.myLooper()) != null) {
			eventHandler = new CallbackHandler(this,this, looper);
		} else if ((looper = Looper.getMainLooper()) != null) {
				eventHandler = new CallbackHandler(this,this, looper);
		} else{
			// Without a handler, every send method drops its event.
			eventHandler = null;
			LSOLog.e("Unable to obtain the thread Looper, may not be able to send listener;");
		}
	}

	void dispatchCompleted() {
		if (recordCompletedListener != null) {
			recordCompletedListener.onRecordCompleted(completedPath);
		}
	}

	protected final void dispatchProgress() {
		if (recordProgressListener != null) {
			recordProgressListener.onRecordProgress(progressCurrentUs, progressTotalUs);
		}
	}
	
	protected final void sendErrorMessage(int arg1){
		if (eventHandler != null) {
			Message m = eventHandler.obtainMessage(308);
			m.arg1 = arg1;
			eventHandler.sendMessage(m);
		} else {
			LSOLog.w(" event handler is null. send message error.");
		}
	}

	protected final void sendPixelBuffer(int width,int height, ByteBuffer bytebuffer) {
		if (eventHandler != null) {
			Message m = eventHandler.obtainMessage(309,width,height,bytebuffer);
			eventHandler.sendMessage(m);
		}
	}
	protected final void sendProgress(long currentTimeUs, long totalTimeUs) {
		if (eventHandler != null) {
			// The values are stored in fields before posting, so a later call made before handling
			// overwrites them and the listener sees the newest pair.
			progressCurrentUs = currentTimeUs;
			progressTotalUs = totalTimeUs;
			Message m = eventHandler.obtainMessage(306);
			eventHandler.sendMessage(m);
		} else {
			LSOLog.w("event handler is null. send message error.");
		}
	}

	protected final void dispatchPicture(Bitmap bmp) {
		if (takePictureListener!= null) {
			takePictureListener.onTakePicture(bmp);
		}
	}

	protected final void sendCompleted(String path) {
		if (eventHandler != null) {
			// The path is kept in a field for dispatchCompleted, so a second completion before
			// handling replaces it.
			completedPath = path;
			Message m = eventHandler.obtainMessage(307);
			eventHandler.sendMessage(m);
		} else {
			LSOLog.w(" event handler is null. send message error.");
		}
	}
	
	protected final void dispatchSdkError(int errcode) {
		if (sdkErrorListener != null) {
			sdkErrorListener.onLanSongSDKError(errcode);
		}
	}

	@Override
	public void release() {
		
	}
	
	/**
	 * 设置录制过程中的错误监听
	 * 
	 * @param listener
	 */
	public void setOnLanSongSDKErrorListener(OnLanSongSDKErrorListener listener) {
		sdkErrorListener =listener;
	}

	/**
	 * 设置录制完成监听.<br>
	 * 
	 * 当调用stopRecordAsync()函数后,会异步的合成本次录制的视频片段,并触发此监听.
	 * 
	 * @param listener
	 */
	public void setOnRecordCompletedListener(
			OnRecordCompletedListener listener) {
		recordCompletedListener = listener;
	}
	
	

	/**
	 * 设置录制进度的监听.
	 * 
	 * @param listener
	 */
	public void setOnRecordProgressListener(
			OnRecordProgressListener listener) {
		recordProgressListener = listener;
	}

	public void setOnTakePictureListener(OnTakePictureListener listener) {
		takePictureListener = listener;
	}



}
