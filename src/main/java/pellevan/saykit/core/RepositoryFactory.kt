package pellevan.saykit.core

/**
 * Builds a repository over the shared live-update interactor and timer.
 */
internal object RepositoryFactory {
    fun create(): Repository = Repository(ServiceLocator.liveUpdates().value, ServiceLocator.liveUpdatesTimer().value)
}
