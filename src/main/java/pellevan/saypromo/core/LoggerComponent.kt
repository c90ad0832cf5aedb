package pellevan.saypromo.core

/**
 * Built by LoggerFactoryLambda; nothing in the module reads it.
 */
class LoggerComponent private constructor() {
    companion object {
        /**
         * Each call builds a new instance; there is no state to share.
         */
        fun create(): LoggerComponent = LoggerComponent()
    }
}
