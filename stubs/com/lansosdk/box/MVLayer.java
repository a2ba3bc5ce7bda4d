package com.lansosdk.box;

/** Stand-in for the LanSong SDK's MVLayer (SDK not served here): an MV (colour and mask video) layer. */
public class MVLayer extends Layer {
    public MVLayer(int padWidth, int padHeight) {
        super(padWidth, padHeight, null, null);
    }
}
