/*
 * Draws a BitmapAsset as a type 3 layer that fills the composition. The first drawFrame uploads
 * the bitmap to a texture, asks the asset to unload it and sets CROP_FILL_COMPOSITION.
 * releaseResources deletes the texture and resets the id to -1, so the next draw uploads again.
 */
package com.lansosdk.box;

/**
 * 用作合成背景的位图层.
 */
public final class BackgroundBitmapLayer extends LSOLayer{
    private  final Object lock = new Object();

    private int textureId = -1;
    private boolean ready = false;
    private volatile boolean released = false;
    private boolean initialized = false;


    private BitmapAsset asset;


    private int width;
    private int height;

    public BackgroundBitmapLayer(BitmapAsset anAsset) {
        super(3);
        asset = anAsset;
        width = asset.getWidth();
        height = asset.getHeight();
        // The source takes the asset's reported size and a fixed duration of 30,000,000.
        super.setSource(null, width, height, 30 * 1000 * 1000);
        ready = false;
    }


    /**
     * An empty override, so hide requests have no effect on this layer.
     */
    @Override
    protected final void setHidden(boolean hideLayer) {
    }

    @Override
    public final void onPrepare() {
        super.onPrepare();
    }

    @Override
    protected final int initRender() {
        super.initRender();
        initialized = true;
        return 0;
    }

    @Override
    protected final boolean isCustomDrawEnabled() {
        return true;
    }

    @Override
    protected final void releaseResources() {
        super.releaseResources();
        GlDefaults.deleteTexture(textureId);
        textureId = -1;
    }

    @Override
    public final void getThumbnailAsync(OnLanSongSDKThumbnailBitmapListener listener) {
        LSOLog.e("getThumbnailAsync error. bgBitmapLayer not support.");
        listener.onCompleted(false);
    }

    @Override
    protected final void drawFrame() {
        if (!initialized) {
            initRender();
            initialized = true;
        }
        if (textureId == -1) {

            // This is the first time we've rendered, let's load into
            // the GPU.
            if (asset != null) {
                initRender();
                textureId = GlDefaults.loadTexture(asset.getBitmap(), -1, false);
                asset.unloadBitmap();
            }
            setScaleType(LSOScaleType.CROP_FILL_COMPOSITION);
        }
        setInputTexture(textureId);
        super.drawFrame();
    }


}
