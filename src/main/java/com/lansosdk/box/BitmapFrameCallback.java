/*
 * Callback contract that receives bitmap frames with microsecond timestamps, then a single end
 * signal.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;

public interface BitmapFrameCallback {
	public void onFrame(Bitmap frame, long presentationTimeUs);
	public void onEnd() ;
}
