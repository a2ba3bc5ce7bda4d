package com.lansosdk.box;

final class RenderCancelTask implements Runnable {
	private LSOEditPlayerRender render;

	RenderCancelTask(LSOEditPlayerRender editPlayerRender) {
		render = editPlayerRender;
	}

	@Override
	public final void run() {

		// Blocks until the frame signal arrives, then finishes the cancel.
		render.waitFrameSignal();
		LSOEditPlayerRender.access$18500();
		LSOLog.d("LSOEditPlayerRender canceled ...");
	}
}
