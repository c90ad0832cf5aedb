package pellevan.saykit.core;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public abstract class WindowCutoutHelper {
    /**
     * Lets window content extend into the display cutout where the platform supports it.
     */
    public static void applyCutoutMode(Window window) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            // LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
            window.getAttributes().layoutInDisplayCutoutMode = 3;
        } else {
            // Cutout modes do not exist below API 28, so the window is left unchanged.
            if (sdkInt < 28) {
                return;
            }
            // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.getAttributes().layoutInDisplayCutoutMode = 1;
        }
    }
}
