/*
 * Keeps an LSOFrameLayout in step with its TextureView surface. When the surface becomes available
 * or changes size, it stores the surface and size and lets the layout react. On destruction it
 * clears the surface and stops and releases rendering, and on each frame update it calls the
 * layout's update listener if one is set.
 */
package com.lansosdk.box;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

final class SurfaceTextureCallback implements TextureView.SurfaceTextureListener {
	private LSOFrameLayout layout;

	private SurfaceTextureCallback(LSOFrameLayout lsoFrameLayout) {
		layout = lsoFrameLayout;
	}

	SurfaceTextureCallback(LSOFrameLayout lsoFrameLayout, byte b) {
		this(lsoFrameLayout);
	}

	@Override
	public final void onSurfaceTextureAvailable(SurfaceTexture surface,
			int width, int height) 
	{
		
		layout.surfaceTexture = surface;
		layout.surfaceWidth = width;
		layout.surfaceHeight = height;
		layout.onSurfaceChanged();
	}

	@Override
	public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		layout.surfaceTexture = null;
		layout.stopRender();

		layout.releaseRender();

		// Returning false tells TextureView not to release the SurfaceTexture itself, which leaves
		// releasing it to whoever holds it.
		return false;
	}

	@Override
	public final void onSurfaceTextureSizeChanged(SurfaceTexture surface,
			int newWidth, int newHeight) {

		layout.surfaceTexture = surface;
		layout.surfaceWidth = newWidth;
		layout.surfaceHeight = newHeight;

		layout.onSurfaceChanged();
	}

	@Override
	public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
		if (layout.textureUpdateListener != null ) {
			layout.textureUpdateListener.onTextureUpdate();
		}
	}
}
