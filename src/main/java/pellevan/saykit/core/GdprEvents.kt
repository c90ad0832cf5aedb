package pellevan.saykit.core

/**
 * The consent events GdprConsentManager sends: each is one analytics event with its name, an int
 * and a text parameter.
 */
internal sealed class GdprEvent(val name: String, val param: Int = 0, val extra: String? = null)

/**
 * These events carry no data, so param and extra keep their defaults of 0 and null.
 */
internal class GdprGrantConsentEvent : GdprEvent("gdpr_grant_consent")

internal class GdprRevokeConsentEvent : GdprEvent("gdpr_revoke_consent")

internal class GdprPrivacyClickEvent : GdprEvent("gdpr_privacy_click")

/**
 * The popup type is required; the connecting flag defaults to 0.
 */
internal class GdprShowConsentEvent(gdprWebViewConnecting: Int = 0, gdprShowConsentPopupType: String) :
    GdprEvent("gdpr_show_consent", gdprWebViewConnecting, gdprShowConsentPopupType)

/** The Google consent form could not be had; skFrom tells whether the start or the settings asked. */
internal class SkConsentErrorEvent(skFrom: String = "start") : GdprEvent("sk_consent_error", extra = skFrom)

/**
 * event.param fills the int slot after the two nulls, and event.extra fills the first text slot.
 */
internal fun EventReporter.sendEvent(event: GdprEvent) =
    EventDefaults.sendEvent(this, event.name, false, false, null, null, event.param, 0, 0, event.extra, null, 3550)
