/*
 * Contract for any object that can return the running Android Application.
 */
package pellevan.saykit.core;

import android.app.Application;

public interface ApplicationProvider {

    Application getApplication();
}
