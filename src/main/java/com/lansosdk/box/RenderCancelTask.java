/*
 * As a task, waits for the render's frame signal, then runs the static onCanceled handler and logs
 * the cancellation.
 */
package com.lansosdk.box;

final class RenderCancelTask implements Runnable {
	private LSOEditPlayerRender render;

	RenderCancelTask(LSOEditPlayerRender editPlayerRender) {
		render = editPlayerRender;
	}

	@Override
	public final void run() {

		render.waitFrameSignal();
		LSOEditPlayerRender.onCanceled();
		LSOLog.d("LSOEditPlayerRender canceled ...");
	}
}
