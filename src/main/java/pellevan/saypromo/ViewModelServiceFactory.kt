/*
 * Each invoke passes the held dependencies to ViewModelFactory.createViewModel and returns the
 * result untyped.
 */
package pellevan.saypromo

import pellevan.saypromo.core.ViewModelFactory

internal class ViewModelServiceFactory(private val context: SayPromoDependencies) : Function0<Any> {
  override fun invoke(): Any = ViewModelFactory.createViewModel(context)
}
