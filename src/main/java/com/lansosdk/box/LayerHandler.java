/*
 * An Android Handler that runs on the given Looper and routes messages to a layer held through a
 * weak reference. Code 7804 passes a long payload to onLayerMessage, 805 calls the static
 * Layer.notifyAllReleased, and 804 calls notifyReleased.
 */
package com.lansosdk.box;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;

public final class LayerHandler extends Handler {
    private Layer layer;

    /**
     * Built from the second constructor argument; message dispatch uses only this referent.
     */
    private final WeakReference<Layer> weakLayer;

    public LayerHandler(Layer layer, Layer mediaCodecEncoder, Looper looper) {
        super(looper);
        this.layer = layer;
        weakLayer = new WeakReference<>(mediaCodecEncoder);
    }

    @Override
    public final void handleMessage(Message inputMessage) {
        final Layer layer = this.weakLayer.get();
        // Once the layer has been collected, each message is logged and dropped.
        if (layer == null) {
            Log.e("LAY", "mWeakLayer=null");
            return;
        }
        switch (inputMessage.what) {
            case 7804:
                // arg1 and arg2 carry the high and low 32 bits of one long value
                layer.onLayerMessage(layer, ((long) inputMessage.arg1 << 32) | ((long) inputMessage.arg2 & 0xffffffffL));
                break;
            case 805:
                Layer.notifyAllReleased();
                break;
            case 804:
                layer.notifyReleased();
                break;
            default:
                break;
        }
    }
}
