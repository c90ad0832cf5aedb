package pellevan.saypromo.core

/**
 * The claims of the bid token.
 */
data class TokenData(
    val sdk: Int,
    val sdkBuild: Int,
    val windowWidth: Int,
    val windowHeight: Int,
    val appPackage: String,
    val deviceModel: String,
    val deviceManufacturer: String,
    val advertisingId: String,
    val deviceIdentifier: String,
    val deviceLanguage: String,
    val osVersion: String,
    val currentTime: String,
)
