/*
 * Handler that, on the given Looper, maps message codes to calls on a weakly held DrawPad: errors,
 * progress and position times, pictures, per-frame bitmaps, raw frame data and completion events.
 * The strongly held pad is used only to check whether a frame callback is installed and enabled.
 * If the weak pad is gone, messages are logged and dropped.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public final class DrawPadHandler extends Handler {
	private DrawPad drawPad;
	private final WeakReference<DrawPad> padRef;

	public DrawPadHandler(DrawPad pad, DrawPad data,
			Looper currentLooper) {
		super(currentLooper);
		drawPad = pad;
		padRef = new WeakReference<DrawPad>(data);
	}

	@Override
	public void handleMessage(Message inputMessage) {
		DrawPad data = padRef.get();
		if (data == null) {
            LSOLog.e( " unhandled events. error" );
			return;
		} else {
			obtainMessage();

			int what = inputMessage.what;
			switch (what) {
			case 312:
				data.dispatchError(inputMessage.arg1);
				break;

			case 302:
				// A 64-bit time arrives split across two ints: arg1 holds the high 32 bits and
				// arg2 the low 32, masked so its sign does not spread. For example, arg1=1 and
				// arg2=-1 give 0x1FFFFFFFF, which is 8589934591.
				long timeMs = (((long) inputMessage.arg1) << 32) | (((long) inputMessage.arg2) & 0xffffffffL);
				
				data.dispatchProgress(timeMs);
				break;

			case 305:
				ByteBuffer byteBuffer = (ByteBuffer) inputMessage.obj;
				Bitmap onepicture = Bitmap.createBitmap(inputMessage.arg1, inputMessage.arg2, Bitmap.Config.ARGB_8888);
				onepicture.copyPixelsFromBuffer(byteBuffer);
				data.dispatchPicture(onepicture);
				break;

			case 309:
				// This works like 305, but the pixels come in an IntBuffer. Both cases need
				// width*height ARGB_8888 pixels in the buffer.
				IntBuffer byteBuffer1 = (IntBuffer) inputMessage.obj;
				Bitmap onepicture1 = Bitmap.createBitmap(inputMessage.arg1, inputMessage.arg2, Bitmap.Config.ARGB_8888);
				onepicture1.copyPixelsFromBuffer(byteBuffer1);
				data.dispatchPicture(onepicture1);
				break;

			case 308:

				// Frame messages are dropped unless the pad has a frame callback and it is
				// enabled. A ByteBuffer result is used first, an IntBuffer only when the
				// ByteBuffer is null, and nothing is dispatched if both are null.
				if (drawPad.frameCallback != null && drawPad.frameCallbackEnabled == true) {
					ReadPixelsResult result = (ReadPixelsResult) inputMessage.obj;
					if (result != null) {
						ByteBuffer bBuffer = result.byteBuffer;
						if (bBuffer!=null) {
							
							Bitmap frameBitmap = Bitmap.createBitmap(result.width, result.height, Bitmap.Config.ARGB_8888); //生成Frame数据
							frameBitmap.copyPixelsFromBuffer(bBuffer);
							data.dispatchFrame(frameBitmap,result.pts);
						}else {
							if (result.intBuffer!=null) {
								IntBuffer ibuffer = result.intBuffer;
								Bitmap frameBitmap = Bitmap.createBitmap(result.width, result.height, Bitmap.Config.ARGB_8888); //生成Frame数据
								frameBitmap.copyPixelsFromBuffer(ibuffer);
								data.dispatchFrame(frameBitmap,result.pts);
							}
						}
					}
				}
				break;
			case 304:
				 data.doOnCompletedListener();
				break;

			case 806:
				ReadPixelsResult pixelsResult = (ReadPixelsResult) inputMessage.obj;
				data.dispatchFrameData(pixelsResult.data, pixelsResult.width, pixelsResult.height);
				break;

			case 310:
				// The position uses the same two-int split as the progress time above.
				long position = (((long) inputMessage.arg1) << 32) | (((long) inputMessage.arg2) & 0xffffffffL);
				data.dispatchPosition(position);
				break;

			case 311:
				String nameString = (String) inputMessage.obj;
				data.doOnRecordCompletedListener(nameString);
				break;
				
			default:
				break;
			}
		}
	}
}
