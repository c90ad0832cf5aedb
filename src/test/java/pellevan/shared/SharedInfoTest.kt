/*
 * Tests the shared device and app information helpers against Robolectric's Android. Deps
 * implements every helper's Dependencies interface and builds the helpers in declaration order,
 * each taking this. A helper that reads another in its constructor therefore sees it only if that
 * one is declared above it. setUp clears the cached device id and sets a fixed ANDROID_ID, so each
 * test computes the device id again from the same input.
 */
package pellevan.shared

import android.content.Context
import android.os.Build
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pellevan.shared.common.AppInfo
import pellevan.shared.common.CurrentDateTime
import pellevan.shared.common.DateTimeFormatter
import pellevan.shared.common.Md5Generator
import pellevan.shared.common.TimeDiffer
import pellevan.shared.manager.AdvertisingIdManager
import pellevan.shared.manager.DeviceIdManager
import pellevan.shared.manager.JsonManager
import pellevan.shared.manager.cachedDeviceId
import pellevan.shared.platform.AdvertisingClient
import pellevan.shared.platform.CurrentDuration
import pellevan.shared.platform.SettingsProperty
import pellevan.shared.platform.SystemInfo

@RunWith(RobolectricTestRunner::class)
class SharedInfoTest {
    // Joins the shared parts the way the SDK's dependency containers do.
    private class Deps(override val context: Context) : AppInfo.Dependencies, CurrentDateTime.Dependencies,
        DeviceIdManager.Dependencies, JsonManager.Dependencies, SettingsProperty.Dependencies, SystemInfo.Dependencies,
        AdvertisingClient.Dependencies, AdvertisingIdManager.Dependencies, TimeDiffer.Dependencies {
        override val currentDuration = CurrentDuration()
        override val dateTimeFormatter = DateTimeFormatter()
        override val currentDateTime = CurrentDateTime(this)
        override val md5Generator = Md5Generator()
        override val settingsProperty = SettingsProperty(this)
        override val appInfo = AppInfo(this)
        override val deviceIdManager = DeviceIdManager(this)
        override val systemInfo = SystemInfo(this)
        override val advertisingClient = AdvertisingClient(this)
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // cachedDeviceId is top-level state, so without this reset a value from an earlier test
        // could carry over.
        cachedDeviceId = null
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "abc")
    }

    @Test
    fun deviceIdIsMd5OfAndroidId() {
        // The expected hash belongs to the ANDROID_ID "abc" set in setUp. The JSON test expects
        // the same value as device_id.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DeviceIdManager(Deps(context)).value)
    }

    @Test
    fun appInfoComesFromThePackage() {
        val appInfo = AppInfo(Deps(context))
        assertEquals(context.packageName, appInfo.packageName)
        // A package without a versionName is expected to give an empty name, not null.
        assertEquals(context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "", appInfo.version.name)
    }

    @Test
    fun deviceInfoJsonIsFilledFromTheDevice() {
        val json = JSONObject(JsonManager(Deps(context)).serializeSystemInfoToString())
        assertEquals(context.packageName, json.getString("app_package"))
        assertEquals("900150983cd24fb0d6963f7d28e17f72", json.getString("device_id"))
        assertEquals(Build.MODEL, json.getString("device_model"))
        assertTrue(json.getString("device_os").startsWith("Android OS "))
        assertTrue(json.getInt("screen_width") > 0)
        // Robolectric's default connectivity is expected to read as mobile.
        assertEquals("mobile", json.getString("connection_type"))
        // device_time is expected as a date and time to the second, with no zone or milliseconds.
        assertTrue(json.getString("device_time").matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        assertTrue(json.getInt("cpu_cores") > 0)
    }

    @Test
    fun advertisingIdFallsBackToZeroIdWithoutPlayServices() {
        val manager = AdvertisingIdManager(Deps(context))
        // getOrLoad suspends, so runBlocking waits for it. The value read afterwards matches,
        // which shows the loaded id is kept on the manager.
        assertEquals("00000000-0000-0000-0000-000000000000", runBlocking { manager.getOrLoad() })
        assertEquals("00000000-0000-0000-0000-000000000000", manager.value)
    }

    @Test
    fun timeDiffIsTheTimeSinceAPastMarkAndZeroForAFutureOne() {
        val differ = TimeDiffer(Deps(context))
        val now = CurrentDuration().value
        // A mark 5 seconds back gives a diff of at least 5 seconds. The 1-hour upper bound only
        // allows for a slow run.
        assertTrue(differ.getDiff(now - 5.seconds) in 5.seconds..1.hours)
        // A mark in the future is expected to give zero, not a negative duration.
        assertEquals(Duration.ZERO, differ.getDiff(now + 1.hours))
    }
}
