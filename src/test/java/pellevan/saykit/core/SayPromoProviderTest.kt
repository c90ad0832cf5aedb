package pellevan.saykit.core

import android.content.Intent
import android.util.Base64
import config.ConfigServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pellevan.bridge.unity.SayKitBridgeActivity
import pellevan.saypromo.SayPromoTest
import pellevan.saypromo.SayPromoTokenCallback

/**
 * Once the SDK has started, SayPromoProvider builds the cross-promotion module from SayKit's own
 * services, and its bid token carries this app's facts. A sandbox of its own, as in StartTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pellevan.saykit.core.saypromo"])
class SayPromoProviderTest {
    @get:Rule val folder = TemporaryFolder()

    @Test
    fun theStartedSdkBuildsSayPromoFromItsServicesAndItsTokenReachesTheCallback() {
        ConfigServer.start(folder.root).use {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(app, SayKitBridgeActivity::class.java).putExtra(SayKitBridgeActivity.EXTRA_CONFIG, """{"appKey":"game"}""")
            Robolectric.buildActivity(SayKitBridgeActivity::class.java, intent).setup()
            assertSame(ServiceLocator.appInfo().value, ServiceLocator.appServices.appInfo)

            var result: String? = null
            SayPromoProvider().generateToken(object : SayPromoTokenCallback {
                override fun onSuccess(token: String) { result = token }
                override fun onError(message: String) { result = "error: $message" }
            })
            SayPromoTest.await { result != null }
            val parts = result!!.split(".")
            assertEquals(3, parts.size)
            val claims = JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE)))
            assertEquals(app.packageName, claims.getString("appPackage"))
        }
    }
}
