/*
 * Derives a Configuration from the device's real display size, including a suggested video size
 * kept under 921,600 pixels, and hides an activity's system bars. createConfiguration falls back
 * to fixed 720×1280 values when no context is given or reading the display throws.
 */
package app.veldarex.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import app.veldarex.data.models.Configuration;

public class ScreenConfigUtils {

  /**
   * The aspect ratio is height over width of the full display, including areas under the system
   * bars, because getRealMetrics is used.
   */
  public static Configuration createConfiguration(Context context, WindowManager wm) {
    Configuration configuration = new Configuration();
    if (context != null) {
      try {
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);
        configuration.setAspectRatio(((float) metrics.heightPixels) / metrics.widthPixels);
        configuration.setWidth(metrics.widthPixels);
        configuration.setHeight(metrics.heightPixels);
        // 921,600 equals 1280 × 720, and a display below it gets its full size suggested.
        // Otherwise the branches try scale factors from 0.9 down to 0.2 and take the first one
        // whose square times the pixel count falls below the cap, since scaling both sides by f
        // scales the area by f². For example, 1080 × 1920 = 2,073,600 fails at 0.81, 0.64 and
        // 0.49, but 2,073,600 × 0.36 = 746,496 passes, giving 648 × 1152.
        if (configuration.getWidth() * configuration.getHeight() < 921600) {
          configuration.setSuggestedVideoHeight(configuration.getHeight());
          configuration.setSuggestedVideoWidth(configuration.getWidth());
          return configuration;
        } else if (((int) (configuration.getWidth() * configuration.getHeight() * 0.81)) < 921600) {
          // ~90% of resolution
          configuration.setSuggestedVideoHeight((int) (configuration.getHeight() * 0.9));
          configuration.setSuggestedVideoWidth((int) (configuration.getWidth() * 0.9));
        } else if (((int) (configuration.getWidth() * configuration.getHeight() * 0.64)) < 921600) {
          // ~80% of resolution
          configuration.setSuggestedVideoHeight((int) (configuration.getHeight() * 0.8));
          configuration.setSuggestedVideoWidth((int) (configuration.getWidth() * 0.8));
        } else if (((int) (configuration.getWidth() * configuration.getHeight() * 0.49)) < 921600) {
          // ~70% of resolution
          configuration.setSuggestedVideoHeight((int) (configuration.getHeight() * 0.7));
          configuration.setSuggestedVideoWidth((int) (configuration.getWidth() * 0.7));
        } else if (((int) (configuration.getWidth() * configuration.getHeight() * 0.36)) < 921600) {
          // ~60% of resolution
          configuration.setSuggestedVideoHeight((int) (configuration.getHeight() * 0.6));
          configuration.setSuggestedVideoWidth((int) (configuration.getWidth() * 0.6));
        } else if (((int) (configuration.getWidth() * configuration.getHeight() * 0.25)) < 921600) {
          // ~50% of resolution
          configuration.setSuggestedVideoHeight((int) (configuration.getHeight() * 0.5));
          configuration.setSuggestedVideoWidth((int) (configuration.getWidth() * 0.5));
        } else if (((int) (configuration.getWidth() * configuration.getHeight() * 0.16)) < 921600) {
          // ~40% of resolution
          configuration.setSuggestedVideoHeight((int) (configuration.getHeight() * 0.4));
          configuration.setSuggestedVideoWidth((int) (configuration.getWidth() * 0.4));
          return configuration;
        } else if (((int) (configuration.getWidth() * configuration.getHeight() * 0.09)) < 921600) {
          // ~30% of resolution
          configuration.setSuggestedVideoHeight((int) (configuration.getHeight() * 0.3));
          configuration.setSuggestedVideoWidth((int) (configuration.getWidth() * 0.3));
        } else if (((int) (configuration.getWidth() * configuration.getHeight() * 0.04)) < 921600) {
          // ~20% of resolution
          configuration.setSuggestedVideoHeight((int) (configuration.getHeight() * 0.2));
          configuration.setSuggestedVideoWidth((int) (configuration.getWidth() * 0.2));
        } else {
          // Displays of 23,040,000 pixels or more, where even a 0.2 scale stays at or above the
          // cap, return without the suggested size ever being set.
          return configuration;
        }
        return configuration;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Reached when context is null or any step above threw, such as with a null WindowManager.
    // Width, height and suggested size become 720 × 1280, while the aspect ratio is set to 1.
    configuration.setHeight(1280);
    configuration.setWidth(720);
    configuration.setSuggestedVideoWidth(720);
    configuration.setSuggestedVideoHeight(1280);
    configuration.setAspectRatio(1f);

    return configuration;

  }

  /**
   * Below KitKat a single fixed flag value is applied. From KitKat on, the sticky immersive flags
   * hide the status and navigation bars, lay content out beneath them, and let the bars reappear
   * briefly on a swipe before hiding again. The status bar colour is set to transparent in both
   * cases.
   */
  public static void hideSystemUi(Activity activity) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      activity.getWindow().getDecorView().setSystemUiVisibility(8);
    } else {
      //for higher api versions.
      final View decorView = activity.getWindow().getDecorView();
      int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
          | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
          | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
          | View.SYSTEM_UI_FLAG_FULLSCREEN
          | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
      decorView.setSystemUiVisibility(uiOptions);
    }
    activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

  }
}
