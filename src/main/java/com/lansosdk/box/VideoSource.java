/*
 * Opens a video for segment storage. The file must parse as a VideoInfo with a video track, stay
 * within a pixel-count limit and pass a native probe, or construction throws. Frames written later
 * are stored by a SliceSaver, and the reported duration comes from that saver once it reports
 * ready.
 */
package com.lansosdk.box;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

 public final class VideoSource {

    private AtomicBoolean stopped = new AtomicBoolean(false);

    private SliceSaver segmentDecoder;
    private VideoInfo reader;
    private int width,height,rotation;
    private long durationUs;
    protected String path;

    public VideoSource(String path) throws IOException, LSOFileNotSupportException {
         boolean isSupport = false;
        VideoInfo ir = new VideoInfo(path);
        this.reader = ir;
        if (!ir.prepare() || !ir.hasVideo()) {
            throw new IOException("LSOSegVideoInput ERROR. file is not exist. videoPath:" + path);
        }
        this.path = path;
        VideoInfo info = this.reader;
        // size limit plus a native probe of the file
        if (info.vWidth * info.vHeight <= 1353600 && info.vPixelFmt != null) {
            long handle = LayerShader.fox1(this.path);
            if (handle != 0) {
                isSupport = true;
                LayerShader.fox3(handle);
            }
        }
        if (!isSupport) {
            throw new LSOFileNotSupportException("LSOSegVideoInput error. not support this file. info is : " + this.reader.toString());
        }
        this.width = info.vWidth;
        this.height = info.vHeight;
        // The angle is truncated to whole degrees.
        this.rotation = (int) info.vRotateAngle;
        this.segmentDecoder = new SliceSaver(info, path);
        this.durationUs = this.reader.getDurationUs();
    }

    protected String getAudioPath() {
        if (this.reader.hasAudio()) {
            return this.path;
        }
        return null;
    }


    public boolean hasAudio() {
        return this.reader.hasAudio();
    }



    public void open() throws Exception {
        SliceSaver sliceSaver = this.segmentDecoder;
        if (sliceSaver != null) {
            sliceSaver.saveSlices();
        }
    }


    public void setListener(DecodeConfig listener) {
        TaskBase sliceSaver = this.segmentDecoder;
        if (sliceSaver != null) {
            sliceSaver.setListener(listener);
        }
    }


    protected int getDecodedWidth() {
        return this.width;
    }


    protected int getDecodedHeight() {
        return this.height;
    }



    public int getWidth() {
        return this.reader.getWidth();
    }


    public int getHeight() {
        return this.reader.getHeight();
    }


    /**
     * 25 fps gives 40,000 µs, and 30 fps gives 33,333 µs after truncation. A zero frame rate gives
     * Long.MAX_VALUE, which makes SegVideoObject write only the first frame of a run unless a
     * write is forced.
     */
    protected long getFrameDurationUs() {
        return (long) (1000000.0f / this.reader.vFrameRate);
    }

    /**
     * Synchronized so that concurrent writers reach the SliceSaver one at a time; returns false
     * when there is no saver.
     */
    public synchronized boolean writeFrame(byte[] frameData, long ptsUs) {
        SliceSaver sliceSaver = this.segmentDecoder;
        if (sliceSaver != null) {
            return sliceSaver.writeSlice(frameData, ptsUs);
        }
        return false;
    }


    protected int getRotation() {
        return this.rotation;
    }

    /**
     * Falls back to the duration read at construction until the saver is ready.
     */
    protected long getDurationUs() {
        SliceSaver sliceSaver = this.segmentDecoder;
        if (sliceSaver != null && sliceSaver.isReady()) {
            return this.segmentDecoder.getDurationUs();
        }
        return this.durationUs;
    }


    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        SliceSaver sliceSaver = this.segmentDecoder;
        if (sliceSaver != null) {
            sliceSaver.release();
            this.segmentDecoder = null;
        }
    }
}
