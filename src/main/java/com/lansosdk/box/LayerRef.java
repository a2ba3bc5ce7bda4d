/*
 * Immutable reference to a layer, paired either with a second layer or with an index; kind records
 * which constructor built it.
 */
package com.lansosdk.box;

public final class LayerRef {
    public final int kind; // 1 pair, 0 index
    public final int index;
    public final Layer layer;
    public final Layer secondLayer;

    public LayerRef(Layer layer, int index) {
        this.layer = layer;
        this.index = index;
        this.secondLayer = null;
        // The index form leaves secondLayer null.
        this.kind = 0;
    }

    public LayerRef(Layer layer, Layer secondLayer) {
        this.layer = layer;
        this.secondLayer = secondLayer;
        // The pair form fixes index at 0.
        this.index=0;
        this.kind = 1;
    }
}
