/*
 * Scales design-space padding to the device through ScreenUtils, which must be initialised first;
 * arguments arrive left, bottom, right, top and are reordered for setPadding.
 */
package sdk.util;

import android.view.View;

public class ViewPaddingUtils {

    public static void setScaledPadding(View view, int leftPixel, int bottomPixel, int rightPixel, int topPixel) {
        leftPixel = ScreenUtils.getInstance().scaleWidth(leftPixel);
        rightPixel = ScreenUtils.getInstance().scaleWidth(rightPixel);
        topPixel = ScreenUtils.getInstance().scaleHeight(topPixel);
        bottomPixel = ScreenUtils.getInstance().scaleHeight(bottomPixel);
        view.setPadding(leftPixel, topPixel, rightPixel, bottomPixel);
    }

}
