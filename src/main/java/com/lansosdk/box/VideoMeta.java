/*
 * Caches per-file facts about a video and the work derived from them: MediaExtractor metadata, a
 * codec name found on a background thread, decoded frames, thumbnails and reverse frames.
 * needsEditMode loads metadata once and decides from keyframe spacing, size, duration and user
 * count whether the clip needs conversion for editing. Frames from VideoFrameExtractor pass
 * through onFrame and onEnd into the frames list, which also serves as the lock, and then out to
 * listeners. retain and release count users; the last release removes the instance from
 * VideoMetaCache and frees bitmaps and thumbnail files.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

final class VideoMeta implements BitmapFrameCallback {
    private String filePath;

    protected VideoInfo mediaInfo;

    private int width;
    private int height;
    private long durationUs;
    private int rotation;
    private boolean sparseKeyframes;

    public VideoMeta(VideoInfo mediaInfo) {
        this.filePath = mediaInfo.filePath;
        this.infoReady.set(false);
        this.mediaInfo = mediaInfo;
    }

    /**
     * Returns the index of the first track whose MIME type starts with video/, or -1 when there is
     * none.
     */
    private static int findVideoTrack(MediaExtractor mse) {
        int numTracks = mse.getTrackCount();
        for (int i = 0; i < numTracks; i++) {
            MediaFormat format = mse.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith("video/")) return i;
        }
        return -1;
    }

    /**
     * Fills width, height, duration, rotation and sparseKeyframes. It returns false for a file
     * with no video track, a non-positive size or duration, or an IOException.
     */
    private boolean loadVideoInfo(final String filePath) {
        MediaExtractor mse = new MediaExtractor();
        try {
            mse.setDataSource(filePath);
            int vTrack = findVideoTrack(mse);
            if (vTrack < 0) {
                LSOLog.e("file is not video file!"+ filePath);
                mse.release();
                return false;
            }

            mse.selectTrack(vTrack);
            MediaFormat vFormat = mse.getTrackFormat(vTrack);
            durationUs = vFormat.getLong(MediaFormat.KEY_DURATION);
            width = vFormat.getInteger(MediaFormat.KEY_WIDTH);
            height = vFormat.getInteger(MediaFormat.KEY_HEIGHT);
            rotation = 0;
            try {
                // KEY_ROTATION is read only on Android M and later; on older versions, or on
                // failure, rotation stays 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    rotation = vFormat.getInteger(MediaFormat.KEY_ROTATION);
                }
            } catch (Exception ex) {
            	LSOLog.e("cannot get video rotation:"+ex);
            }
            
            if(width >0 && height >0 && durationUs >0){
            if (durationUs < 7000000L) {
                // clips shorter than 7s are treated as sparse, so they use edit mode
                sparseKeyframes = true;
                mse.release();
                return true;
            }
            // Sample buffer of width*height*4 bytes; for example, 1280x720 gives 3686400 bytes.
            final int bufSize = (width * height) << 2;
            final ByteBuffer buflinear = ByteBuffer.allocate(bufSize);
            final List<Long> keyframeTms = new ArrayList<Long>();
            // Scans samples until none remain, a sample past 30 s is read, or more than 30
            // keyframes are collected. Only samples whose flags equal exactly SAMPLE_FLAG_SYNC
            // count as keyframes.
            while (true) {
                int sz = mse.readSampleData(buflinear, 0);
                if (sz <= 0) break;
                final long st = mse.getSampleTime();
                final boolean syncFrm = mse.getSampleFlags() == MediaExtractor.SAMPLE_FLAG_SYNC;
                if (syncFrm) {
                    keyframeTms.add(st);
                }
                mse.advance();
                if (st > 30000000L || keyframeTms.size()>30) break;
            }
            sparseKeyframes = false;
            // The average divides the last keyframe time by the keyframe count, not by the gaps.
            // Example: 5 keyframes with the last at 20 s gives 4 s, so sparse; 11 with the last at
            // 20 s gives about 1.8 s, so not sparse. Two or fewer keyframes, or a last one at 7 s
            // or earlier, also count as sparse.
            if(keyframeTms.size()>2){
            	final float lastTm= keyframeTms.get(keyframeTms.size()-1)/1000000f;
            	if(lastTm>7){
            		final float avgTm= lastTm/ keyframeTms.size();
            		sparseKeyframes = avgTm>2;
            	}else{
            		sparseKeyframes=true;
            	}
            }else{
            	sparseKeyframes = true;
            }
            mse.release();
            }else {
            	mse.release();
            	return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            LSOLog.e(" get video info error.", e);
            return false;
        }
        return true;
    }

    /**
     * Set once needsEditMode has loaded info for an existing file, so the extractor scan runs at
     * most once per instance.
     */
    private AtomicBoolean infoReady = new AtomicBoolean(false);
    private List<BitmapFrameCallback> listeners = new ArrayList<BitmapFrameCallback>();
    private boolean videoValid = false;

    /**
     * Written by CodecNameTask on its own thread, which also clears codecThread when it is done.
     */
    String codecName = null;
    Thread codecThread = null;
    private VideoFrameExtractor videoReader = null;
    private DecodeConfig progressListener = null;

    private VideoSource3 renderHelper = null;

    @Override
    public final void onFrame(Bitmap bitmap, long presentationTimeUs) {
        // Frames and listeners change under the frames lock, so addListener cannot miss a frame
        // between its replay and its registration.
        synchronized (frames) {
            frames.add(new ImageHolder(bitmap, presentationTimeUs));
            for (BitmapFrameCallback listener : listeners) {
                listener.onFrame(bitmap, presentationTimeUs);
            }
        }
        // Percent of the duration reached; for example, 2500000 us into a 10000000 us clip gives
        // 25.
        final int progress = (int) (presentationTimeUs * 100 / durationUs);
        if (progressListener != null) progressListener.onProgress(progress);
    }

    @Override
    public final void onEnd() {
        synchronized (frames) {
            for (BitmapFrameCallback listener : listeners) {
                listener.onEnd();
            }
            ready.set(true);
        }
        // A null reader tells addListener that decoding is over, so later listeners get the replay
        // plus onEnd instead of being registered.
        videoReader = null;
    }

    private AtomicBoolean ready = new AtomicBoolean(false);
    
    private List<ImageHolder> frames = new ArrayList<ImageHolder>();
    List<ImageHolder> thumbnails = null;

    public final void startDecoding(final DecodeConfig listener) {
        // Decoding starts only while no frames are held, so frames already decoded or supplied
        // through setFrames are not decoded again.
        if(frames!=null && frames.isEmpty()){
	        videoReader = new VideoFrameExtractor(filePath);
	        videoReader.prepare();
	        this.progressListener = listener;
	        videoReader.setFrameCallback(this);
	        videoReader.start();
        }
    }

    public final void addListener(BitmapFrameCallback l) {
        synchronized (frames) {
            // Late listeners receive every held frame with timestamp 0, not its original time.
            if (frames.size()>0) {
                for (ImageHolder bmp : frames) {
                    l.onFrame(bmp.bitmap, 0);
                }
                if (videoReader == null) l.onEnd();
            }
            // Registration happens only while decoding runs, and a listener is added at most once.
            if (videoReader != null && !listeners.contains(l)) {
                listeners.add(l);
            }
        }
    }

    protected final void clearProgressListener() {
        synchronized (frames) {
        	progressListener = null;
        }
    }

    public final void setFrames(List<ImageHolder> pics) {
        // Marks frames ready without decoding; after this, startDecoding does nothing unless the
        // given list is empty.
        frames = pics;
        ready.set(true);
    }

    public final void awaitCodecName() {
        // Waits up to 5 s, and only when a detection thread exists and has not yet produced a
        // name; after a timeout codecName may still be null.
        if (codecThread != null && codecName == null) {
            try {
                codecThread.join(5000);
                codecThread = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public final int getDisplayWidth() {
        // Swaps the dimensions for 90 and 270 degree rotation; for example, 1920x1080 stored with
        // rotation 90 displays 1080 wide.
        return (rotation == 90 || rotation == 270) ? height : width;
    }

    public final int getDisplayHeight() {
        return (rotation == 90 || rotation == 270) ? width : height;
    }

    public final VideoSource3 getRenderHelper() {
        // Created on first request and reused after that.
        if (renderHelper == null) {
            renderHelper = new VideoSource3(mediaInfo);
        }
        return renderHelper;
    }

    public final boolean isHelperReady() {
        // False until getRenderHelper has created the helper and it reports ready.
        return renderHelper != null && renderHelper.isReady();
    }

    public final boolean isReady() {
        return ready.get();
    }

    public final List<Bitmap> getFrameBitmaps() {
        // Returns a new list of bitmap references, so callers can iterate it without holding the
        // lock.
        synchronized (frames) {
        	List<Bitmap> bitmaps=new ArrayList<Bitmap>();
        	for(ImageHolder holder:frames){
        		bitmaps.add(holder.bitmap);
        	}
            return bitmaps;
        }
    }

    public final String getFilePath() {
        return filePath;
    }

    public final String getCodecName() {
        return codecName;
    }

    public final long getAudioDurationUs() {
        // Falls back to 1000 us when the media has no audio.
        return mediaInfo.hasAudio() ? mediaInfo.getAudioDurationUs() : 1000L;
    }

    public final long getDurationUs() {
        return durationUs;
    }

    public final long getFrameIntervalUs() {
        // One frame's length from the frame rate; for example, 30 fps gives 33333 us. Missing info
        // or a non-positive rate gives 40000 us.
        return (mediaInfo != null && mediaInfo.vFrameRate > 0) ? (long) (1000000.0f / mediaInfo.vFrameRate) : 40000L;
    }

    private static final int MAX_REFERENCE_FRAMES = 2;
    private AtomicInteger refCount = new AtomicInteger(0);

    public final boolean needsEditMode() {
        boolean valid;
        // The first call with an existing file starts codec detection when the media has audio,
        // then loads video info; later calls reuse the stored result.
        if (!infoReady.get()) {
            if(FileUtil.fileExist(this.filePath)){
                if (mediaInfo.hasAudio()) {
                    codecThread = new Thread(new CodecNameTask(this));
                    codecThread.start();
                }
                videoValid = loadVideoInfo(this.filePath);
                infoReady.set(true);
                valid = videoValid;
            }else{
            	// A missing file is not recorded as invalid, so the next call checks the file
            	// again.
            	valid=false;
            }
        } else {
            valid = videoValid;
        }
        if (valid) {
            boolean useEditMode=false;
            if(sparseKeyframes){
            	useEditMode=true;
            }else{
            	boolean forceConvert=false;
            	// Frames larger than 2088960 pixels that are not HEVC and have a non-standard
            	// aspect ratio force conversion, except for a pixel count of exactly 8294400.
            	if((width*height)>2088960){
            		if(mediaInfo.vCodecName==null ||!mediaInfo.vCodecName.equals("hevc")){
                		if((!MediaUtils.isStandardAspect(width, height))&&(width*height != 8294400)){
                			forceConvert=true;
                			LSOLog.d(" video meta  isForceConvert= true");
                		}
            		}
                }
                // Edit mode is also chosen when more than two users hold this meta, or when the
                // displayed frame has at most 921600 pixels and the clip is under 15 s. For
                // example, a 960x540 clip lasting 10 s qualifies.
                boolean useManyCanvas = (refCount.get() > MAX_REFERENCE_FRAMES) || !(getDisplayWidth() * getDisplayHeight() > 921600 || durationUs >= 15000000L);
                if(forceConvert || useManyCanvas){
                	useEditMode=true;
                }
            }

            // Clips of 300 s or longer never use edit mode, whatever the checks above decided.
            if (useEditMode && durationUs < 300000000L) {
                LSOLog.i(" video meta need convert edit mode ");
                return true;
            }
        }
        LSOLog.i(" video meta  support fast seek");
        return false;
    }

    ThumbnailExtractor frameExtractor;

    /**
     * Extraction starts at most once, and not while ThumbnailExtractor reports decoding. Results
     * arrive through ExtractDoneCallback.
     */
    public final void loadThumbnails() {
        if (frameExtractor==null && thumbnails == null && !ThumbnailExtractor.isDecoding()) {
        	frameExtractor = new ThumbnailExtractor(filePath);
            // If prepare fails, the extractor stays assigned, so this method does not try again
            // for this instance.
            if (frameExtractor.prepare()) {
            	frameExtractor.setListener(new ExtractDoneCallback(this));
            	frameExtractor.start();
            }
        }
    }

    public final List<ImageHolder> getThumbnails() {
        return thumbnails;
    }

    private AtomicBoolean released = new AtomicBoolean(false);

    public final void retain() {
        refCount.set(refCount.get() + 1);
    }

    /**
     * Cleanup runs once, when the count drops to zero or below. It removes this meta from the
     * cache, drops decoded frames, cancels thumbnail extraction, recycles thumbnail bitmaps and
     * deletes their files.
     */
    public final void release() {
        refCount.set(refCount.get() - 1);
        if (refCount.get() <= 0 && !released.get()) {
            released.set(true);
            VideoMetaCache.getInstance().remove(this);
            frames.clear();
            if (frameExtractor != null) {
            	frameExtractor.cancel();
            }
            if (thumbnails != null) {
                for (ImageHolder thumb : thumbnails) {
                    if (thumb.bitmap != null && !thumb.bitmap.isRecycled()) {
                        thumb.bitmap.recycle();
                        thumb.bitmap = null;
                    }
                    if (thumb.path != null) {
                    	FileUtil.deleteFile(thumb.path);
                        thumb.path = null;
                    }
                }
                thumbnails.clear();
                thumbnails = null;
            }
            LSOLog.d("video meta  is released.");
        }
    }

    private ReverseFrameExtractor reverseExtractor = null;
    private List<BitmapFrame> reverseFrames = null;

    /** True once the frames for reverse playing have been extracted. */
    public final boolean isReverseReady() {
        return reverseFrames != null;
    }

    public final ReverseFrameExtractor getReverseExtractor() {
        // Created on first request and reused after that.
        if (reverseExtractor == null) {
            reverseExtractor = new ReverseFrameExtractor();
        }
        return reverseExtractor;
    }

    public final void setReverseFrames(List<BitmapFrame> frames) {
        // Passing null makes isReverseReady return false again.
        reverseFrames = frames;
    }
}
