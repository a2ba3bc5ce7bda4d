/*
 * Sends every touch on the view to the layout's onTextureViewTouchEvent, whose result decides
 * whether the event counts as consumed.
 */
package com.lansosdk.box;

import android.view.MotionEvent;
import android.view.View;

final class TextureViewTouchListener implements View.OnTouchListener {
	private LSOFrameLayout layout;

	TextureViewTouchListener(LSOFrameLayout lsoFrameLayout) {
		layout = lsoFrameLayout;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {

		return layout.onTextureViewTouchEvent(event);
	}
}
