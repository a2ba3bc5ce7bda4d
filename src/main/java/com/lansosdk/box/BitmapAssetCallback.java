/*
 * Hands the first bitmap of the async loader's list to the asset's bitmap field; a null or empty
 * list leaves the field unchanged.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;

import java.util.List;

final class BitmapAssetCallback implements BitmapListCallback {
    private BitmapAsset asset;

    BitmapAssetCallback(BitmapAsset anAsset) {
        asset = anAsset;
    }

    @Override
    public final void onBitmapsLoaded(List<Bitmap> list) {
        if(list!=null && list.size()>0){
            asset.bitmap = list.get(0);
        }
    }

}
