/*
 * Cancels a DrawPadAePreviewRunnable: it releases the render, wakes the handler, waits in 10 ms
 * steps until renderFinished is set, deletes the output file, releases again and notifies the
 * cancel listener.
 */
package com.lansosdk.box;

/**
 * 用于取消预览渲染的Runnable.
 *
 */
final class DrawPadAePreviewCancelRunnable implements Runnable {
	private DrawPadAePreviewRunnable runnable;

	DrawPadAePreviewCancelRunnable(DrawPadAePreviewRunnable runnable) {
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
		// Deletion waits until renderFinished is set, so it happens only after rendering has
		// ended.
		FileUtil.deleteFile(runnable.outputPath);

		
		runnable.releaseRender();
		
		if (runnable.cancelListener !=null) {
			runnable.cancelListener.onCanceled();
		}
	}
}
