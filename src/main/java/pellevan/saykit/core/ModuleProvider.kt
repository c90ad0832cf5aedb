/*
 * Builds a new SayPromo from the app services on each call, typed as Any.
 */
package pellevan.saykit.core

import pellevan.saypromo.SayPromo

internal object ModuleProvider : () -> Any {
    override fun invoke(): Any {
        return SayPromo(ServiceLocator.appServices)
    }
}
