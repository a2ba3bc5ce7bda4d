/*
 * Measures the display once and stores its shorter and longer pixel sides in static fields, so the
 * result does not depend on orientation; scaleWidth and scaleHeight map values drawn for a 1080 by
 * 2160 design onto those sides. init must run before getInstance, which otherwise throws.
 */
package sdk.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * @description: 屏幕工具类
 * @usage : 1. init()初始化 2. 调用scaleWidth().scaleHeight()方法适配屏幕
 */
public class ScreenUtils {
    private static ScreenUtils instance;
    public static float shortSide;//短边，手持手机时的宽度
    public static float longSide;

    private ScreenUtils(Context ctx) {
        // The sides are static and outlive any instance, so they are measured only while either
        // one is still zero.
        if (ScreenUtils.shortSide == 0 || ScreenUtils.longSide == 0) {
            WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int stateHeight = getStatusBarHeight(ctx);
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            if (width > height) {
                ScreenUtils.shortSide = height;
                ScreenUtils.longSide = width;
            } else {
                ScreenUtils.shortSide = width;
                ScreenUtils.longSide = height;
            }

        }
    }

    /**
     * @param className 资源文件类的全类名
     * @param fieldName 希望得到的资源字符
     * @param defValue  默认值
     */
    public static int getInternalDimension(Context context, String className, String fieldName, int defValue) {
        // Reflects on the named class, reads the public field as a resource id and converts that
        // dimension to pixels; any failure prints the trace and returns defValue, which is 48 for
        // the status bar height.
        try {
            // 使用反射技术取得Class对象
            Class<?> cls = Class.forName(className);
            Object obj = cls.newInstance();
            // 取得指定字段
            Field field = cls.getField(fieldName);
            int x = Integer.parseInt(field.get(obj).toString());
            defValue = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    /**
     * 初始化UIUtils
     */
    public static ScreenUtils init(Context ctx) {
        if (instance == null) {
            instance = new ScreenUtils(ctx);
        }
        return instance;
    }

    public static ScreenUtils getInstance() {
        if (instance == null) {
            throw new RuntimeException("UIUtils使用前先初始化");
        }
        return instance;
    }

    /**
     * 获取状态栏的高度
     *
     * @param context 上下文
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        return getInternalDimension(context, "com.android.internal.R$dimen", "status_bar_height", 48);
    }

    /**
     * @param x 设置输入的宽度值 范围为设计时的图像分辨率值
     * @return 通过屏幕分辨后的值
     */
    public int scaleWidth(int x) {
        // Rounds proportionally: with a short side of 720, 100 becomes 100 * 720 / 1080 = 66.7, so
        // 67.
        return Math.round(x * ScreenUtils.shortSide / 1080);
    }

    /**
     * @param y 设置输入的高度值 范围为设计时的图像分辨率值
     * @return 通过屏幕分辨后的值
     */
    public int scaleHeight(int y) {
        // Same rule against the long side: a long side of 1440 turns 200 into 133.
        return Math.round(y * ScreenUtils.longSide / 2160);
    }

}
