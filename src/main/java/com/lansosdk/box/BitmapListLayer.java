/*
 * Plays a sequence of bitmaps as a looping layer of type 4, fed by a Bitmap list, a map from time
 * offset to Bitmap, or a list of image paths. drawFrame turns the current time into an offset from
 * the layer's start and wraps it by the source duration. It then picks the frame, uploads it into
 * the shared texture and hands the texture on. updateSize rebuilds the texture and scale type
 * whenever a frame's size differs from the previous one, and isCustomDrawEnabled blocks until
 * initRender has signalled.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * bitmap Array 即把bitmap数组挂在layer下面的类, 方便实现PhotoShop里的 帧动图的概念
 */
public final class BitmapListLayer extends LSOLayer {
    private final Object lock = new Object();

    private volatile boolean signaled = false;

    private List<Bitmap> bitmaps;

    private List<String> paths = null;

    private int textureId = -1;

    /**
     * Map mode only: frames are keyed by offset in LongComparator order, and sortedTimes holds the
     * same keys as a list for the lookup in drawFrame.
     */
    private Map<Long, Bitmap> timeToBitmap = null;
    private List<Long> sortedTimes = null;

    private long firstTime = 0;

    /**
     * Key of the frame last uploaded in map mode, so the texture is reloaded only when the chosen
     * key changes; -1 means none yet.
     */
    private long lastTime = -1;

    public BitmapListLayer(List<Bitmap> bmplist, long frameDurTime) {
        super(4);

        if (bmplist != null && bmplist.size() > 0) {
            bitmaps = bmplist;

            Bitmap bit = bmplist.get(0);
            // The duration is the count times the frame duration, e.g. 4 bitmaps at 100 give 400;
            // an empty or null list leaves the source unset.
            long duration = bmplist.size() * frameDurTime;

            setSource(null, bit.getWidth(), bit.getHeight(), duration);
        }
    }

    public BitmapListLayer(Map<Long, Bitmap> bmpMap, long frameDurTime) {
        super(4);

        timeToBitmap = new TreeMap<Long, Bitmap>(new LongComparator(this));
        sortedTimes = new ArrayList<>();

        Set<Long> itKey = bmpMap.keySet();

        for (Long aKey : itKey) {
            timeToBitmap.put(aKey, bmpMap.get(aKey));
        }
        //从小到大排序, 获取所有的时间.
        itKey = timeToBitmap.keySet();

        for (Long aKey : itKey) {
            sortedTimes.add(aKey);

        }
        firstTime = -1;
        if (timeToBitmap != null && timeToBitmap.size() > 0) {
            itKey = timeToBitmap.keySet();
            Iterator<Long> it = itKey.iterator();

            if (it.hasNext()) {
                Long haha = it.next();
                if (firstTime == -1) {
                    firstTime = haha;
                }
                Bitmap bit = timeToBitmap.get(haha);

                if (bit != null) {
                    // In map mode the source duration is frameDurTime itself, not derived from the
                    // keys, and the size comes from the first key's bitmap.
                    setSource(null, bit.getWidth(), bit.getHeight(), frameDurTime);
                }
            }
        }
    }

    public BitmapListLayer(List<String> pathlist, long frameDurTime, int outWidth, int outHeight) {
        super(4);

        paths = pathlist;
        bitmaps = null;
        if (pathlist != null && pathlist.size() > 0) {
            long duration = pathlist.size() * frameDurTime;
            // Path mode takes the output size from the caller instead of reading any image.
            setSource(pathlist.get(0), outWidth, outHeight, duration);
        }
    }

    private void updateSize(Bitmap bitmap) {
        if (bitmap != null) {
            // A frame of a different size deletes the texture and resets its id to -1, so the next
            // loadTexture creates a new one. The scale type is then recomputed and any set
            // position is re-applied.
            if (bitmap.getWidth() != originalWidth || bitmap.getHeight() != originalHeight) {
                GlUtil.deleteTextures(1, new int[]{textureId});
                textureId = -1;

                originalWidth = bitmap.getWidth();
                originalHeight = bitmap.getHeight();

                LSOScaleType scaleType;
                LSOLog.e("Bitmap List size is not same. (图片数组里的图片大小不相等.)");
                if (originalWidth <= compWidth && originalHeight <= compHeight) {
                    scaleType = LSOScaleType.ORIGINAL;
                } else {
                    LSOLog.d(" bitmap width and height  bigger than composition size ; use video scale type;");
                    scaleType = LSOScaleType.VIDEO_SCALE_TYPE;
                }
                setScaleType(scaleType);
                if (position != LSOLayerPosition.NONE) {
                    setPosition(position);
                }
            }
        }
    }

