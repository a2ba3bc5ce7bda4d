/*
 * Receives decoded thumbnails for a ClipVideoLayer and forwards each one to it, updating the
 * counters getThumbnailAsync set up on the layer.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;

/**
 * 收集素材解码出的缩略图, 并发送给图层.
 * */
final class ThumbnailCollector implements BitmapFrameCallback
{
    private ClipVideoLayer layer;
    
    ThumbnailCollector( ClipVideoLayer l ) {layer = l;}

	@Override
	public final void onEnd() 
	{
		layer.notifyThumbnailCompleted();
		
		// Expects 192 px of thumbnail width per second: 16.5 s gives 3168 px, and a difference of
		// 9.6 px or more is logged.
		int expectWidth = (int)( (192.0f * ((float)layer.durationUs/1000000.0f) ) );
		boolean isOk = (Math.abs(expectWidth -layer.thumbnailWidth) < (192.0f * 0.05f));
		if(!isOk){
		    LSOLog.e("thumbnail error:"+expectWidth+" real Width:"+layer.thumbnailWidth+" Failed!");	
		}
	}

	@Override
	public final void onFrame(Bitmap bitmap, long presentationTimeUs) 
	{
		// The index is incremented before the check, so the thumbnailCount-th frame is the one cut
		// to thumbnailFraction of its width.
		layer.thumbnailIndex++;
		if(layer.thumbnailIndex == layer.thumbnailCount && layer.thumbnailFraction>0.0f)
		{
			Bitmap cropped = MediaUtils.cropBitmap(bitmap, (int)(layer.thumbnailFraction * bitmap.getWidth()), bitmap.getHeight());
			layer.thumbnailWidth+=cropped.getWidth();
			layer.sendThumbnail(cropped);
		}
		else
		{
			layer.thumbnailWidth+=bitmap.getWidth();
			layer.sendThumbnail(bitmap);
		}
	}
}
