package com.lansosdk.LanSongAe.model.layer;

/** Stand-in for the LanSong SDK's MatteType (SDK not served here): how an AE layer is matted. */
public enum MatteType {
    NONE, ADD, INVERT, UNKNOWN
}
