package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's Layer (SDK not served here): a layer of a DrawPad render, with
 * its place, size and scale type. The renderer is not here: the drawing hooks do nothing unless
 * a subclass fills them.
 */
public class Layer {

    protected int padWidth;
    protected int padHeight;
    protected VideoFilterDrawer layerType;
    /** The filter the drawer applies to this layer; none by default. */
    protected Object tag;
    private int textureId = -1;
    private final float[] transformMatrix = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
    protected long currentTime;
    protected long duration;

    private boolean released;

    public Layer(int padWidth, int padHeight, Object source, DrawPadUpdateMode mode) {
        this.padWidth = padWidth;
        this.padHeight = padHeight;
    }

    public void setPosition(float x, float y) {
    }

    public void setScaledValue(float width, float height) {
    }

    public void setScaleType(LSOScaleType type) {
    }

    /** A message a LayerHandler passes on from the render thread; the base layer only logs it. */
    public void onLayerMessage(Layer layer, long value) {
        LSOLog.d("layer message " + value);
    }

    public static void notifyAllReleased() {
        LSOLog.d("all layers released");
    }

    public void notifyReleased() {
        released = true;
    }

    protected int onPrepare() {
        return 0;
    }

    /** Readies the layer for its next frame; the stand-in has nothing to set up. */
    protected void prepareFrame() {
    }

    /** Sets the texture the layer draws this frame. */
    protected void setState(int textureId) {
        this.textureId = textureId;
    }

    protected float[] getTransformMatrix() {
        return transformMatrix;
    }

    /** True once the layer has a texture to draw. */
    protected boolean getStartTime() {
        return textureId != -1;
    }

    protected void onRender() {
    }

    protected void onUpdate() {
    }

    protected void onRelease() {
    }

    protected boolean awaitSignal() {
        return false;
    }

    protected void onStart() {
    }

    protected boolean isEnabled() {
        return true;
    }

    protected boolean isValid() {
        return !released;
    }

    protected void onPause() {
    }

    protected void onResume() {
    }

    protected void onDestroy() {
    }
}
