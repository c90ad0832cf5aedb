/*
 * Manages GDPR consent by granting or revoking it, deciding whether to ask again, and showing one
 * of three consent UIs chosen by remote config. Each outcome is written to
 * Storage.consentWasGranted, passed to AdsMediator and reported through the event reporter. A
 * grant made through a popup also stores the current seconds under SAYKIT_GDPR_TIMESTAMP, and a
 * revoke shown before a popup resets that value to 0. requestConsentIfNeeded compares the stored
 * time with the remote gdpr_applicable value, so raising the remote value prompts users who
 * consented earlier.
 */
package pellevan.saykit.core

import kotlinx.coroutines.launch

object GdprConsentManager {
    /**
     * Looked up through the locator on every access rather than kept in a field, as is the text
     * source below.
     */
    private val eventLogger: EventReporter get() = ServiceLocator.reporter().value
    private val textProvider: LocalizationSource get() = ServiceLocator.localizationSource.value

    @JvmStatic
    fun grantConsent() {
        // A repeat grant skips the event and the store write but still reapplies consent to ads.
        if (Storage.consentWasGranted) {
            AdsMediator.applyConsent()
            return
        }

        eventLogger.sendEvent(GdprGrantConsentEvent())
        Storage.consentWasGranted = true
        AdsMediator.applyConsent()
    }

    @JvmStatic
    fun revokeConsent() {
        // With the custom popup the revoke takes effect at once. Otherwise it happens only when
        // runtime status is 1, by showing the consent UI on the IO dispatcher, and this call does
        // not wait for it.
        if (RemoteConfig.settings.useCustomGdprConsentPopup) {
            eventLogger.sendEvent(GdprRevokeConsentEvent())
            Storage.consentWasGranted = false
            AdsMediator.revokeConsent()
        } else if (RemoteConfig.config.runtime.status == 1) {
            ServiceLocator.scope.value.launch(ServiceLocator.dispatchers.value.ioDispatcher) {
                revokeConsentAsync()
            }
        }
    }

    suspend fun requestConsentIfNeeded() {
        // Each guard ends the call with nothing shown: the custom popup is in use, there is no
        // network, runtime status is not 1, or gdpr_applicable is 0 or below.
        if (RemoteConfig.settings.useCustomGdprConsentPopup) return
        if (HttpClient.getReachability() == NetworkReachability.NotReachable) return
        if (RemoteConfig.config.runtime.status != 1) return
        if (RemoteConfig.config.runtime.gdpr_applicable <= 0) return

        if (Storage.consentWasGranted) {
            val gdprFlagTimestamp = AdsRevenueTracker.getInt("SAYKIT_GDPR_TIMESTAMP")
            val gdprApplicableTimestamp = RemoteConfig.config.runtime.gdpr_applicable

            // A granted consent without a stored timestamp is given a fixed baseline timestamp
            val doesRequestConsent = if (gdprFlagTimestamp == 0 && Storage.consentWasGranted) {
                AdsRevenueTracker.putInt("SAYKIT_GDPR_TIMESTAMP", 1584621000)
                gdprApplicableTimestamp > 1584621000
            } else {
                gdprApplicableTimestamp > gdprFlagTimestamp
            }

            if (!doesRequestConsent) {
                AdsMediator.applyConsent()
                return
            }
        }

        // Reached when consent was never granted or the remote value is newer than the stored
        // time.
        showConsentByUiType(isRevoke = false)
    }

    @JvmStatic
    suspend fun revokeConsentAsync() {
        showConsentByUiType(isRevoke = true)
    }

    private fun grantConsentWithTimestamp() {
        eventLogger.sendEvent(GdprGrantConsentEvent())
        Storage.consentWasGranted = true
        AdsMediator.applyConsent()
        AdsRevenueTracker.putInt("SAYKIT_GDPR_TIMESTAMP", TimeUtils.currentSeconds())
    }

    private suspend fun showConsentByUiType(isRevoke: Boolean) {
        when {
            // The AdMob check comes first, so it takes precedence over the second flag; when
            // neither flag is 1 the legacy popup is shown.
            RemoteConfig.config.runtime.consent_ui_admob == 1 -> showAdmobConsentForm(isRevoke)
            RemoteConfig.config.runtime.new_consent_ui_disabled == 1 -> showNewConsentPopup(isRevoke)
            else -> showLegacyConsentPopup(isRevoke)
        }
    }

