package app.veldarex.util;

import android.content.Context;

public class DensityUtils {

    private DensityUtils() {
    }

    private static float getDensity(Context context){
        // Scale factor from the logical display density (dpi against the 160 dpi baseline); for
        // example, 320 dpi gives 2, so 10 dp becomes 20 px.
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, int dp){
        float px = dp * getDensity(context);
        return Math.round(px);
    }

    /**
     * Inverse of dpToPx, rounded to the nearest whole unit: at a factor of 2, 15 px becomes 8 dp
     * (7.5 rounded).
     */
    public static int pxToDp(Context context, int px){
        float dp = px / getDensity(context);
        return Math.round(dp);
    }
}
