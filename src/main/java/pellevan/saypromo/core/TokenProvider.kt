/*
 * Builds the data for a token request from device, app and clock info, and starts a fetch task
 * that is handed the caller's callback. requestToken launches that task on the shared scope, using
 * the page loader's dispatcher plus ignoreErrorCoroutineContext. The task's generator gets this
 * provider, and buildTokenInfo reads the provider's dependencies from it.
 */
package pellevan.saypromo.core

import java.util.Locale
import kotlinx.coroutines.launch
import pellevan.saypromo.SayPromo
import pellevan.saypromo.SayPromoDependencies
import pellevan.saypromo.SayPromoTokenCallback
import pellevan.shared.util.checkIsActive
import pellevan.shared.util.ignoreErrorCoroutineContext
import pellevan.shared.util.trimOrNullIfBlank

internal class TokenProvider(context: SayPromoDependencies) : AppDependencies by context, TokenService {

    /**
     * Kept as a private field so the companion's buildTokenInfo can read the dependencies from a
     * provider.
     */
    private val context: AppDependencies = context

    override fun requestToken(callback: SayPromoTokenCallback) {
        // Returns without waiting; the work runs in the launched coroutine.
        scope.launch(pageLoader.dispatcher + ignoreErrorCoroutineContext) {
            TokenFetchTask(TokenGenerator(this@TokenProvider), callback)
                .run()
        }
    }

    companion object {
        suspend fun buildTokenInfo(provider: TokenProvider): TokenData {
            checkIsActive()
            val context = provider.context
            val screenSize = context.deviceInfo.screenSize
            return TokenData(
                sdk = 19,
                sdkBuild = SayPromo.Version.code,
                windowWidth = screenSize.width,
                windowHeight = screenSize.height,
                appPackage = context.appInfo.packageName,

                deviceModel = context.deviceInfo.deviceModel ?: "",
                deviceManufacturer = context.deviceInfo.deviceManufacturer ?: "",
                advertisingId = context.advertisingIdManager.getOrLoad(),
                deviceIdentifier = context.deviceIdManager.value,
                // language, or language_COUNTRY when the country is set
                deviceLanguage = Locale.getDefault().let { locale ->
                    val country = locale.country.trimOrNullIfBlank()
                    // For example, a locale with language en and country US gives en_US, while a
                    // blank country gives just en.
                    if (country == null) locale.language else locale.language + "_" + country
                },
                osVersion = context.deviceInfo.osVersion,
                currentTime = context.dateTimeFormatter.format(context.currentDuration.value),
            )
        }
    }
}
