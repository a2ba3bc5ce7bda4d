/*
 * Chooses the audio file to analyse and then notifies the owner. By default it is the user's path,
 * but when probing succeeds and the codec isn't aac or the speed isn't 1.0, a converted copy is
 * used and queued for deletion.
 */
package com.lansosdk.box;

final class AudioPrepareTask implements Runnable {
    private AECompositionRunnable owner;

    AudioPrepareTask(AECompositionRunnable aRunnable) {
        owner = aRunnable;
    }


    @Override
    public final void run() {
        owner.analyzeAudioPath = owner.audioPath; //默认情况下, 需要分析的音频设置为用户指定的原始音频. 在某些异常下需要重新处理的,会重新拼接一下.
        BoxMediaInfo mediaInfo = new VideoInfo(owner.audioPath);
        if (mediaInfo.prepare()) {
            //如果需要重拼接. 即原始音频不是aac,或,原始音频是aac,但是有倍速. 需要重新拼接.
            if (!"aac".equals(mediaInfo.aCodecName) || owner.audioSpeed != 1.0f) {

                owner.audioConcatenator = new VideoConcatenator();
                owner.analyzeAudioPath = owner.audioConcatenator.convertAudio(owner.audioPath, owner.audioSpeed);
                owner.deleteFileList.add(owner.analyzeAudioPath); //把中间转码的音频信息加入到销毁队列

            }
        }
        // Reached whether or not probing succeeded, so the owner always gets the callback.
        owner.onAudioPrepared();
    }
}
