package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LanSoEditorBox (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LanSoEditorBox {
    /** The SDK's working folder, where its temporary files (recordings, exports) are written. */
    public static String getTempFileDir() {
        return com.lansosdk.videoeditor.LanSongFileUtil.getPath();
    }
    public static void setAudioRecordUnavailable() {
    }
}
