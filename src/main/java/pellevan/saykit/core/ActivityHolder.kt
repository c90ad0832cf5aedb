/*
 * Holds the most recently resumed activity in a StateFlow, which changes only once register has
 * added the object to the application's lifecycle callbacks; awaitActivity suspends on that flow
 * until a value passes its predicate.
 */
package pellevan.saykit.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Keeps the resumed activity, which the MAX ads are built against.
 */
internal object ActivityHolder : Application.ActivityLifecycleCallbacks {
    val activity = MutableStateFlow<Activity?>(null)

    fun register(application: Application) = application.registerActivityLifecycleCallbacks(this)

    suspend fun awaitActivity(): Activity = activity.first(ActivityNonNullLambda())!!

    override fun onActivityResumed(activity: Activity) {
        this.activity.value = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // compareAndSet clears the value only while the destroyed activity is still the held one,
        // so destroying an older activity after a newer one resumed keeps the newer one.
        this.activity.compareAndSet(activity, null)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
