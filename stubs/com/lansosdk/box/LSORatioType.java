package com.lansosdk.box;

/** Stand-in for the LanSong SDK's LSORatioType (SDK not served here): the aspect ratio of a composition. */
public enum LSORatioType {
    RATIO_NONE, RATIO_ORIGINAL, RATIO_1_1, RATIO_16_9, RATIO_9_16, RATIO_4_3, RATIO_3_4, RATIO_2_1, RATIO_185_1, RATIO_235_1
}
