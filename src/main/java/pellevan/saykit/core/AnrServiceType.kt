package pellevan.saykit.core

/**
 * The exit policy of the ANR service, chosen by settings.anr_service_type: after an ANR the
 * activity is killed when an ad (not the game) is in front, in the background, or always.
 */
enum class AnrServiceType(val code: Int) {
    /**
     * code holds the settings.anr_service_type number, which starts at 1, unlike the ordinal.
     */
    AdsAll(1),
    AdsAllOrGameBackground(2),
    AdsBackground(3),
    AdsBackgroundAndGameBackground(4),
    All(5),
    GameBackground(6),
}
