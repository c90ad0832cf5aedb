package pellevan.bridge.unity

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A permission request launched through the bridge activity's registry comes back to its callback. */
@RunWith(RobolectricTestRunner::class)
class PermissionResultRegistryTest {
    @Test
    fun aPermissionRequestComesBackToItsCallback() {
        val activity = Robolectric.buildActivity(SayKitBridgeActivity::class.java).get()
        var granted: Boolean? = null
        activity.activityResultRegistry.register("notifications", ActivityResultContracts.RequestPermission()) { granted = it }
            .launch(Manifest.permission.POST_NOTIFICATIONS)

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(true, granted)
    }
}
