/*
 * Keeps the ordered list of layers for a composition, together with queues of layers waiting to be
 * added or removed. Changes requested from other threads are applied in updateLayers:
 * addPendingLayer, removeLayer and requestClear only queue or flag work, and updateLayers
 * releases, initialises and draws. Most methods lock the manager itself. The timing methods lay
 * the layers end to end with overlapping transitions: computeTotalDuration sets each start time,
 * and findLayerAtTime and indexAtTime look layers up by those times.
 */
package com.lansosdk.box;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LayerManager {


    /**
     * Layers in list order, which is also the draw order in updateLayers; findLayerAt keeps the
     * last hit, so later entries win touches.
     */
    private ArrayList<LSOLayer> layers = new ArrayList<LSOLayer>();
    /**
     * Filled by addPendingLayer and drained by updateLayers, which calls initRender on each layer
     * before listing it.
     */
    private ArrayList<LSOLayer> pendingAdds = new ArrayList<LSOLayer>();
    /**
     * Filled by removeLayer; updateLayers releases and drops each entry, and containsActiveLayer
     * already treats a queued layer as gone.
     */
    private ArrayList<LSOLayer> pendingRemovals = new ArrayList<LSOLayer>();
    /**
     * Set by requestClear and consumed at the start of the next updateLayers pass.
     */
    private AtomicBoolean clearRequested = new AtomicBoolean(false);
    /**
     * When true, removeLayer keeps at least one layer, requestClear does nothing and startLayers
     * starts the layers in reverse order.
     */
    private boolean concatenated;

    public LayerManager(boolean concatenated) {
        super();
        this.concatenated = concatenated;
    }

    /**
     * Edges are inclusive, so a point exactly on the border counts; the layer must also be active
     * and touch-enabled, and a null layer never hits.
     */
    private boolean hitTest(LSOLayer layer, float px, float py) {
        synchronized (this) {
            if (layer != null) {
                LSORect rc = layer.getCurrentRectInView();
                if (px >= rc.x && px <= rc.x + rc.width && py >= rc.y && py <= rc.y + rc.height) {
                    if (layer.isActive() && layer.getTouchEnable()) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * 找出被点中的layer
     */
    public final LSOLayer findLayerAt(float px, float py) {
        // Scans the whole list without stopping, so the last matching layer is returned, or null
        // if none matches.
        synchronized (this) {
            LSOLayer picked = null;
            for (LSOLayer layer : layers) {
                if (hitTest(layer, px, py)) {
                    picked = layer;
                }
            }
            return picked;
        }
    }

    public final void deselectAll() {
        synchronized (this) {
            for (LSOLayer layer : layers) {
                layer.setSelected(false);
            }
        }
    }

    public final void seekLayers(long time) {
        synchronized (this) {
            for (LSOLayer layer : layers) {
                layer.seek(time);
            }
        }
    }

    protected final void addLayer(LSOLayer l) {
        synchronized (this) {
            // A layer already in the list is ignored here and in insertLayer.
            if (!layers.contains(l)) {
                layers.add(l);
            }
        }
    }

    protected final void insertLayer(LSOLayer l, int index) {
        synchronized (this) {
            if (!layers.contains(l)) {
                // An index at or past the end appends; for example, index 5 with 3 layers adds the
                // layer as the fourth.
                if (layers.size() > index) {
                    layers.add(index, l);
                } else {
                    layers.add(l);
                }
            }
        }
    }

    /**
     * 设置音频
     */
    public final void applyAudioSettings(AudioComposer comp) {
        synchronized (this) {
            for (LSOLayer layer : layers) {
                // Each layer's source becomes an audio track that starts at the layer's
                // composition start; if no segment comes back, that layer simply gets no audio
                // settings.
                AudioTrackSegment s = comp.addAudioTrack(layer.getSourcePath(), layer.getOriginalDurationUs(), layer.getStartTimeOfComp());
                if (s != null) {
                    s.setRange(layer.getCutStartTimeUs(), layer.getCutEndTimeUs());
                    s.setVolume(layer.getAudioVolume());
                    s.setLooping(layer.isInfiniteDuration());
                }
            }
        }
    }

    /**
     * 设置全部layer 控制开关.
     */
    protected final void setAllTouchEnable(boolean enable){
        synchronized (this) {
            for (LSOLayer layer : layers) {
                layer.setTouchEnable(enable);
            }
        }
    }

    protected final void updateLayersViewport(boolean propertyChange, int width, int height) {
        synchronized (this) {
            for (LSOLayer layer : layers) {
                // The same flag is passed to every layer's setPaused before its new view size is
                // set.
                layer.setPaused(propertyChange);
                layer.setViewSize(width, height);
            }
        }
    }

    /**
     * 处理待清空、待删除和待添加的图层, 然后绘制全部图层; 有变化时返回true.
     */
    public final boolean updateLayers(EglCore2 engine) {
        // Locks this for the whole pass, the same lock the other methods and the pending queues
        // use; the clear step takes this as well.
        synchronized (this) {
            boolean result = false;

            // A pending clear releases and drops every listed layer. It also discards queued
            // removals, which removeLayer only accepts for listed layers, so those were just
            // released. Queued adds are kept and added below.
            if (clearRequested.get()) {
                synchronized (this) {
                    for (int i = layers.size() - 1; i >= 0; i--) {
                        LSOLayer layer = layers.get(i);
                        layer.releaseResources();
                        layers.remove(i);
                    }
                    layers.clear();
                }
                pendingRemovals.clear();
                clearRequested.set(false);
                result = true;
            }

                // Walks the queue backwards and releases each queued layer even if it is no longer
                // in the list.
                if (pendingRemovals.size() > 0) {
                    for (int i = pendingRemovals.size() - 1; i >= 0; i--) {
                        LSOLayer layer = pendingRemovals.get(i);
                        if (layers.contains(layer)) {
                            layers.remove(layer);
                        }
                        layer.releaseResources();
                        pendingRemovals.remove(i);
                        result = true;
                    }
                    pendingRemovals.clear();
                }

                    // initRender runs here, before the layer joins the list; addLayer then skips a
                    // layer that is already listed, but initRender has still run on it.
                    if (pendingAdds.size() > 0) {
                        for (int i = 0; i < pendingAdds.size(); i++) {
                            LSOLayer layer = pendingAdds.get(i);
                            layer.initRender();
                            addLayer(layer);
                            result = true;
                        }
                        pendingAdds.clear();
                    }

            // Every listed layer draws on each pass, whether or not anything changed; result
            // reports only changes to the lists.
            for (LSOLayer layer : layers) {
                layer.drawFrame();
            }
            return result;
        }
    }

    /**
     * 刷新全部图层
     */
    public final void refreshLayers() {
        for (LSOLayer layer : layers) {
            layer.refresh();
        }
    }

    public final void updateLayersTime(long timeUs) {
        synchronized (this) {
            for (LSOLayer layer : layers) {
                layer.setCurrentTimeUs(timeUs);
            }
        }
    }

    /**
     * 增加一个图层,暂时加入到尾部.
     */
    public final void addPendingLayer(LSOLayer layer) {
        synchronized (this) {
            // The layer is not initialised or listed until the next updateLayers pass.
            pendingAdds.add(layer);
        }
    }



    public final void setLayersPlaying(boolean play) {
        synchronized (this) {
            for (LSOLayer layer : layers) {
                if (play)
                    layer.resume();
                else
                    layer.suspend();
            }
        }
    }

    /**
     * 显示该player 的时间戳 在哪个index 之间:
     */
    protected final int indexAtTime(long time) {
        // Picks the insertion index nearest to time. For example, layer 2 starting at 10 s and
        // lasting 4 s, with time 13 s, gives offset 3 s, which is more than half (2 s), so the
        // result is 3. If no layer covers the time, the result is the list size, which means
        // append.
        LSOLayer layer = findLayerAtTime(time);
        if (layer != null) {
            long offset = time - layer.getStartTimeOfComp();
            int index = layers.indexOf(layer);
            if (offset > layer.durationUs / 2) {
                index += 1;
            }
            if (index <= 0) {
                index = 0;
            }
            return index;
        } else {
            return layers.size();
        }
    }

    public final void refreshTouchableLayers() {
        synchronized (this) {
            for (LSOLayer layer : layers) {
                if (layer.isActive()) {
                    layer.renderFrame();
                }
            }
        }
    }

    /**
     * 移除图层.
     */
    public final void removeLayer(LSOLayer layer) {
        // Layers not in the list are ignored, and the removal only takes effect in updateLayers;
        // in concatenated mode a sole remaining layer is kept and an error is logged.
        if (layer != null) {
            synchronized (this) {
                if (layers.contains(layer)) {
                        if (concatenated) {
                            if (layers.size() == 1) {
                                LSOLog.e("删除图层失败, 拼接图层至少有一个图层");
                            } else {
                                pendingRemovals.add(layer);
                            }
                        } else {
                            pendingRemovals.add(layer);
                        }
                }
            }
        }
    }

    /**
     * 根据合成的时间戳,获取在它之间的layer图层.
     */
    public final LSOLayer findLayerAtTime(long time) {
        synchronized (this) {
            for (LSOLayer layer : layers) {
                // Each range is half-open, [start, start + duration); where a transition makes two
                // layers overlap, the earlier one wins because the scan stops at the first match.
                if (time >= layer.getStartTimeOfComp() && time < layer.getStartTimeOfComp() + layer.durationUs) {
                    return layer;
                }
            }
            LSOLog.e("getCurrentConcatLayerByTime error. not found time :" + time);
            return null;
        }
    }

    /**
     * 获取layer的集合
     */
    public final List<LSOLayer> getLayers() {
        // Returns the live list itself; copyLayers gives a snapshot taken under the lock.
        return this.layers;
    }


    public final boolean containsActiveLayer(LSOLayer layer) {
        synchronized (this) {
            if (layer != null) {
                return layers.contains(layer) && !pendingRemovals.contains(layer);
            } else {
                return false;
            }
        }
    }

    /**
     * 启动全部活动图层, 拼接模式下倒序启动.
     */
    public final void startLayers() {
        synchronized (this) {
            if (concatenated) {
                for (int i = layers.size() - 1; i >= 0; i--) {
                    LSOLayer layer = layers.get(i);
                    if (layer.isActive()) {
                        layer.start();
                    }
                }
            } else {
                for (LSOLayer layer : layers) {
                    if (layer.isActive()) {
                        layer.start();
                    }
                }
            }
        }
    }

    /**
     * 更新全部图层的index,
     */
    public final void updateLayerIndexes() {
        synchronized (this) {
            for (int i = 0; i < layers.size(); i++) {
                LSOLayer layer = layers.get(i);
                // Only this method sets layerIndex here, so indexes match list positions only
                // after it runs following an insert or removal.
                layer.layerIndex = i;
            }
        }
    }

    /**
     * 更新图层的下一个渲染时刻: 图层时长减去上一个图层的转场时长.
     */
    public final void updateNextDisplay() {
        // Example: durations of 5, 4 and 6 s with transitions of 1 and 0.5 s give nextDisplay
        // values of 5, 3 and 5.5 s.
        synchronized (this) {
            long lastTransition = 0;
            if (layers.size() > 0) {
                LSOLayer layer = layers.get(0);
                layer.nextDisplayUs = layer.durationUs;
                lastTransition = layer.transitionDurationUs;
            }

            if (layers.size() > 1) {
                for (int i = 1; i < layers.size(); i++) {
                    LSOLayer layer = layers.get(i);
                    layer.nextDisplayUs = layer.durationUs - lastTransition;
                    lastTransition = layer.transitionDurationUs;
                }
            }
        }
    }

    /**
     * 把后一个图层的时长设置给前一个图层, 然后打印全部图层信息.
     */
    public final void logLayers() {
        synchronized (this) {
            LSOLayer last = null;
            if (layers.size() > 0) {
                // Walks backwards so each layer receives the duration of the layer after it, and
                // the last layer gets 0; for example, durations 5, 4 and 6 s give 4, 6 and 0 s.
                last = layers.get(layers.size() - 1);
                last.setNextLayerDuration(0);
            }

            if (layers.size() > 1) {
                for (int i = layers.size() - 2; i >= 0; i--) {
                    LSOLayer lay = layers.get(i);
                    lay.setNextLayerDuration(last.durationUs);
                    last = lay;
                }
            }
        }

        // This logging loop runs after the lock has been released.
        for (LSOLayer layer : layers) {
            LSOLog.d("layer index:" + layer.getLayerIndex() + " display us: " + layer.getDisplayDurationUs() + " nextDisplay:" + layer.getNextDisplayDuration() + " thumbnail:" + layer.getThumbnailDurationUs());
        }
    }

    protected final ConcatLayer getFirstLayer() {
        synchronized (this) {
            // Null when the list is empty or the first layer is not a ConcatLayer.
            ConcatLayer layer = null;
            if (layers.size() > 0) {
                LSOLayer l = layers.get(0);
                if (l instanceof ConcatLayer) {
                    layer = (ConcatLayer) l;
                }
            }
            return layer;
        }
    }

    /**
     * 复制图层
     */
    protected final List<LSOLayer> copyLayers() {
        synchronized (this) {
            ArrayList<LSOLayer> copy = new ArrayList<LSOLayer>();
            copy.addAll(layers);
            return copy;
        }
    }

    /**
     *清空全部图层.
     */
    protected final boolean clearLayers() {
        synchronized (this) {
            // True if anything was queued or listed. Unlike the clear in updateLayers, this runs
            // at once on the caller's thread and leaves queued removals untouched.
            boolean removed = pendingAdds.size() > 0 || layers.size() > 0;
            if (pendingAdds.size() > 0) {
                for (int i = pendingAdds.size() - 1; i >= 0; i--) {
                    LSOLayer layer = pendingAdds.get(i);
                    layer.releaseResources();
                    pendingAdds.remove(i);
                }
                pendingAdds.clear();
            }
            if (layers.size() > 0) {
                for (int i = layers.size() - 1; i >= 0; i--) {
                    LSOLayer layer = layers.get(i);
                    layer.releaseResources();
                    layers.remove(i);
                }
                layers.clear();
            }
            return removed;
        }
    }

    public final void requestClear() {
        synchronized (this) {
            // Ignored in concatenated mode; clearLayers still empties the lists directly.
            if (!concatenated) {
                clearRequested.set(true);
            }
        }
    }

    /**
     * 重新计算全部图层的显示时间,
     */
    public final long computeTotalDuration() {
        synchronized (this) {
            // The total is the sum of all durations minus every transition except the last
            // layer's. For example, durations 5, 4 and 6 s with transitions 1, 0.5 and 2 s give 15
            // - 1.5 = 13.5 s.
            long totalTime = 0L, totalTrans = 0L;
            for (int i = 0; i < layers.size(); i++) {
                LSOLayer layer = layers.get(i);
                totalTime += layer.durationUs;
                if (i < layers.size() - 1) {
                    totalTrans += layer.transitionDurationUs;
                }
            }
            long totalDuration = totalTime - totalTrans;

            long accuTime = 0;
            long accuTrans = 0;
            // Each start time is the sum of earlier durations minus earlier transitions; with the
            // example above the starts are 0, 4 and 7.5 s, so the last layer ends at 13.5 s.
            for (LSOLayer layer : layers) {
                //计算每个图层的开始时间:
                layer.setStartTimeOfComp(accuTime - accuTrans);

                accuTime += layer.durationUs;
                accuTrans += layer.transitionDurationUs;
            }
            return totalDuration;
        }
    }

    public final void logLayerTimes() {
        synchronized (this) {
            for (int i = 0; i < layers.size(); i++) {
                LSOLayer layer = layers.get(i);
                LSOLog.i("*   NO." + i + " startTimeOfComp : " + layer.getStartTimeOfComp() + " layerDurationUs : " + layer.durationUs + " transitionStartTimeOfComp : " + layer.getTransitionStartTimeOfComp());
            }
        }
    }
}
