package pellevan.saypromo.core

import android.util.Base64
import org.json.JSONObject

/**
 * Makes the bid token: the claims of TokenProvider.buildTokenInfo as a JWT. The module holds no
 * signing key, so the token is unsecured ("alg": "none") and its signature part is empty.
 */
class TokenGenerator internal constructor(private val provider: TokenProvider) {
    val serializer = Serializer
    val signer = Signer

    /**
     * Suspends while TokenProvider gathers the claims.
     */
    suspend fun createClaims(): TokenData = TokenProvider.buildTokenInfo(provider)

    object Serializer {
        fun serialize(claims: TokenData): String = JSONObject()
            .put("sdk", claims.sdk)
            .put("sdkBuild", claims.sdkBuild)
            .put("windowWidth", claims.windowWidth)
            .put("windowHeight", claims.windowHeight)
            .put("appPackage", claims.appPackage)
            .put("deviceModel", claims.deviceModel)
            .put("deviceManufacturer", claims.deviceManufacturer)
            .put("advertisingId", claims.advertisingId)
            .put("deviceIdentifier", claims.deviceIdentifier)
            .put("deviceLanguage", claims.deviceLanguage)
            .put("osVersion", claims.osVersion)
            .put("currentTime", claims.currentTime)
            .toString()
    }

    object Signer {
        private const val HEADER = """{"alg":"none","typ":"JWT"}"""

        /**
         * sign("{}") gives the encoded header, ".", "e30" and a final "." with nothing after it.
         */
        fun sign(payload: String): String = encode(HEADER) + "." + encode(payload) + "."

        private fun encode(text: String): String =
            Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
}
