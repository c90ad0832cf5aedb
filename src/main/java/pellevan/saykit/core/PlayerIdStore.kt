/*
 * Caches the player id read from Storage and writes changes back. The setter skips null and
 * unchanged ids; a new id updates the cache and Storage, then reports update_player_id with the
 * old id.
 */
package pellevan.saykit.core

internal class PlayerIdStore(private val delegate: FileOwner) : StringValue, FileOwner by delegate {
    override fun getValue(): String? {
        return playerId
    }

    override fun setValue(value: String?) {
        logger.logDebug("[PlayerId][update] playerId=$value")
        if (value == null) return
        val oldValue = playerId
        if (value == oldValue) return
        playerId = value

        Storage.playerId = value

        reporter.sendEvent("update_player_id", params = value, game = oldValue)
    }

    /**
     * Initialised once at construction, so later Storage changes are not seen.
     */
    private var playerId: String? = readPlayerId()

    private fun readPlayerId(): String? {
        val value = Storage.playerId
        logger.logDebug("[PlayerId] playerId=$value")
        return value
    }
}
