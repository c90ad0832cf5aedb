/*
 * Maps a position string to a position: "left" gives LeftPosition, and any other value gives
 * RightPosition.
 */
package pellevan.saypromo.core

import pellevan.shared.util.checkIsActive

class PositionResolver internal constructor() {
    suspend fun resolvePosition(position: String) = run {
        checkIsActive()
        when (position) {
            "left" -> LeftPosition()
            "right" -> RightPosition()
            else -> RightPosition()
        }
    }
}
