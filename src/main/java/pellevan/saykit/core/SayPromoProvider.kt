/*
 * Returns a fresh SayPromo built from app services on each call, typed as SayPromo.
 */
package pellevan.saykit.core

import pellevan.saypromo.SayPromo

internal object SayPromoProvider : () -> SayPromo {
    override fun invoke(): SayPromo {
        return SayPromo(ServiceLocator.appServices)
    }
}
