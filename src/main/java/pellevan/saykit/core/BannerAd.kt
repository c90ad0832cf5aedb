package pellevan.saykit.core

import android.view.View
import com.applovin.mediation.MaxAd
import kotlinx.coroutines.flow.Flow

/**
 * A loaded banner: its ad, its view, the LoaderEvent values its ad reports after loading, and the
 * kind ("banner" or "native").
 */
interface BannerAd {
    val ad: MaxAd
    /**
     * Typed Flow<*>, so collectors must cast each item to LoaderEvent.
     */
    val updates: Flow<*>
    val view: View
    val type: String

    fun destroy()
}
