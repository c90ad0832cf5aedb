package pellevan.saypromo

import pellevan.saypromo.core.FileCacheFactory

/**
 * Every invoke delegates to FileCacheFactory.createFileCache with these dependencies.
 */
internal class FileCacheServiceFactory(private val context: SayPromoDependencies) : Function0<Any> {
  /**
   * Returns Any. SayPromoDependencies casts it to FileCache, which throws if the type differs.
   */
  override fun invoke(): Any = FileCacheFactory.createFileCache(context)
}
