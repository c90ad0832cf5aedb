package pellevan.saypromo

import pellevan.saypromo.core.EmptyHolderFactory

/**
 * Takes no dependencies; every invoke delegates to EmptyHolderFactory.create.
 */
internal object EmptyHolderProvider : Function0<Any> {
  /**
   * An object, so every caller shares one provider; it keeps no result itself.
   */
  override fun invoke(): Any = EmptyHolderFactory.create()
}
