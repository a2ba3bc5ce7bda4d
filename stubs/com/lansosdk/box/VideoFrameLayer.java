package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's VideoFrameLayer (SDK not served here): the video layer of a
 * DrawPad render, holding the video it shows.
 */
public class VideoFrameLayer extends Layer {

    private final LSOVideoOption option;

    public VideoFrameLayer(int padWidth, int padHeight, LSOVideoOption option) {
        super(padWidth, padHeight, option, null);
        this.option = option;
    }

    public LSOVideoOption getVideoOption() {
        return option;
    }
}
