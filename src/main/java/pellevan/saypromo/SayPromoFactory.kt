package pellevan.saypromo

import android.content.Context

/**
 * Builds the module's container and SayPromo. The last one built is kept, so the module's
 * activities reach the container of the ad they show.
 */
class SayPromoFactory private constructor(val component: SayPromoDependencies) {
    /**
     * Returns the container's one lazy SayPromo, so repeated calls give the same instance.
     */
    fun createSayPromo(): SayPromo = component.sayPromo

    companion object {
        /**
         * Volatile, so a factory set on one thread is seen by reads on another.
         */
        @Volatile
        private var current: SayPromoFactory? = null

        @JvmStatic
        fun create(context: Context): SayPromoFactory = create(SayPromo.Dependencies.create(context))

        @JvmStatic
        fun create(dependencies: SayPromo.Dependencies): SayPromoFactory =
            SayPromoFactory(SayPromoDependencies(dependencies)).also { current = it }

        // The screens of an ad read the container that shows it, whichever SayPromo built it.
        internal fun select(component: SayPromoDependencies) {
            // Compared by identity, so the factory is replaced only for a different container, not
            // an equal one.
            if (current?.component !== component) {
                // Wraps the given container; no new container or SayPromo is built.
                current = SayPromoFactory(component)
            }
        }

        // After the process was restarted no factory is left: one is built for the context.
        @JvmStatic
        fun from(context: Context): SayPromoFactory = current ?: create(context)
    }
}
