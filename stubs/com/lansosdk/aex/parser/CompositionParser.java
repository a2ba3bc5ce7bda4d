package com.lansosdk.aex.parser;

/**
 * Stand-in for the LanSong SDK's CompositionParser (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class CompositionParser {
    public static com.lansosdk.aex.Composition parse(android.util.JsonReader a0) {
        return null;
    }
}
