/*
 * Plays decoded PCM from an AudioOutput on its own thread. The constructor sizes a streaming
 * 16-bit AudioTrack from the output's sample rate and channel count. run pulls blocks through
 * readAudio and writes them to the track until the output stops running, a read returns 0 bytes,
 * or an exception occurs. notifyPlayState is called once when playback starts and once after the
 * loop ends, and the track is then stopped and released.
 */
package com.lansosdk.box;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

final class AudioPlayThread extends Thread {
    private AudioTrack audioTrack;
    private AudioOutput audioOutput;

    
    @SuppressWarnings("deprecation")
    public AudioPlayThread(AudioOutput ao) {
        audioOutput=ao;
        int channelConfiguration=AudioFormat.CHANNEL_OUT_MONO;
        // Only a channel count of exactly 2 selects stereo; any other count plays as mono.
        if(ao.channelCount== 2){
        	channelConfiguration=AudioFormat.CHANNEL_OUT_STEREO;
        }

        int minSize = AudioTrack.getMinBufferSize(audioOutput.sampleRate, channelConfiguration,
                AudioFormat.ENCODING_PCM_16BIT);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, ao.sampleRate, channelConfiguration,
        		AudioFormat.ENCODING_PCM_16BIT, minSize, AudioTrack.MODE_STREAM);
    }


 
    @Override
    public final void run() {
        audioTrack.play();
        audioOutput.notifyPlayState();

        while (audioOutput.running) {
            synchronized (this) {
                if (audioOutput.paused) {
                    MediaUtils.sleepMillis(5);
                    continue;
                }
            }

            try {
                int size = 0;
                byte[] buffer = new byte[1024*4];
                size = audioOutput.readAudio(buffer);
                // A zero-byte read is treated as end of stream; the listener receives the whole
                // 4096-byte array even when fewer bytes were read.
                if (size != 0) {
                    if (audioOutput.audioListener != null) {
                        audioOutput.audioListener.pushAudioData(buffer);
                    }
                    audioTrack.write(buffer, 0, size);
                } else {
                    audioTrack.stop();
                    audioOutput.onPlayCompleted();
                    break;
                }

            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        audioOutput.notifyPlayState();
        if (audioTrack!= null) {
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }
    }
}