    private suspend fun showLegacyConsentPopup(isRevoke: Boolean) {
        val title = LocalizationText.resolveText(textProvider, "sk_consent_popup_title")
        val text = LocalizationText.resolveText(textProvider, "sk_consent_popup_text")
        val button = LocalizationText.resolveText(textProvider, "sk_consent_popup_button")

        // On revoke, consent is cleared and the timestamp reset before the popup appears, so a
        // refusal leaves the user revoked.
        if (isRevoke) {
            eventLogger.sendEvent(GdprRevokeConsentEvent())
            Storage.consentWasGranted = false
            AdsMediator.revokeConsent()
            AdsRevenueTracker.putInt("SAYKIT_GDPR_TIMESTAMP", 0)
        }

        eventLogger.sendEvent(GdprShowConsentEvent(gdprWebViewConnecting = 0, gdprShowConsentPopupType = "new"))
        // Suspends until the user answers; a true result grants consent and records the current
        // time.
        val agreed = ServiceLocator.scopedComponents.value.request(title, text, button) as Boolean
        if (agreed) grantConsentWithTimestamp()
    }

    private suspend fun showNewConsentPopup(isRevoke: Boolean) {
        val title = LocalizationText.resolveText(textProvider, "gdpr_popup_title")
        val textTop = LocalizationText.resolveText(textProvider, "gdpr_popup_text_top")
        val textBottom = LocalizationText.resolveText(textProvider, "gdpr_popup_text_bottom")
        val acceptButton = LocalizationText.resolveText(textProvider, "gdpr_popup_button_accept")
        val okButton = LocalizationText.resolveText(textProvider, "gdpr_popup_button_ok")
        val privacyUrl = LocalizationText.resolveText(textProvider, "gdpr_privacy_url")

        if (isRevoke) {
            eventLogger.sendEvent(GdprRevokeConsentEvent())
            Storage.consentWasGranted = false
            AdsMediator.revokeConsent()
            AdsRevenueTracker.putInt("SAYKIT_GDPR_TIMESTAMP", 0)
        }

        eventLogger.sendEvent(GdprShowConsentEvent(gdprWebViewConnecting = 1, gdprShowConsentPopupType = "old"))
        // The Java method takes its arguments by position: title, top text, accept, OK, bottom text.
        val agreed = ServiceLocator.suspendTracker.value.trackSuspended(
            title,
            textTop,
            acceptButton,
            okButton,
            textBottom,
            {
                // The privacy link sends a click event and opens the resolved URL through the
                // external browser service.
                eventLogger.sendEvent(GdprPrivacyClickEvent())
                ServiceLocator.externalBrowser().value.openUrl(privacyUrl)
            },
        ) as Boolean
        if (agreed) grantConsentWithTimestamp()
    }

    private suspend fun showAdmobConsentForm(isRevoke: Boolean) {
        val googleConsent = ServiceLocator.googleConsentController.value

        if (isRevoke) {
            // Only the revoke-time load is bracketed by prepare and finish.
            ServiceLocator.consentPreparer.value.prepare()
            val consentForm = googleConsent.load()
            ServiceLocator.consentPreparer.value.finish()

            // If no form loads on revoke, an error tagged settings is sent and stored consent
            // stays unchanged.
            if (consentForm == null) {
                eventLogger.sendEvent(SkConsentErrorEvent(skFrom = "settings"))
                return
            }

            eventLogger.sendEvent(GdprRevokeConsentEvent())
            Storage.consentWasGranted = false
            AdsMediator.revokeConsent()
            AdsRevenueTracker.putInt("SAYKIT_GDPR_TIMESTAMP", 0)

            eventLogger.sendEvent(GdprShowConsentEvent(gdprShowConsentPopupType = "admob"))
            if (googleConsent.show(consentForm)) grantConsentWithTimestamp()
        } else {
            val consentForm = googleConsent.load()
            // On the request path a failed load sends an untagged error and changes nothing else.
            if (consentForm == null) {
                eventLogger.sendEvent(SkConsentErrorEvent())
                return
            }

            eventLogger.sendEvent(GdprShowConsentEvent(gdprShowConsentPopupType = "admob"))
            if (googleConsent.show(consentForm)) grantConsentWithTimestamp()
        }
    }
}
