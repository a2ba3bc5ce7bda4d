/*
 * Reports each render step as load progress, together with the loaded and ready image counts, and
 * returns the render's cancel flag as the step's answer.
 */
package com.lansosdk.box;

final class AexRenderCallback  implements RenderStepListener{
	private LSOAexPlayerRender render;
	AexRenderCallback(LSOAexPlayerRender r) {
		render=r;
	}
	
	@Override
	public boolean onStep(int i) {
		render.notifyLoadProgress(i,render.loadedImageCount, render.readyImageCount);
		return render.cancelFlag.get();
	}
}
