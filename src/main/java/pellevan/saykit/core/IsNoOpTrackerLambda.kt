/*
 * Suspend predicate that is true only for NoOpTracker markers.
 */
package pellevan.saykit.core

/* synthetic class */
internal class IsNoOpTrackerLambda : suspend (ActivityMarker) -> Boolean {
    override suspend fun invoke(marker: ActivityMarker): Boolean {
        return marker is NoOpTracker
    }
}
