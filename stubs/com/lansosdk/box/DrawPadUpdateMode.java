package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's DrawPadUpdateMode (SDK not served here): when a DrawPad draws a
 * frame, by itself as fast as it can or when told to.
 */
public enum DrawPadUpdateMode {
    AUTO_FLUSH, MANUAL_FLUSH
}
