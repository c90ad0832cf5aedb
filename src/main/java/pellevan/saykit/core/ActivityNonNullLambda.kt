/*
 * Suspend predicate that accepts an activity only when it is not null.
 */
package pellevan.saykit.core

import android.app.Activity

/* synthetic class */
internal class ActivityNonNullLambda : suspend (Activity?) -> Boolean {
    override suspend fun invoke(activity: Activity?): Boolean {
        return activity != null
    }
}
