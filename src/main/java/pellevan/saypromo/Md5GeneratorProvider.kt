/*
 * Stateless singleton: each invoke constructs a new Md5Generator and returns it untyped.
 */
package pellevan.saypromo

import pellevan.shared.common.Md5Generator

internal object Md5GeneratorProvider : Function0<Any> {
  override fun invoke(): Any = Md5Generator()
}
