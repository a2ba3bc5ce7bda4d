package com.lansosdk.box;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;

/**
 * Stand-in for the LanSong SDK's BoxMediaInfo (SDK not served here): the facts of a media file,
 * read with Android's MediaExtractor instead of the SDK's native probe. Durations in the
 * v/a fields are seconds, as in the SDK; the getters give microseconds.
 */
public class BoxMediaInfo {

    public String filePath;
    public int vWidth;
    public int vHeight;
    public float vRotateAngle;
    public float vDuration;
    public float vFrameRate;
    public String vCodecName;
    public String vPixelFmt;
    public float aDuration;
    public String aCodecName;

    private boolean videoFound;
    private boolean audioFound;
    private boolean prepared;

    public BoxMediaInfo(String path) {
        filePath = path;
    }

    /** Reads the tracks of the file; false when it is missing or holds neither video nor audio. */
    public boolean prepare() {
        if (filePath == null || !new File(filePath).isFile()) {
            return false;
        }
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(filePath);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                String mime = f.getString(MediaFormat.KEY_MIME);
                if (mime == null) {
                    continue;
                }
                if (mime.startsWith("video/") && !videoFound) {
                    videoFound = true;
                    vCodecName = codecName(mime);
                    vWidth = intOf(f, MediaFormat.KEY_WIDTH);
                    vHeight = intOf(f, MediaFormat.KEY_HEIGHT);
                    vRotateAngle = intOf(f, "rotation-degrees");
                    vFrameRate = intOf(f, MediaFormat.KEY_FRAME_RATE);
                    vDuration = longOf(f, MediaFormat.KEY_DURATION) / 1000000f;
                    vPixelFmt = "yuv420p";
                } else if (mime.startsWith("audio/") && !audioFound) {
                    audioFound = true;
                    aCodecName = codecName(mime);
                    aDuration = longOf(f, MediaFormat.KEY_DURATION) / 1000000f;
                }
            }
        } catch (Exception e) {
            LSOLog.e("media info prepare error. " + filePath, e);
            return false;
        } finally {
            extractor.release();
        }
        prepared = videoFound || audioFound;
        return prepared;
    }

    public boolean hasVideo() {
        return videoFound;
    }

    public boolean hasAudio() {
        return audioFound;
    }

    /** Width as displayed, swapped for a rotation of 90 or 270 degrees. */
    public int getWidth() {
        return isRotated() ? vHeight : vWidth;
    }

    public int getHeight() {
        return isRotated() ? vWidth : vHeight;
    }

    public long getDurationUs() {
        return (long) (Math.max(vDuration, aDuration) * 1000000L);
    }

    public long getAudioDurationUs() {
        return (long) (aDuration * 1000000L);
    }

    public long getFrameIntervalUs() {
        return vFrameRate > 0 ? (long) (1000000f / vFrameRate) : 40000L;
    }

    private boolean isRotated() {
        int r = ((int) vRotateAngle % 360 + 360) % 360;
        return r == 90 || r == 270;
    }

    private static String codecName(String mime) {
        switch (mime) {
            case MediaFormat.MIMETYPE_VIDEO_AVC:
                return "h264";
            case MediaFormat.MIMETYPE_VIDEO_HEVC:
                return "hevc";
            case MediaFormat.MIMETYPE_AUDIO_AAC:
                return "aac";
            case MediaFormat.MIMETYPE_AUDIO_MPEG:
                return "mp3";
            default:
                return mime.substring(mime.indexOf('/') + 1);
        }
    }

    private static int intOf(MediaFormat f, String key) {
        try {
            return f.containsKey(key) ? f.getInteger(key) : 0;
        } catch (ClassCastException e) {
            return (int) f.getFloat(key);
        }
    }

    private static long longOf(MediaFormat f, String key) {
        return f.containsKey(key) ? f.getLong(key) : 0L;
    }

    @Override
    public String toString() {
        return "file:" + filePath + " video:" + vWidth + "x" + vHeight + " rotate:" + vRotateAngle
                + " fps:" + vFrameRate + " duration:" + vDuration + " codec:" + vCodecName
                + " audio:" + aCodecName + " duration:" + aDuration;
    }
}
