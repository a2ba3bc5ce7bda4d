package com.lansosdk.box;

public final class SilentAudioLayer extends BaseAudioLayer {

    // Target presentation time for when this silent layer should be considered complete
    private long startTime;
    private byte[] silence;


    protected SilentAudioLayer(long stime) {
        super();

        this.silence = new byte[4096];
        this.startTime = stime;


    }

    @Override
    public final void reset() {
        super.reset();

    }

    public final boolean writeNextChunk() {
       // 1024 samples per chunk at 44.1 kHz, in microseconds
       long presentationTime = (long) ((this.sampleCounter++ << 10) * 1E06 / 44100.0);

        // Emits silence until presentation time reaches startTime + 30000 us. Counter 1 gives 1024
        // * 1e6 / 44100 ≈ 23219 us, and the first chunk is at 0.
        boolean shouldMove = presentationTime < startTime + 30000;
        if(shouldMove){
            this.dispatchSamples(this.silence, presentationTime);
            return true;
        }
        
        return false;
    }

}
