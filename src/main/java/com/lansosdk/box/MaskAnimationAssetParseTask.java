/*
 * Parses the drawable into the asset's composition, then prepares layers and sends prepared, in
 * that order. Only IOException is caught: it sets the composition to null and logs, and
 * sendPrepared is not called.
 */
package com.lansosdk.box;

import java.io.IOException;

final class MaskAnimationAssetParseTask implements Runnable {

    private LSOMaskAnimationAsset asset;
    private com.lansosdk.LanSongAe.LSOAeDrawable json;

    MaskAnimationAssetParseTask(LSOMaskAnimationAsset asset, com.lansosdk.LanSongAe.LSOAeDrawable drawable) {
        this.asset = asset;
        this.json = drawable;
    }

    @Override
    public final void run() {
        // parse JSON here.
        try {
            asset.jsonComposition = LSOMaskAnimationAsset.parseJson(json);
            asset.prepareLayers();
            asset.sendPrepared();
        } catch (IOException ioe) {
            ioe.printStackTrace();
            asset.jsonComposition = null;
            LSOLog.e("LSOMaskAnimation parse json videoPath error.");
        }
    }
}
