package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's AudioComposer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AudioComposer {
    public void setDurationUs(long a0) {
    }
    public void start() {
    }
    public void compose() {
    }
    public String getOutputPath() {
        return null;
    }
    public String getAudioPath() {
        return null;
    }
    private final java.util.List<ComposerAudio> audios = new java.util.ArrayList<ComposerAudio>();
    /** Adds a file's audio at startUs of the recording; the stand-in keeps the entries and mixes nothing. */
    public ComposerAudio addAudio(String path, long durationUs, long startUs) {
        ComposerAudio a = new ComposerAudio();
        audios.add(a);
        return a;
    }
    public Object addAudio(Object a0, long a1, int a2) {
        return null;
    }
    private final java.util.List<AudioTrackSegment> tracks = new java.util.ArrayList<AudioTrackSegment>();
    /** Adds a file's audio placed at startUs of the composition; the stand-in only keeps the tracks. */
    public AudioTrackSegment addAudioTrack(String path, long durationUs, long startUs) {
        AudioTrackSegment s = new AudioTrackSegment(path, durationUs);
        s.setOffset(startUs);
        tracks.add(s);
        return s;
    }
}
