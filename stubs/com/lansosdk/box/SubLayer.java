package com.lansosdk.box;

/** Stand-in for the LanSong SDK's SubLayer (SDK not served here): a layer drawn inside another. */
public class SubLayer extends Layer {
    public SubLayer(int padWidth, int padHeight) {
        super(padWidth, padHeight, null, null);
    }
}
