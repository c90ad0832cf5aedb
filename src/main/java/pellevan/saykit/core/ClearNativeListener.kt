/*
 * When invoked, detaches a MAX native ad loader's listener by setting it to null.
 */
package pellevan.saykit.core

import com.applovin.mediation.nativeAds.MaxNativeAdLoader

class ClearNativeListener(private val loader: MaxNativeAdLoader) : () -> Unit {
    override fun invoke() {
        loader.setNativeAdListener(null)
    }
}
