package com.lansosdk.LanSongAe.model.layer;

/** Stand-in for the LanSong SDK's LayerType (SDK not served here): the kinds of AE layers. */
public enum LayerType {
    PreComp, Solid, Image, Null, Shape, Text, Unknown
}
