/*
 * Decides whether the screen has a notch and keeps the answer in a static flag that hasNotch()
 * reads, for example when FullScreenDialog chooses between full-screen and stable window flags.
 * adaptNotch picks the probe: on API 28 and up it reads the display cutout from the decor view's
 * root insets, on API 24 to 27 it maps Build.BRAND to a code and runs a brand-specific check, and
 * below 24 it does nothing. The flag starts false and holds the result of the latest probe, so
 * adaptNotch must run before hasNotch() means anything.
 */
package sdk.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import java.lang.reflect.Method;

public class NotchHelper {

    /**
     * Cutout insets from the last cutout seen, in left, top, right, bottom order; zeros until
     * readCutoutInsets finds a cutout, and not cleared when a later check finds none.
     */
    private static int[] cutoutInsets = new int[4]; //notch

    private static boolean hasNotch = false;

    /**
     * Matches the trimmed, upper-cased brand by substring in a fixed order, giving 1 for OPPO, 2
     * for HUAWEI, 3 for VIVO, 4 for LENOVO, 5 for XIAOMI and 0 otherwise; detectNotch switches on
     * these codes, so the two must stay in step.
     */
    public static int getRomType() {
        String manufacturer = Build.BRAND;
        manufacturer = manufacturer.trim().toUpperCase();
        if (manufacturer.contains("HUAWEI")) {
            Log.d("device brand", "HUAWEI");
            return 2;
        } else if (manufacturer.contains("OPPO")) {
            Log.d("device brand", "OPPO");
            return 1;
        } else if (manufacturer.contains("VIVO")) {
            Log.d("device brand", "VIVO");
            return 3;
        } else if (manufacturer.contains("LENOVO")) {
            Log.d("device brand", "LENOVO");
            return 4;
        } else {
            if (manufacturer.contains("XIAOMI")) {
                Log.d("device brand", "XIAOMI");
                return 5;
            }
            return 0;
        }
    }

    public static void adaptNotch(Activity activity) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.P) {
            readCutoutInsets(activity.getWindow().getDecorView());
        }

        if (sdkVersion < Build.VERSION_CODES.P && sdkVersion >= Build.VERSION_CODES.N) {
            detectNotch(activity.getApplicationContext());
        }
    }

    public static void readCutoutInsets(View view) {
        WindowInsets windowInsets = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            windowInsets = view.getRootWindowInsets();
        }
        // getRootWindowInsets gives null when the view is not attached to a window, and then the
        // flag keeps its previous value instead of becoming false.
        if (windowInsets != null) {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            if (displayCutout != null && displayCutout.getBoundingRects().size() > 0) {
                cutoutInsets[0] = displayCutout.getSafeInsetLeft();
                cutoutInsets[1] = displayCutout.getSafeInsetTop();
                cutoutInsets[2] = displayCutout.getSafeInsetRight();
                cutoutInsets[3] = displayCutout.getSafeInsetBottom();
                int right = cutoutInsets[2];
                int left = cutoutInsets[0];
                int bottom = cutoutInsets[3];
                int top = cutoutInsets[1];
                hasNotch = true;
            } else {
                hasNotch = false;
            }
        }
    }

    /**
     * Hides the status bar, keeps it hidden through sticky immersive mode and lays content out
     * behind the system bars, then makes both bars transparent; setting bar colours needs API 21,
     * hence the guard.
     */
    public static void setFullScreenWindow(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    private static boolean hasHuaweiNotch(Context context) {
        boolean ret = false;
        try {
            // Looks up the vendor class through reflection and calls its static no-argument check;
            // on any lookup or call failure it logs and falls back to false.
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "hasNotchAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "hasNotchAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "hasNotchAtHuawei Exception");
        }
        return ret;
    }

    public static void clearFullScreenWindow(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Replaces every system UI flag with layout-stable alone, which brings the status bar
            // back and undoes the immersive, behind-the-bars layout set by setFullScreenWindow.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    public static boolean hasNotch() {
        return hasNotch;
    }

    private static boolean hasOppoNotch(Context context) {
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    private static int getOppoNotchHeight() {
        return 80;
    }

    private static boolean hasVivoNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            // Same reflective pattern as the Huawei check: the static vendor method is called with
            // an integer feature flag, and any failure yields false.
            Class ftFeature = classLoader.loadClass("android.util.FtFeature");
            Method method = ftFeature.getMethod("isFeatureSupport", int.class);
            ret = (boolean) method.invoke(ftFeature, 0x00000020);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "hasNotchAtVivo ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "hasNotchAtVivo NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "hasNotchAtVivo Exception");
        }
        return ret;
    }

    /**
     * Huawei notch
     */
    private static int getHuaweiNotchHeight(Context context) {
        return DisplayUtil.getNotchHeight(context);
    }

    private static int getLenovoNotchHeight(Context context) {
        return DisplayUtil.getNotchHeight(context);
    }

    private static int getVivoNotchHeight(Context context) {
        return DisplayUtil.dpToPx(context, 27.0f);
    }

    private static int getXiaomiNotchHeight(Context context) {
        return DisplayUtil.getNotchHeight(context);
    }

    private static boolean hasLenovoNotch(Context context) {
        // getIdentifier returns 0 when the platform defines no such boolean resource, so a missing
        // resource means no notch.
        int resourceId = context.getResources().getIdentifier("config_screen_has_notch", "bool", "android");
        if (resourceId > 0)
            return context.getResources().getBoolean(resourceId);
        return false;
    }


    public static void detectNotch(Context context) {
        // Each recognised brand overwrites the flag with its own probe's result, while an
        // unrecognised brand (code 0) returns without changing it.
        switch (getRomType()) {
            case 1:
                hasNotch = hasOppoNotch(context);
                if (hasNotch) {
                    int notchHeight = getOppoNotchHeight();
                }
                return;
            case 2:
                hasNotch = hasHuaweiNotch(context);
                if (hasNotch) {
                    int notchHeight = getHuaweiNotchHeight(context);
                }
                return;
            case 3:
                hasNotch = hasVivoNotch(context);
                if (hasNotch) {
                    int notchHeight = getVivoNotchHeight(context);
                }
                return;
            case 4:
                hasNotch = hasLenovoNotch(context);
                if (hasNotch) {
                    int notchHeight = getLenovoNotchHeight(context);
                }
                return;
            case 5:
                hasNotch = hasXiaomiNotch(context);
                if (hasNotch) {
                    int notchHeight = getXiaomiNotchHeight(context);
                }
                return;
            default:
                return;
        }
    }

    private static boolean hasXiaomiNotch(Context context) {
        // A notch_height dimension of zero pixels, or no such resource at all, both mean no notch.
        int resourceId = context.getResources().getIdentifier("notch_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId) != 0;
        }
        return false;
    }

}
