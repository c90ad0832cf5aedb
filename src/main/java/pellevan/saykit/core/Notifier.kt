package pellevan.saykit.core

/**
 * The notifier AppDependencies hands out; its callers only pass it on.
 */
class Notifier
