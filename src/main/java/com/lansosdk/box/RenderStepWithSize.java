/*
 * Has the render draw one frame at the fixed width and height stored at construction.
 */
package com.lansosdk.box;

final class RenderStepWithSize implements DecodeConfig {
    private LSOEditPlayerRender render;
    private int height;
    private int width;

    RenderStepWithSize(LSOEditPlayerRender editPlayerRender, int width, int height) {
        render = editPlayerRender;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean render(int frameIndex) {
        render.drawFrame(frameIndex, width, height);
        // The flags are checked only after drawing, so the current frame is drawn even if a cancel
        // is already set.
        return (render.cancelRequested.get() || render.loadCancelled.get());
    }
}
