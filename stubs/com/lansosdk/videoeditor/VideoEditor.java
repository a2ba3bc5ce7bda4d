package com.lansosdk.videoeditor;

import com.lansosdk.box.LSOLog;

/**
 * Stand-in for the LanSong SDK's VideoEditor (SDK not served here): the SDK's native ffmpeg
 * command runner. The native engine is not here, so a command is refused with a non-zero code.
 */
public class VideoEditor {

    public static final int ENGINE_MISSING = -1;

    public int executeVideoEditor(String[] args) {
        LSOLog.e("VideoEditor: no native engine to run " + (args == null ? 0 : args.length) + " arguments");
        return ENGINE_MISSING;
    }
}
