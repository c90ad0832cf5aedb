package pellevan.saykit.core

/**
 * Builds a repository over the live-update services (ExtraServices).
 */
internal object RepositoryFactory {
    fun create(): Repository = ComponentFactory.create(ExtraServices)
}
