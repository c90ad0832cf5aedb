/*
 * Chooses which store activity to launch from the current display rotation, and puts the given
 * file into the intent under the key extra_file.
 */
package pellevan.saypromo.core;

import android.content.Intent;
import android.view.Surface;

import java.io.File;

import pellevan.saypromo.activity.SayPromoStoreActivityLandscape;
import pellevan.saypromo.activity.SayPromoStoreActivityLandscapeReverse;
import pellevan.saypromo.activity.SayPromoStoreActivityPortrait;
import pellevan.saypromo.activity.SayPromoStoreActivityPortraitReverse;

public abstract class StoreIntentFactory {

    public static final Intent createStoreIntent(PromoActivity activity, File file) {
        Class clazz;
        // Rotation 90 selects landscape, 180 reverse portrait and 270 reverse landscape; 0 and any
        // other value fall back to portrait.
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                clazz = SayPromoStoreActivityLandscape.class;
                break;
            case Surface.ROTATION_180:
                clazz = SayPromoStoreActivityPortraitReverse.class;
                break;
            case Surface.ROTATION_270:
                clazz = SayPromoStoreActivityLandscapeReverse.class;
                break;
            case Surface.ROTATION_0:
            default:
                clazz = SayPromoStoreActivityPortrait.class;
        }
        // The file is stored as a Serializable extra, since java.io.File implements Serializable,
        // and the receiving activity must read it under the same key.
        return new Intent(activity, clazz).putExtra("extra_file", file);
    }

}
