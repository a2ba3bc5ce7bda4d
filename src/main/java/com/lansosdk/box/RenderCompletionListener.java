/*
 * Forwards each update call to onRenderUpdated on the LSOEditPlayerRender passed in at
 * construction.
 */
package com.lansosdk.box;

final class RenderCompletionListener implements Updatable {
	private LSOEditPlayerRender render;

	RenderCompletionListener(LSOEditPlayerRender editPlayerRender) {
		render = editPlayerRender;
	}

	@Override
	public final void update() {

		render.onRenderUpdated();
	}
}
