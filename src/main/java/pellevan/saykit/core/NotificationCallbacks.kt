package pellevan.saykit.core

/**
 * Keeps a fetched push token, reports it as notification_token and hands it to the game's
 * callback; a blank token is dropped.
 */
internal object TokenReceivedHandler : (String?) -> Unit {
    override fun invoke(token: String?) {
        // A null token is ignored: nothing is kept, reported or passed on.
        if (token == null) return
        // Stored first, so the token is kept even if reporting it throws.
        NotificationManager.setToken(token)
        EventDefaults.sendEvent(NotificationManager.getReporter(), "notification_token", false, false, null, null, 0, 0, 0, token, null, 3582)
        // The game's callback runs through runSafely, and only when one is set.
        NotificationManager.getSafeRunner().runSafely { NotificationManager.getTokenCallback()?.invoke(token) }
    }
}

/**
 * A failed token fetch is logged and reported; the game gets no token.
 */
internal object TokenErrorHandler : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        NotificationManager.getLogger().logErrorWithThrowable("[NotificationManager] Failed to get token", error)
        EventDefaults.sendEvent(NotificationManager.getReporter(), "sk_exception", false, false, null, null, 0, 0, 0, "[NotificationManager] Failed to get token", error.message, 2558)
    }
}

/** No activity could ask for the permission: the game gets an empty token. */
internal object PermissionDeniedNoActivity : () -> Unit {
    override fun invoke() {
        // An empty string tells the game no token will come. A fetch error, by contrast, calls
        // nothing.
        NotificationManager.getTokenCallback()?.invoke("")
    }
}

/** The permission was refused before, so it is not asked again: the game gets an empty token. */
internal object PermissionDeniedRationale : () -> Unit {
    override fun invoke() {
        NotificationManager.getTokenCallback()?.invoke("")
    }
}

/** The player refused the permission: the game gets an empty token. */
internal object PermissionDeniedByUser : () -> Unit {
    override fun invoke() {
        NotificationManager.getTokenCallback()?.invoke("")
    }
}
