package pellevan.saykit.core

/**
 * A session storage over logging, reporting, crash recording and dispatchers
 * (SessionStorageFactory); it has no caller yet.
 */
class SessionStorageImpl(private val services: SessionStorageDeps) : SessionStorage
