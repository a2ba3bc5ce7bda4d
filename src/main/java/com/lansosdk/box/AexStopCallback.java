/*
 * Step listener that only answers each step with the render's current cancel flag.
 */
package com.lansosdk.box;

final class AexStopCallback  implements RenderStepListener{
	private LSOAexPlayerRender render;
	
	AexStopCallback(LSOAexPlayerRender r) {
		render=r;
	}
	
	@Override
	public boolean onStep(int i) {
		return render.cancelFlag.get();
	}
}
