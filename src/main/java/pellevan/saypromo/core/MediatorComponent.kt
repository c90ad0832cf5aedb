package pellevan.saypromo.core

/**
 * Built by MediatorFactoryLambda; nothing in the module reads it.
 */
class MediatorComponent private constructor() {
    companion object {
        /**
         * Each call returns a new instance with no state.
         */
        fun create(): MediatorComponent = MediatorComponent()
    }
}
