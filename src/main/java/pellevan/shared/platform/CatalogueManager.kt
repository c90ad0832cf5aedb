/*
 * Static entry point, callable from Java through @JvmStatic, that opens the catalogue screen,
 * starts catalogue loading, and holds the event and shown callbacks for the rest of the module to
 * read.
 */
package pellevan.shared.platform

import android.content.Context
import android.content.Intent
import pellevan.shared.activity.PelleVanCatalogueActivity
import pellevan.shared.catalogue.CatalogueWebState
import pellevan.shared.util.trimOrNullIfBlank

@Suppress("MemberVisibilityCanBePrivate")
object CatalogueManager {
	interface EventCallback {
		fun invoke(event: String, params: String)
	}

	interface ShownCallback {
		fun invoke(placement: String)
	}

    internal var eventCallback: EventCallback? = null
		private set
	internal var shownCallback: ShownCallback? = null
		private set

    @JvmStatic
    fun show(context: Context, placement: String?, params: String?) {
		// Placement is required, while params may become null and is then put as a null extra.
		val trimmedPlacement = placement.trimOrNullIfBlank
			?: throw IllegalArgumentException("placement is null or blank")
		val trimmedParams = params.trimOrNullIfBlank

		// FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context such as the
		// application context.
		val intent = Intent(context, PelleVanCatalogueActivity::class.java)
			.putExtra("key_params", trimmedParams)
			.putExtra("key_placement", trimmedPlacement)
			.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		context.startActivity(intent)
    }

	@JvmStatic
    fun init(context: Context, url: String?, disableCache: Boolean) {
    	val allowCache = !disableCache
		val trimmedUrl = url.trimOrNullIfBlank
			?: throw IllegalArgumentException("url is null or blank")
		// A null or blank url throws above, outside this try; any throwable from loadUrl is
		// dropped here, so init returns normally.
		try {
			CatalogueWebState.loadUrl(context, trimmedUrl, allowCache)
		} catch (t: Throwable) {
		}
    }

	@JvmStatic
	fun setEventCallback(callback: EventCallback?) {
		// Passing null clears the callback.
		this.eventCallback = callback
	}

	@JvmStatic
	fun setShownCallback(callback: ShownCallback?) {
		this.shownCallback = callback
	}

}
