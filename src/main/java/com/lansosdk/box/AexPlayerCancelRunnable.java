/*
 * Runs a cancel for an LSOAexPlayerRender: it stops the render's work, then calls
 * LayerShader.release() and logs a debug line.
 */
package com.lansosdk.box;

final class AexPlayerCancelRunnable implements Runnable {
	
	private LSOAexPlayerRender render;
	AexPlayerCancelRunnable(LSOAexPlayerRender r) {
		render=r;
	}
	
    @Override
    public void run() {
    	render.cancelRender();
    	
    	LayerShader.release();
    	LSOLog.d(AexPlayerCancelRunnable.class.getName()+" canceled ...");
    }
}
