/*
 * Cancels a DrawPadAERunnable: it releases the render, wakes the handler, polls cancelLock every
 * 10 ms until renderFinished is set, releases the render again and then notifies the cancel
 * listener.
 */
package com.lansosdk.box;

final class DrawPadAeCancelRunnable implements Runnable {
	private DrawPadAERunnable runnable;

	DrawPadAeCancelRunnable(DrawPadAERunnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public void run() {
		runnable.releaseRender();
		runnable.notifyHandler();
		synchronized (runnable.cancelLock) { //等待结束.
			while (runnable.renderFinished == false) {
				try {
					runnable.cancelLock.wait(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		
		runnable.releaseRender();
		
		if (runnable.cancelListener !=null) {
			runnable.cancelListener.onCanceled();
		}
	}
}
