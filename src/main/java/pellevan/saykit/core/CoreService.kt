package pellevan.saykit.core

/**
 * The core service AppDependencies hands out; its callers only pass it on.
 */
class CoreService
