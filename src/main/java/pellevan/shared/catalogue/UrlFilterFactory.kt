package pellevan.shared.catalogue

import android.content.Intent
import android.net.Uri

internal object UrlFilterFactory {
    fun create(activity: CatalogueActivity): UrlFilter = UrlFilter(activity)
}

/**
 * Opens a page message that is a link (a store page, for example) in the app that handles it.
 */
internal class UrlFilter(private val activity: CatalogueActivity) {
    /**
     * True when the message was a link and an app was started for it; other messages give false.
     */
    fun filter(message: String): Boolean {
        return try {
            val uri = Uri.parse(message)
            // Text without a scheme, such as plain words, is not treated as a link.
            if (uri.scheme == null) return false
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            true
        } catch (t: Throwable) {
            false
        }
    }
}
