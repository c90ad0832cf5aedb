package pellevan.saypromo.core

import pellevan.saypromo.SayPromoDependencies

/**
 * Built by ManagerFactoryLambda; nothing in the module reads it.
 */
class ManagerComponent private constructor(private val dependencies: SayPromoDependencies?) {
    companion object {
        /**
         * Null dependencies are accepted and kept as they are.
         */
        fun create(dependencies: SayPromoDependencies?): ManagerComponent = ManagerComponent(dependencies)
    }
}
