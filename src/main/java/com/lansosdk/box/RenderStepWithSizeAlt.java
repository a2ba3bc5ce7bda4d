/*
 * Draws one frame through the render at the stored width and height, just as RenderStepWithSize
 * does.
 */
package com.lansosdk.box;

final class RenderStepWithSizeAlt implements DecodeConfig {
	private LSOEditPlayerRender render;
	private int height;
	private int width;

	RenderStepWithSizeAlt(LSOEditPlayerRender editPlayerRender, int width,
			int height) {
		this.render = editPlayerRender;
		this.width = width;
		this.height = height;
	}

	@Override
	public final boolean render(int frameIndex)
	{
		render.drawFrame(frameIndex, width, height);
		// Returns true when either cancel flag is set; this is checked only after the frame has
		// been drawn.
		return (render.cancelRequested.get() || this.render.loadCancelled.get());
	}
}
