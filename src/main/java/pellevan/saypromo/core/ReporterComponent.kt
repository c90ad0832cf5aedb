package pellevan.saypromo.core

import pellevan.saypromo.SayPromoDependencies

/**
 * Built by ReporterFactoryLambda; nothing in the module reads it.
 */
class ReporterComponent private constructor(private val dependencies: SayPromoDependencies?) {
    companion object {
        /**
         * Null dependencies are accepted; the component only keeps them.
         */
        fun create(dependencies: SayPromoDependencies?): ReporterComponent = ReporterComponent(dependencies)
    }
}
