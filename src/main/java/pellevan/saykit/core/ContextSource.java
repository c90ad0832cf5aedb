/*
 * Single-method source of an Android Context for dependents to read.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface ContextSource {
    Context getContext();
}
