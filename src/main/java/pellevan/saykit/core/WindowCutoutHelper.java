/*
 * Sets how a window lays out around a display cutout, choosing the mode by API level.
 */
package pellevan.saykit.core;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public abstract class WindowCutoutHelper {
    public static void applyCutoutMode(Window window) {
        int sdkInt = Build.VERSION.SDK_INT;
        // API 30 (R) and up use ALWAYS, API 28–29 use SHORT_EDGES, and below 28 the window
        // attributes are left unchanged.
        if (sdkInt >= Build.VERSION_CODES.R) {
            window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        } else {
            if (sdkInt < Build.VERSION_CODES.P) {
                return;
            }
            window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
