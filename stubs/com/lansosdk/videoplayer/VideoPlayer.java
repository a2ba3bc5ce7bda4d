package com.lansosdk.videoplayer;

/**
 * Stand-in for the LanSong SDK's VideoPlayer (SDK not served here): the player a listener is told
 * about.
 */
public interface VideoPlayer {
    void start();

    void pause();

    void stop();

    void release();
}
