package com.lansosdk.LanSongAe.parser;

/**
 * Stand-in for the LanSong SDK's JsonParser (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class JsonParser {
    public static com.lansosdk.LanSongAe.AeComposition parse(android.util.JsonReader a0) {
        return null;
    }
}
