package pellevan.saykit.core

import android.os.Bundle

/**
 * Forwards the game's level progress to Firebase Analytics as its level_start and level_end
 * events.
 */
internal object Tracker {
    fun onLevelStarted() {
        // level_start carries no parameters; the level number goes only with level_end.
        ServiceLocator.firebaseAnalytics().value.logEventBundle(Bundle(), "level_start")
    }

    fun onLevelCompleted(level: Int) {
        val params = Bundle()
        params.putInt("level", level)
        ServiceLocator.firebaseAnalytics().value.logEventBundle(params, "level_end")
    }
}
