/*
 * Starts the SDK through SayKitBridgeActivity and follows the notification permission to the push
 * token the game receives. The tests run in name order, so test a makes the real start: a grant
 * delivers a token to the callback and sends notification_token and notification_start events.
 * Test b restarts with customNotificationRequest, asks through requestPermission, denies it, and
 * expects an empty token and a "Denied" event.
 */
package pellevan.saykit.core

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pellevan.bridge.unity.SayKitBridgeActivity
import pellevan.saykit.SayKitNotificationTokenReceivedCallback

/**
 * The notification permission asked at the start through SayKitBridgeActivity's registry, then the push
 * token. A sandbox of its own, so the start (the first test) is this class's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pellevan.saykit.core.push"])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class NotificationTest {
    /**
     * JUnit creates a new instance for each test, so each test begins with an empty list.
     */
    private val tokens = mutableListOf<String>()

    private fun start(config: String, intent: Intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)): SayKitBridgeActivity {
        // The callback is set before the activity is built so that a token delivered during the
        // start reaches the list.
        NotificationManager.setTokenCallback(SayKitNotificationTokenReceivedCallback { tokens.add(it) })
        return Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent.putExtra(SayKitBridgeActivity.EXTRA_CONFIG, config)).setup().get()
    }

    @Test
    fun aTheStartAsksForThePermissionAndAGrantGivesTheGameTheToken() = EventsStandIn().use { events ->
        // Opened from a push: the start reports it.
        val intent = Intent(RuntimeEnvironment.getApplication(), SayKitBridgeActivity::class.java)
            .putExtra("google.message_id", "m1").putExtra("extra", "promo")
        val activity = start("""{"appKey":"push"}""", intent)
        // The permission request comes asynchronously, so the loopers are idled until the shadow
        // activity records it.
        idleUntil { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Both steps are needed: the shadow grant makes later permission checks pass, and the
        // result callback delivers the answer to the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idleUntil { tokens.isNotEmpty() }
        val token = tokens.single()
        assertEquals(token, NotificationManager.getToken())
        val sent = events.received("notification_token", "notification_start")
        assertEquals(token, sent.getValue("notification_token").single()["extra"].asString)
        assertEquals("promo", sent.getValue("notification_start").single()["extra"].asString)

        // Already granted: the token comes without asking.
        NotificationManager.requestPermission()
        // The permission is already granted, so requestPermission alone yields a second, equal
        // token.
        idleUntil { tokens.size == 2 }
        assertEquals(listOf(token, token), tokens)
        // The same request object proves that no new permission dialog was asked for.
        assertSame(request, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun bADeniedPermissionSendsDeniedAndNoToken() = EventsStandIn().use { events ->
        // The SDK keeps its first Application; the holder follows this test's.
        ActivityHolder.register(RuntimeEnvironment.getApplication())
        val activity = start("""{"appKey":"push","customNotificationRequest":true}""")
        // The denial goes to the Application the SDK holds, since that is the one its permission
        // check consults.
        shadowOf(ServiceLocator.application().value).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)

        NotificationManager.requestPermission()
        val request = shadowOf(activity).lastRequestedPermission
        assertNotNull(request)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Runs the pending main-thread work so the denial's callback has delivered its empty token
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(""), tokens)
        assertTrue("Denied" in events.received("notification_token").getValue("notification_token").map { it["extra2"].asString })
    }
}
