package pellevan.saypromo

import pellevan.saypromo.core.EmptyFactory2

/**
 * Takes no dependencies; every invoke delegates to EmptyFactory2.create.
 */
internal object BufferPoolProvider : Function0<Any> {
  override fun invoke(): Any = EmptyFactory2.create()
}
