package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LSOObject (SDK not served here): the common base of the SDK's
 * objects, which only frees what they hold.
 */
public class LSOObject {

    private boolean released;

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
