package pellevan.saykit

/**
 * The game's callback for the push token; it gets an empty token when the notification
 * permission is denied.
 */
fun interface SayKitNotificationTokenReceivedCallback {
    /**
     * A denied permission gives an empty token, not null.
     */
    fun invoke(token: String)
}