    @Override
    protected final void onPrepare() {
        super.onPrepare();
    }

    @Override
    protected final void setHidden(boolean hideLayer) {
    }

    @Override
    protected final int initRender() {
        super.initRender();
        LSOScaleType scaleType;
        if (originalWidth <= compWidth && originalHeight <= compHeight) {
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
        synchronized (lock) {
            // Waits with no timeout until initRender signals; interruptions are ignored and
            // waiting continues.
            while (!signaled) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                }
            }
            return signaled;
        }
    }

    /**
     * 本层不支持缩略图.
     */
    @Override
    public final void getThumbnailAsync(OnLanSongSDKThumbnailBitmapListener listener) {
        LSOLog.e("getThumbnailAsync error. LXBitmapListLayer not support.");
        listener.onCompleted(false);
    }

    @Override
    protected final void drawFrame() {
        // 相对本层开始的时间, 超出一个循环时长后从头循环.
        long offset = currentTimeUs - getStartTimeOfComp();
        long duration = originalDurationUs;
        // Wraps only while the offset exceeds the duration: with 400, an offset of 950 becomes
        // 150, while exactly 400 stays 400.
        while (offset > duration) {
            offset -= duration;
        }

        if (paths != null) {
            float percent = (float) offset / (float) duration;
            if (percent >= 1.0f) {
                percent = 1.0f;
            }
            if (percent < 0) {
                percent = 0;
            }

            // For example, 4 frames over 400 with offset 250 give percent 0.625 and index 2;
            // percent 1.0 gives an index equal to the size, so the bounds check below picks no
            // bitmap.
            int index = (int) (percent * paths.size());

            Bitmap bit = null;
            if (index < paths.size()) {
                String tmpPath = paths.get(index);

                if (FileUtil.fileExist(tmpPath)) {
                    // Path mode decodes the chosen file anew on every draw, and a missing file
                    // leaves bit null.
                    ImageSource mImage = new ImageSource(tmpPath);
                    bit = mImage.getBitmap();
                }
            }
            updateSize(bit);
            textureId = GlDefaults.loadTexture(bit, textureId, true);
            setInputTexture(textureId);
        } else if (bitmaps == null) {
            if (timeToBitmap != null) {

                long showTime = -1;
                // 从小到大排列,首先找到最小的.
                List<Long> times = sortedTimes;
                // Finds the greatest key not above the offset. With keys 0, 500 and 1000, offset
                // 700 gives 500, 1200 gives 1000, and an offset below the first key leaves -1. A
                // map with a single key never enters the loop, so showTime stays -1.
                for (int i = 0; i < times.size() - 1; i++) {
                    long timei = times.get(i);
                    long timei2 = times.get(i + 1);

                    if (offset < timei) {
                        break;
                    } else if (offset >= timei && offset < timei2) {
                        showTime = timei;
                        break;
                    } else if (offset == timei2) {
                        showTime = timei2;
                        break;
                    } else {
                        showTime = timei2;
                    }
                }

                Set<Long> keys = timeToBitmap.keySet();
                // A showTime of -1 is not a key, so the layer stays hidden until the offset
                // reaches a key.
                if (keys.contains(showTime)) {
                    setVisibility(true);

                    if (lastTime != showTime) {
                        Bitmap bit = timeToBitmap.get(showTime);
                        updateSize(bit);

                        textureId = GlDefaults.loadTexture(bit, textureId, false);
                        lastTime = showTime;
                    }

                } else {
                    setVisibility(false); // 隐藏掉图片的显示.
                }

                setInputTexture(textureId);

            }
        } else { // 使用bitmap来处理.
            float percent = (float) offset / (float) duration;
            if (percent >= 1.0f) {
                percent = 1.0f;
            }
            if (percent < 0) {
                percent = 0;
            }

            // Uses the same index rule as path mode, applied over the bitmap list.
            int index = (int) (percent * bitmaps.size());
            Bitmap bit = null;
            if (index < bitmaps.size()) {
                bit = bitmaps.get(index);
            }

            updateSize(bit);
            textureId = GlDefaults.loadTexture(bit, textureId, false);

            setInputTexture(textureId);
        }
        super.drawFrame();
    }

}
