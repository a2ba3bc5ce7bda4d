/*
 * Receives composition messages on the given Looper and turns each message code into a callback
 * call. Codes 304, 306, 307 and 308 go to the instance held through the weak reference, with 308
 * passing arg1 as the progress value. Codes 305 and 309 call static methods, and any other code is
 * ignored.
 */
package com.lansosdk.box;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class SegCompositionHandler extends Handler {
	/**
	 * 创建时传入的回调.
	 **/
	private LSOSegCompositionCallback callback;
	private final WeakReference<LSOSegCompositionCallback> callbackRef;
	
	public SegCompositionHandler(LSOSegCompositionCallback callback1,
			LSOSegCompositionCallback tmp, Looper looper) {
		super(looper);
		callback = callback1;
		callbackRef = new WeakReference<LSOSegCompositionCallback>(tmp);
	}

	/**
	 * 把消息转发给弱引用持有的回调; 回调已被回收时只打印错误.
	 */
	@Override
	public final void handleMessage(Message msg) {
		LSOSegCompositionCallback cb1 = callbackRef.get();

		if (null == cb1) {
			LSOLog.e(" unhandled events. error");
			return;
		}
		obtainMessage();

		switch (msg.what) {
		case 304:
			cb1.notifyCompleted();
			break;
		case 305:
			LSOSegCompositionCallback.notifyError();
			break;
		case 306:
			cb1.notifyBegin();
			break;
		case 307:
			cb1.notifyEnd();
			break;
		case 308:
			cb1.notifyProgress(msg.arg1);
			break;
		case 309:
			LSOSegCompositionCallback.notifyStatus();
			break;
		default:
			break;
		}
	}
}
