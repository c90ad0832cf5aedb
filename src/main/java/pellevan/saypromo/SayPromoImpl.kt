/*
 * Implements SayPromo by delegating every AppServices member to the supplied dependencies, so
 * scope, network, settings, idGenerator, storage and tokenService all come from that object.
 * Construction launches two background jobs on the network dispatcher and does not wait for them,
 * so ads can be created before settings or the advertising id are loaded. Both createAd overloads
 * validate and trim their inputs, request an id from idGenerator and build an ad through AdFactory
 * with storage. The result is wrapped in SayPromoAdImpl.
 */
package pellevan.saypromo

import kotlinx.coroutines.launch
import pellevan.saypromo.core.AdFactory
import pellevan.saypromo.core.AdRequestParams
import pellevan.saypromo.core.AppServices
import pellevan.shared.util.ignoreErrorCoroutineContext
import pellevan.shared.util.trimOrNullIfBlank

public class SayPromoImpl(dependencies: SayPromoDependencies) :
    SayPromo,
    AppServices by dependencies {
    /**
     * The jobs are separate launches, so neither waits for the other and the constructor returns
     * before either finishes.
     */
    init {
        scope.launch(network.dispatcher + ignoreErrorCoroutineContext) {
            settings.execute()
        }
        scope.launch(network.dispatcher + ignoreErrorCoroutineContext) {
            advertisingIdManager.getOrLoad()
        }
    }

    override fun createAd(
        placeId: String,
    ): SayPromoAd {
        // requireNotNull throws IllegalArgumentException when trimOrNullIfBlank returns null.
        // Otherwise its result becomes the place id.
        val trimmedPlaceId = requireNotNull(placeId.trimOrNullIfBlank()) { "placeId is null or blank" }
        // The same generated id is passed twice to the request
        val id = idGenerator.generate(20)
        // The last AdRequestParams argument is null because this overload carries no bid response.
        val ad = AdFactory.create(
            AdRequestParams(trimmedPlaceId, id, id, null),
            storage,
        )
        return SayPromoAdImpl(ad)
    }

    /**
     * The token arrives through the callback, not as a return value. This method only forwards the
     * request to tokenService.
     */
    override fun generateToken(callback: SayPromoTokenCallback) {
        tokenService.requestToken(callback)
    }

    /**
     * Same flow as the one-argument createAd, except the trimmed bid response fills the last
     * AdRequestParams slot.
     */
    override fun createAd(
        placeId: String,
        bidResponse: String,
    ): SayPromoAd {
        val trimmedPlaceId = requireNotNull(placeId.trimOrNullIfBlank()) { "placeId is null or blank" }
        // This is checked after placeId, so when both inputs are blank the placeId message is
        // reported.
        val trimmedBidResponse = requireNotNull(bidResponse.trimOrNullIfBlank()) { "bidResponse is null or blank" }
        // As in the other overload, the one generated id fills both id slots of the request.
        val id = idGenerator.generate(20)
        val ad = AdFactory.create(
            AdRequestParams(trimmedPlaceId, id, id, trimmedBidResponse),
            storage,
        )
        return SayPromoAdImpl(ad)
    }
}
