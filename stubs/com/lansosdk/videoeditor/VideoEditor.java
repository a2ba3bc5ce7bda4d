package com.lansosdk.videoeditor;

import com.lansosdk.box.LSOLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the LanSong SDK's VideoEditor (SDK not served here): the SDK's native ffmpeg
 * command runner. The native engine is not here: like the other exports of this stand-in, in place
 * of encoded video the output file (the command's last argument) gets the command and, one line
 * each, the files its inputs ("-i") read, an image sequence pattern ("%d") standing for its
 * numbered files from 0 or 1 on. A command whose input is missing, or whose output cannot be
 * written, fails with {@link #INPUT_MISSING} or {@link #OUTPUT_FAILED} (0 is success).
 */
public class VideoEditor {

    public static final int INPUT_MISSING = 2;
    public static final int OUTPUT_FAILED = 3;

    public int executeVideoEditor(String[] args) {
        if (args == null || args.length == 0) return INPUT_MISSING;
        List<String> read = new ArrayList<>();
        for (int i = 0; i + 1 < args.length - 1; i++) {
            if (!"-i".equals(args[i])) continue;
            String input = args[++i];
            if (input.contains("%d")) {
                int n = new File(input.replace("%d", "0")).exists() ? 0 : 1, first = read.size();
                for (; new File(input.replace("%d", String.valueOf(n))).exists(); n++) read.add(input.replace("%d", String.valueOf(n)));
                if (read.size() == first) return missing(input);
            } else if (new File(input).exists()) {
                read.add(input);
            } else {
                return missing(input);
            }
        }
        StringBuilder out = new StringBuilder("ffmpeg");
        for (String a : args) out.append(' ').append(a);
        out.append('\n');
        for (String f : read) out.append("input ").append(f).append('\n');
        try (FileOutputStream stream = new FileOutputStream(args[args.length - 1])) {
            stream.write(out.toString().getBytes("UTF-8"));
        } catch (IOException e) {
            LSOLog.e("VideoEditor: cannot write " + args[args.length - 1] + ": " + e);
            return OUTPUT_FAILED;
        }
        return 0;
    }

    private static int missing(String input) {
        LSOLog.e("VideoEditor: no input " + input);
        return INPUT_MISSING;
    }
}
