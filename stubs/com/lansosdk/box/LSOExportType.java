package com.lansosdk.box;

/** Stand-in for the LanSong SDK's LSOExportType (SDK not served here): the resolution of an exported video. */
public enum LSOExportType {
    TYPE_540P, TYPE_720P, TYPE_1080P
}
