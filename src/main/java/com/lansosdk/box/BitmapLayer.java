/*
 * Shows one BitmapAsset as a layer and builds its thumbnails. initRender picks the scale type and
 * then signals the lock, and isCustomDrawEnabled waits on that signal. Custom drawing is reported
 * enabled only after setup has run. drawFrame uploads the bitmap once. If the upload throws, a
 * 5/6-size copy is kept in scaledBitmap for the next attempt, and onPrepare recycles that copy.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * 位图渲染层, 将{@link BitmapAsset}作为一个层加入合成.
 * 位图不大于合成尺寸时使用{@link LSOScaleType#ORIGINAL}, 否则使用{@link LSOScaleType#VIDEO_SCALE_TYPE}.
 */
public final class BitmapLayer extends LSOLayer {
    private final Object lock = new Object();

    private int textureId = -1;
    private boolean ready = false;
    /**
     * Set by initRender under the lock and read by isCustomDrawEnabled to tell whether setup has
     * finished.
     */
    private volatile boolean signaled = false;

    private Bitmap scaledBitmap; // Only used in case on error in opengl
    // loading

    private int width;
    private int height;
    private BitmapAsset asset;

    private Bitmap thumbnail = null;
    private List<Bitmap> thumbnails = null;

    private long lastThumbnailTime = 0;

    public BitmapLayer(BitmapAsset anAsset, int layerType) {
        super(layerType);
        asset = anAsset;

        width = asset.getWidth();
        height = asset.getHeight();

        // A fixed source duration of 3000000 with the asset's reported size.
        super.setSource(null, width, height, 3000000);
        ready = false;
    }

    @Override
    protected final void onPrepare() {
        super.onPrepare();
        if (scaledBitmap != null) {
            scaledBitmap.recycle();
            scaledBitmap = null;
        }
    }

    @Override
    protected final void setHidden(boolean hideLayer) {
    }

    @Override
    protected final int initRender() {
        super.initRender();
        LSOScaleType scaleType;
        // Both sides must fit: an 800x600 bitmap in a 720x1280 composition is too wide, so
        // VIDEO_SCALE_TYPE is chosen.
        if (width <= compWidth && height <= compHeight) {
            scaleType = LSOScaleType.ORIGINAL;
        } else {
            LSOLog.d(" bitmap width and height  bigger than composition size ; use video scale type;");
            scaleType = LSOScaleType.VIDEO_SCALE_TYPE;
        }
        setScaleType(scaleType);
        synchronized (lock) {
            signaled = true;
            lock.notify();
        }
        return 0;
    }

    @Override
    protected final boolean isCustomDrawEnabled() {
        // Waits up to 500 ms unless setup has already signalled; the result is false if no
        // signal arrived.
        synchronized (lock) {
            try {
                if (!signaled) {
                    lock.wait(500);
                }
            } catch (Exception e) {

            }
            // Still false, must have failed in rendering.
            return signaled;
        }
    }

    @Override
    protected final void releaseResources() {
        super.releaseResources();
        if (-1 != textureId) {
            GlDefaults.deleteTexture(textureId);
            textureId = -1;
        }
    }

    /**
     * 本位图带有默认缩略图的实现,即会从asset里提取出来一张图片,并且根据数量放入列表返回.
     */
    @Override
    public final void getThumbnailAsync(OnLanSongSDKThumbnailBitmapListener listener) {
        // The list is rebuilt when marked dirty, never built, or when the display duration has
        // changed since the last build; otherwise the cached list is replayed.
        if (thumbnailDirty.get() || thumbnails == null || lastThumbnailTime != getDisplayDurationUs()) {
            thumbnails = new ArrayList<Bitmap>();
            if (thumbnail == null || thumbnail.isRecycled()) {
                if (asset != null) {
                    // One 192x192 centre crop is cached here and shared with
                    // getThumbnailListWithCount.
                    thumbnail = MediaUtils.cropCenter(asset.getBitmap(), 192, 192);
                }
            }
            if (thumbnail == null) {
                LSOLog.e("get  thumbnail error . input asset is null");
            }
            if (thumbnail != null) {
                float count = getDisplayDurationUs() / 1000000.0f;

                // One copy per whole second, never fewer than one: 3,400,000 gives count 3.4 and
                // three copies, and 500,000 gives one copy.
                int rawCount = (int) (count);
                float percent = MediaUtils.truncateHundredths(count);
                if (thumbnails == null) {
                    thumbnails = new ArrayList<>();
                }
                thumbnails.clear();

                thumbnails.add(thumbnail);

                for (int i = 1; i < rawCount; i++) {
                    thumbnails.add(thumbnail);
                }
                // A leftover fraction of at least 0.05 adds one narrower crop, whose width is that
                // fraction of the thumbnail's width.
                if (percent >= 0.05f) {
                    // 小于0.05的余数,取整数次即可.
                    int w = (int) (thumbnail.getWidth() * percent);
                    Bitmap temp = MediaUtils.cropBitmap(thumbnail, w, thumbnail.getHeight());
                    thumbnails.add(temp);
                }
            }
            lastThumbnailTime = getDisplayDurationUs();
            thumbnailDirty.set(false);
        }
        MediaUtils.checkThumbnailWidth(thumbnails, getDisplayDurationUs());

        // The same Bitmap instance is delivered several times, so recycling one entry recycles
        // them all.
        for (Bitmap bmp : thumbnails) {
            listener.onThumbnailBitmap(bmp);
        }
        listener.onCompleted(true);
    }

    /**
     * 从BitmapAsset里获取指定数量的图片; 比如要获取3张, 则会返回一组3张的 图片.
     */
    @Override
    public final List<Bitmap> getThumbnailListWithCount(int count) {
        List<Bitmap> bmpList = new ArrayList<Bitmap>();
        if (thumbnail == null || thumbnail.isRecycled()) {
            if (asset != null) {
                thumbnail = MediaUtils.cropCenter(asset.getBitmap(), 192, 192);
            }
        }
        if (thumbnail != null) {
            // Returns count references to the same bitmap; a count of zero or less, or a missing
            // thumbnail, gives an empty list.
            for (int i = 0; i < count; i++) {
                bmpList.add(thumbnail);
            }
        }
        return bmpList;
    }

    /**
     * 纹理加载失败时, 把位图缩小到5/6, 下次渲染时再加载.
     */
    @Override
    protected final void drawFrame() {
        if (textureId == -1) {
            // This is the first time we've rendered, let's load into
            // the GPU.
            try {
                // Once a scaled copy exists, it is loaded instead of the asset's bitmap.
                textureId = scaledBitmap != null ? GlDefaults.loadTexture(scaledBitmap, -1, false)
                        : GlDefaults.loadTexture(asset.getBitmap(), -1, false);
            } catch (Exception exception) {
                LSOLog.e("load texture error.", exception);

                // textureId stays -1 here, so the next drawFrame retries with the 5/6 copy; for
                // example, 1920x1440 becomes 1600x1200.
                Bitmap drawBitmap = asset.getBitmap();
                //再次试着把变小(容易被接收),再加载.
                scaledBitmap = Bitmap.createScaledBitmap(drawBitmap, (drawBitmap.getWidth() * 5) / 6,
                        (drawBitmap.getHeight() * 5) / 6, true);
            }
            // Runs after every upload attempt, whether it succeeded or not; the asset recycles
            // only if it was built with recycling requested.
            asset.unloadBitmap();
        }
        setInputTexture(textureId);
        super.drawFrame();
    }

}
