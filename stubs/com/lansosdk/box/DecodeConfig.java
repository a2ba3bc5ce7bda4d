package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's DecodeConfig (SDK not served here): the callback a decode step
 * reports to, by progress or by the frame it rendered. Each answers whether to go on; a callback
 * fills in the one it cares about.
 */
public interface DecodeConfig {
    default boolean onProgress(int progress) {
        return true;
    }

    default boolean render(int frameIndex) {
        return true;
    }
}
