/*
 * Parses the drawable into the animation's composition, then prepares layers and sends prepared,
 * in that order. On IOException the composition is set to null and the error is logged, and no
 * prepared signal is sent.
 */
package com.lansosdk.box;

import java.io.IOException;

final class MaskAnimationParseTask implements Runnable {

    private LSOMaskAnimation animation;
    private  com.lansosdk.LanSongAe.LSOAeDrawable json;

    MaskAnimationParseTask(LSOMaskAnimation animation, com.lansosdk.LanSongAe.LSOAeDrawable drawable) {
        this.animation = animation;
        this.json = drawable;
    }

    @Override
    public final void run() {
        try {
            animation.jsonComposition = LSOMaskAnimation.parseJson(json);
            animation.prepareLayers();
            animation.sendPrepared();
        } catch (IOException ioe) {
            ioe.printStackTrace();
            animation.jsonComposition = null;
            LSOLog.e("LSOMaskAnimation parse json videoPath error.");
        }
    }
}
