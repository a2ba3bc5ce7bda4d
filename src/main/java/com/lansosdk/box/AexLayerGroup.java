/*
 * Groups AexLayer objects that share one canvas size and drives them together. setTimeUs advances
 * every listed layer to one time, and renderFrame then gives each layer the same input texture and
 * renders it in list order. addLayer puts layers straight into the live list. The add and remove
 * queues change that list only when flushQueues runs, with removals applied before additions.
 * releaseAll resets both queued and listed layers but keeps the list itself.
 */
package com.lansosdk.box;

import java.util.ArrayList;

/**
 * 多个AE图层的组.
 * <p>
 * 使用本类, 需要先使用：addLayer()加入到组中，然后统一设置时间戳和渲染.
 */
public final class AexLayerGroup {
	/**
	 * Live list in insertion order, which is also the render order; the loops over it here take no
	 * lock.
	 */
	ArrayList<AexLayer> layers;

	    private int      canvasWidth;
	    private int      canvasHeight;
	    private int      viewX;
	    private int      viewY;
	    private int      viewWidth;
	    private int      viewHeight;

	    /**
	     * Pending changes, each guarded by its own monitor in flushQueues and releaseAll; nothing
	     * shown here fills them.
	     */
	    private ArrayList<AexLayer> addQueue;
	    private ArrayList<AexLayer> removeQueue;

	    private boolean dirty = false;

	    
	    /** @hide 内部方法,请勿使用 */
	    public AexLayerGroup(int width, int height) {
	        // Canvas size is fixed at construction.
	        canvasWidth  = width;
	        canvasHeight = height;

	        removeQueue = new ArrayList<AexLayer>();
	        addQueue    = new ArrayList<AexLayer>();

	        layers = new ArrayList<AexLayer>();
	    }
	    
	    /** @hide 内部方法,请勿使用 */
	    public final void setViewport(int x, int y, int width, int height) {
	    	viewX =x;
	    	viewY = y;
	    	viewWidth= width;
	    	viewHeight = height;
	    }
	    
	    /**
	     * 添加一个图层到组内, 多个图层，需要一个一个的添加
	     * 
	     * @param ml 图层
	     */
	    public final void addLayer(AexLayer ml) {
	    	// Adds straight to the live list, so flushQueues never calls onStart for layers added
	    	// here.
	    	layers.add(ml);
	    }
	    
	    /**
	     * Every listed layer gets the same time, in list order.
	     */
	    public final void setTimeUs(long currentTimeUs) {
	    	for (AexLayer VL : layers) {
	            // The playing flag returned by advanceTime is not used here.
	            VL.advanceTime(currentTimeUs);
	        }
	    }
	    
	    protected final void flushQueues() {
	        // Removals run before additions, so a layer queued in both ends up in the list and
	        // started. Each removed layer is reset even if it was never in the list.
	        synchronized(removeQueue) {
	            if (removeQueue.size() > 0) {
	                // Walks backward so remove(i) never shifts an index still to be visited; with
	                // three entries it removes index 2, then 1, then 0.
	                for (int i = removeQueue.size() - 1; i >= 0; i--) {
	                    AexLayer dl = removeQueue.get(i);
	                    if (layers.contains(dl)) {
	                        layers.remove(dl);
	                    }
	                    dl.reset();
	                    removeQueue.remove(i);
	                }
	                removeQueue.clear();
	            }
	        }

	        synchronized(addQueue) {
	            if (addQueue.size() > 0) {
	                for (int i = 0; i < addQueue.size(); i++) {
	                    AexLayer dl = addQueue.get(i);
	                    // onStart runs before the contains check. A layer that is already running
	                    // returns from onStart at once.
	                    dl.onStart();
	                    if (!layers.contains(dl)) {
	                        layers.add(dl);
	                    }
	                }
	                addQueue.clear();
	            }
	        }
	    }
	    
	    /**
	     * i is a texture id handed unchanged to every layer before that layer renders.
	     */
	    protected final void renderFrame(int i){
	    	for (AexLayer dl : layers) {
	            // Every layer receives the same input texture.
	            dl.setInputTexture(i);
	            dl.render();
	        }
	    }
	    
	    
	    /** @hide 内部方法,更新本图层 */
	    public final void startLayers() {
	        // Iterating the AexLayer list as Layer2 relies on AexLayer being a Layer2 subtype.
	        for (Layer2 l : layers) {
	            l.updateStartRange();
	        }
	    }
	    
	    /**
	     * Counterpart of startLayers, calling updateEndRange on each listed layer in order.
	     */
	    public final void endLayers() {
	        for (Layer2 l : layers) {
	            l.updateEndRange();
	        }
	    }
	    
	    protected final void releaseAll() {
	        // Layers still queued and never added are reset as well. The layers list itself is
	        // kept, only its members are reset.
	        synchronized(addQueue) {
	            if (addQueue.size() > 0) {
	                for (int i = 0; i < addQueue.size(); i++) {
	                	AexLayer dl = addQueue.get(i);
	                    dl.reset();
	                }
	                addQueue.clear();
	            }
	        }
	        // Resets listed layers by index in list order, after the queued ones.
	        for (int i = 0; i < layers.size(); i++) {
	            Layer2 ml = layers.get(i);
	            ml.reset();
	        }
	    }
}
