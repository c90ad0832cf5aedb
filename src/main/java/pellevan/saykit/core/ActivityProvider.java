/*
 * Contract for objects that hand out one Android Activity reference.
 */
package pellevan.saykit.core;

import android.app.Activity;

public interface ActivityProvider extends ActivityMarker {

    Activity getActivity();
}
