/*
 * As a task, calls the layout renderer's onCreate and then the layout's onRendererCreated, so the
 * callback always follows creation.
 */
package com.lansosdk.box;

final class FrameLayoutInitTask implements Runnable {
	private LSOFrameLayout layout;

	FrameLayoutInitTask(LSOFrameLayout lsoFrameLayout) {
		layout = lsoFrameLayout;
	}

	@Override
	public final void run() {

		layout.renderer.onCreate();
		layout.onRendererCreated();
	}
}
