/*
 * Mixes a clip of one audio file into a stream of incoming sample blocks and passes the result on.
 * A FrameTimeMapper maps the presentation time of each incoming block to a time within the clip.
 * That time gives a byte offset into the file, where a block of the same size is read via
 * MediaUtils.feedFrame. The block is mixed with the input at the layer volume and dispatched to
 * this layer's own inputs. Blocks at or before the start offset, or that cannot be mapped or fully
 * read, are forwarded unchanged.
 */
package com.lansosdk.box;

/**
 *
 * 对一段音频的截取等;
 *
 */
public final class AudioTrackSegment extends BaseAudioLayer implements IAudioLayerInput {

	private String path;
	private long startOffset = 0;

	private long durationUs;

	/**
	 * Both buffers are 4096 bytes; a read counts as successful only when it fills all of
	 * readBuffer.
	 */
	private byte[] readBuffer = new byte[4096];
	private byte[] outBuffer = new byte[4096];
	private byte[] inputSamples = null;

    private FrameTimeMapper reader;

    /**
     * Byte offset of the next read within the file's decoded audio; it advances by one buffer per
     * successful block.
     */
    private int readPos = 0;

    private boolean started = false;

    // Pending seek position in microseconds, -1 when none.
    private long pendingSeek = -1;
    
	private long clipLength;

    protected AudioTrackSegment(String path, long totalDurationUs) {
        super();

        this.path = path;
        this.reader = new FrameTimeMapper(totalDurationUs);
        this.durationUs = totalDurationUs;
    }


    @Override
    public final void reset() {
        super.reset();


    }
    
	public final void setOffset(long offset) {
		startOffset = offset;
	}
	
	/**
	 * Clamps the range to [0, durationUs] before handing it on; clipLength is read back from the
	 * mapper's stored start and end.
	 */
	public final void setRange(long start, long end) {

		if(end>durationUs){
			end=durationUs;
		}
		if(start<0){
			start=0;
		}
		reader.setRange(start,end);
		
		clipLength=reader.getEnd()-reader.getStart();
	}
	
	@Override
	public final void setMuted(boolean muted) {
        reader.setMuted(muted);
	}
 
    @Override
    public final void samplesInput(byte[] samples, long startTime) {
        inputSamples = samples;
        
        // Input at or before startOffset is passed through untouched; mixing begins only after
        // that point.
        if (startTime > startOffset) {
            byte[] readBuffer = this.readBuffer;

            // Time is made relative to startOffset before mapping; a negative result means no clip
            // position, and the input goes on unmixed.
            long mappedTime = reader.mapTime(startTime - startOffset);
            boolean success = true;

            if (mappedTime >= 0) {

                // A seek flagged by the mapper, or the very first block, forces readPos to be
                // recomputed from the mapped time; otherwise reading continues sequentially.
                if (reader.seekPending.get()) {
                    reader.seekPending.set(false);
                    pendingSeek = mappedTime;

                } else if (!started) {
                    pendingSeek = mappedTime;
                }

                if(pendingSeek >=0 ){
                	 // Microseconds to bytes: for example, pendingSeek 500000 gives 0.5 × 176400 =
                	 // 88200, which is then passed through MediaUtils.roundUpTo16.
                	 readPos =MediaUtils.roundUpTo16((int) ((pendingSeek / 1000000f) * 176400f));// byte position in the decoded audio data
                     pendingSeek = -1;
                }

                started = true;

                int readAmount = MediaUtils.feedFrame(path,readBuffer,readPos);
                if(readAmount!=-1){
                	// A short read is treated as failure, and readPos is not advanced.
                	if (readAmount == readBuffer.length) {
                        readPos += readAmount;

                    } else {
                        LSOLog.e("continueNextOneSample, read file error. ");
                        success = false;
                    }
                }else{
                	success=false;
                }
               
            } else {
                success = false;
            }

            if (success) {
                // Holding volumeLock keeps setVolume from changing the volume in the middle of a
                // mix.
                synchronized (volumeLock) {
                	LanSongAudio.sampleLS3(this.readBuffer, samples, volume, outBuffer);
                }

                dispatchSamples(this.outBuffer, startTime);

            }else{
                // On failure the original input block goes on, so downstream still receives audio
                // for this time.
                dispatchSamples(inputSamples, startTime);
            }
            
        } else {
            dispatchSamples(inputSamples, startTime);
        }
    }

    private boolean looping = false;

    /** Marks the segment as repeating for the whole composition, as its layer does. */
    public final void setLooping(boolean loop) {
        looping = loop;
    }
}
