/*
 * Maps a numeric placement id back to its AdPosition by comparing it with each known position's
 * id; any other id, unknown ones included, yields AdPosition.Disabled.
 */
package pellevan.saykit.core

class BannerPlacementFactory private constructor() {
    companion object {
        fun create(id: Int): AdPosition {
            return when (id) {
                AdPosition.Custom.id -> AdPosition.Custom
                AdPosition.Splash.id -> AdPosition.Splash
                AdPosition.TimerTop.id -> AdPosition.TimerTop
                AdPosition.TimerBottom.id -> AdPosition.TimerBottom
                else -> AdPosition.Disabled
            }
        }
    }
}
