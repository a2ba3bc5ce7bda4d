/*
 * Reads the app-wide default night mode through AppCompatDelegate; the class holds no state and
 * cannot be instantiated.
 */
package app.veldarex.ui.di;

import androidx.appcompat.app.AppCompatDelegate;

/** The app's night-mode setting, as AppCompatDelegate holds it (2 is MODE_NIGHT_YES). */
public final class DarkModeHelper {
    private DarkModeHelper() {
    }

    public static int getNightMode() {
        return AppCompatDelegate.getDefaultNightMode();
    }
}
