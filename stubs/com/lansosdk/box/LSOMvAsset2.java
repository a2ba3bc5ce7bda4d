package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LSOMvAsset2 (SDK not served here): an MV video and its audio.
 * The video's facts (size, duration) are read with MediaExtractor; the stand-in decodes no frames,
 * so a frame read leaves the buffer as it is.
 */
public class LSOMvAsset2 {
    public int width;
    public int height;
    public String name;
    public com.lansosdk.box.VideoInfo mediaInfo;
    /** audioPath: the MV's audio file; the stand-in plays no sound, so it is not kept. */
    public LSOMvAsset2(String videoPath, String audioPath) {
        this.name = videoPath;
        mediaInfo = new VideoInfo(videoPath);
        mediaInfo.prepare();
        width = mediaInfo.getWidth();
        height = mediaInfo.getHeight();
    }
    public String getVideoPath() {
        return mediaInfo != null ? mediaInfo.filePath : null;
    }
    public long getDurationUs() {
        return mediaInfo != null ? mediaInfo.getDurationUs() : 0;
    }
    public void prepare() {
    }
    public void readFrame(long a0, byte[] a1) {
    }
    public void release() {
    }
}
