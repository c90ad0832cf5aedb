package pellevan.saykit.core

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pellevan.bridge.unity.SayKitBridgeActivity
import pellevan.saykit.SayKitNotificationTokenReceivedCallback

/** The notification permission, asked through SayKitBridgeActivity's registry. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    @Test
    fun aDeniedPermissionGivesTheGameAnEmptyToken() = EventsStandIn().use { events ->
        // Each test has a new Application while the SDK keeps its first; the holder follows this one.
        ActivityHolder.register(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)
        val activity = Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent.putExtra(SayKitBridgeActivity.EXTRA_CONFIG,
            """{"appKey":"push","customNotificationRequest":true}""")).setup().get()
        val tokens = mutableListOf<String>()
        NotificationManager.setTokenCallback(SayKitNotificationTokenReceivedCallback { tokens.add(it) })

        NotificationManager.requestPermission()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(""), tokens)
        assertEquals("", NotificationManager.getToken())
        assertEquals("Denied", events.received("notification_token").getValue("notification_token").last()["extra2"].asString)
    }
}
