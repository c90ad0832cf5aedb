/*
 * Suspend predicate that is true for any marker that is not a CreatedActivity.
 */
package pellevan.saykit.core

/* synthetic class */
internal class IsNotCreatedActivityLambda : suspend (ActivityMarker) -> Boolean {
    override suspend fun invoke(marker: ActivityMarker): Boolean {
        return marker !is CreatedActivity
    }
}
