/*
 * Supplies device facts for SystemInfo: Build values are read once at construction, while
 * headphones, locale, time and time zone are read again on every access.
 */
package pellevan.shared.platform

import android.content.Context
import android.media.AudioManager
import android.os.Build
import java.util.Locale
import java.util.TimeZone
import pellevan.shared.util.emptyString
import pellevan.shared.util.trimOrEmpty
import pellevan.shared.util.trimOrNullIfBlank

internal class DeviceInfoImpl(
	@PublishedApi internal val owner: SystemInfoImpl,
) : SystemInfo.Device {
	override val board: String = trimOrEmpty(Build.BOARD)
	override val brand: String = trimOrEmpty(Build.BRAND)
	override val manufacturer: String = trimOrEmpty(Build.MANUFACTURER)
	override val model: String = trimOrEmpty(Build.MODEL)
	/**
	 * For example, release 13 and SDK 33 give "Android OS 13 / API-33 (" followed by Build.ID, a
	 * slash, the incremental build and ")".
	 */
	override val os: String = "Android OS " + Build.VERSION.RELEASE + " / API-" + Build.VERSION.SDK_INT +
		" (" + Build.ID + "/" + Build.VERSION.INCREMENTAL + ")"

	override val headphonesPlugged: Boolean
		get() {
			val audioManager = owner.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
			return audioManager.isWiredHeadsetOn || audioManager.isBluetoothA2dpOn
		}

	override val locale: String
		get() {
			val locale = Locale.getDefault()
			val lang = trimOrNullIfBlank(locale.language) ?: emptyString()
			val country = trimOrNullIfBlank(locale.country) ?: emptyString()
			// For example, language en and country US give "en_us"; an empty country still keeps
			// the underscore, giving "en_".
			return ("$lang" + "_" + "$country").lowercase()
		}

	override val time: String
		get() {
			return owner.currentDateTime.value
		}

	override val timeZone: String
		get() {
			val timeZone = TimeZone.getDefault()
			return timeZone.id
		}
}
