package pellevan.saypromo.core

/**
 * Built by TrackerFactoryLambda; nothing in the module reads it.
 */
class TrackerComponent private constructor() {
    companion object {
        /**
         * Each call builds a new instance; the constructor is private.
         */
        fun create(): TrackerComponent = TrackerComponent()
    }
}
