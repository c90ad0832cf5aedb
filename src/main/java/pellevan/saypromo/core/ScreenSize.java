/*
 * Copies the pixel height and width from DisplayMetrics when built. Later changes to the metrics
 * need a new ScreenSize, which DeviceInfo.getScreenSize builds on each call.
 */
package pellevan.saypromo.core;

import android.util.DisplayMetrics;

public final class ScreenSize {

    private final int height;
    private final int width;

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    ScreenSize(DisplayMetrics displayMetrics) {
        this.height = displayMetrics.heightPixels;
        this.width = displayMetrics.widthPixels;
    }

}
