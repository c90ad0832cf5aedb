/*
 * Chooses a store link by priority: browser mode first, then a protocol URL, then an app id, else
 * null.
 */
package pellevan.saypromo.core

import pellevan.shared.util.checkIsActive

class StoreLinkResolver internal constructor() {
    suspend fun resolveLink(
        openInBrowser: Boolean,
        url: String?,
        id: String?,
        protocolUrl: String?
    ) = run {
        checkIsActive()
        // In browser mode url is used even when it is null.
        if (openInBrowser) {
            Token(url)
        } else if (protocolUrl != null) {
            Token(protocolUrl)
        } else if (id != null) {
            // An app id yields both a web link and a market link.
            NamedValue("https://play.google.com/store/apps/details?id=$id", "market://details?id=$id")
        } else {
            null
        }
    }
}
