/*
 * Chooses the banner format per device, checked on every read: MaxAdFormat.LEADER on tablets,
 * otherwise MaxAdFormat.BANNER.
 */
package pellevan.saykit.core

import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinSdkUtils

internal val adFormat: MaxAdFormat
  get() = if (AppLovinSdkUtils.isTablet(AdsMediator.getApplication())) {
    MaxAdFormat.LEADER
  } else {
    MaxAdFormat.BANNER
  }
