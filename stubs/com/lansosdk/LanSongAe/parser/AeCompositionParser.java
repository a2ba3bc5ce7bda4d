package com.lansosdk.LanSongAe.parser;

import android.util.JsonReader;

import com.lansosdk.LanSongAe.AeComposition;

import java.io.IOException;

/**
 * Stand-in for the LanSong SDK's AeCompositionParser (SDK not served here): reads an AE JSON as
 * JsonParser does.
 */
public class AeCompositionParser {

    public static AeComposition parse(JsonReader reader) throws IOException {
        return JsonParser.parse(reader);
    }
}
