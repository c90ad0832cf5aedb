/*
 * Calls RepositoryFactory.create() on every read of the repository property.
 */
package pellevan.saykit.core

internal val repository: Repository
  get() = RepositoryFactory.create()
