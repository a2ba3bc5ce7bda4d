/*
 * Handler that, on the given Looper, turns message codes into calls on a weakly held
 * LSOCameraRunnableCallback: progress, completion, an SDK error with its code in arg1, and a
 * picture rebuilt from a pixel buffer. If that callback has been collected, the message is logged
 * and dropped.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

public final class CallbackHandler extends Handler {
	private LSOCameraRunnableCallback callback;

	private final WeakReference<LSOCameraRunnableCallback> callbackRef;

	public CallbackHandler(LSOCameraRunnableCallback owner,LSOCameraRunnableCallback data,Looper currentLooper) {
		super(currentLooper);
		callback = owner;
		callbackRef = new WeakReference<LSOCameraRunnableCallback>(data);
	}

	@Override
	public void handleMessage(Message inputMessage) {
		LSOCameraRunnableCallback data = callbackRef.get();
		if (data == null) {
            LSOLog.e( " unhandled events. error" );
			return;
		} else {
			obtainMessage();

			int what = inputMessage.what;
			switch (what) {
			case 306:
				data.dispatchProgress();
				break;
			case 307:
				data.dispatchCompleted();
				break;
			case 308:
				 data.dispatchSdkError(inputMessage.arg1);
				break;

			case 309:
				ByteBuffer byteBuffer = (ByteBuffer) inputMessage.obj;
				// Message 309 carries the width in arg1, the height in arg2 and ARGB_8888 pixels
				// in a ByteBuffer, which must hold at least width*height*4 bytes for
				// copyPixelsFromBuffer.
				Bitmap onepicture = Bitmap.createBitmap(inputMessage.arg1, inputMessage.arg2, Bitmap.Config.ARGB_8888);
				onepicture.copyPixelsFromBuffer(byteBuffer);
				data.dispatchPicture(onepicture);
				break;

			default:
				break;
			}
		}
	}

}
