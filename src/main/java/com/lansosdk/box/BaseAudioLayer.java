/*
 * Base for audio stages that pass sample blocks to a list of IAudioLayerInput receivers.
 * dispatchSamples delivers each block, with its presentation time, to every registered input in
 * order, and substitutes zeros while muted. Volume is held here for subclasses to apply under
 * volumeLock.
 */
package com.lansosdk.box;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAudioLayer  {

    private byte[] zeroBuffer;
    protected float volume;
    private boolean playing;
    protected Object volumeLock;
    int sampleCounter;

    private Object inputLock;
    private volatile boolean muted;
    private List<IAudioLayerInput> inputs;


    public BaseAudioLayer() {
        this.zeroBuffer = new byte[4096];
        this.volume = 1f;
        this.playing = false;
        this.volumeLock = new Object();
        this.sampleCounter = 0;
        this.inputLock = new Object();
        this.muted = false;
        this.inputs = new ArrayList<IAudioLayerInput>();

        for(int i=0;i<zeroBuffer.length;i++){
            zeroBuffer[i]=0;
        }
    }

    protected void reset() {
        this.sampleCounter = 0;
    }

    public final void setVolume(float v) {
        // Negative volumes and unchanged values are ignored.
        if (v != this.volume && v >= 0) {
            synchronized(volumeLock) {
                this.volume = v;
            }
        }
    }
    protected final synchronized void addInput(IAudioLayerInput input) {
        synchronized(inputLock) {
            this.inputs.add(input);
        }
    }



    public   void setMuted(boolean muted) {
        this.muted = muted;
    }

    protected final synchronized void dispatchSamples(byte[] samples, long presentationTimeUs) {
        synchronized(inputLock) {
            byte[] out = samples;
            if (muted && samples != null) {
                // Muted output reuses the shared zero buffer when the size matches and otherwise
                // allocates a fresh zeroed array of the same length; a null block stays null.
                out = (samples.length == zeroBuffer.length) ? zeroBuffer : new byte[samples.length];
            }
            for(IAudioLayerInput input: this.inputs) {
                input.samplesInput(out, (presentationTimeUs));
            }
        }
    }

}
