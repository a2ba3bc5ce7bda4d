package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's VideoConcatenator (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class VideoConcatenator {
    /** The 44-byte RIFF header of a wav file of this total length: 44.1 kHz mono 16-bit PCM, as the recorder writes. */
    public static byte[] createWavHeader(int a0) {
        java.nio.ByteBuffer h = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt(a0 - 8).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(44100).putInt(44100 * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(a0 - 44);
        return h.array();
    }
    public static void mergeAudio(String a0, float a1, String a2, String a3) {
    }
    public String convertAudio(String a0, float a1) {
        return null;
    }
}
