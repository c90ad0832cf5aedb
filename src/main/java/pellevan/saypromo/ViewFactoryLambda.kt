package pellevan.saypromo

import pellevan.saypromo.core.ContentFactory

internal class ViewFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<Content> {
  override operator fun invoke(): Content {
    // Passes the dependencies through, null included.
    return ContentFactory.createContent(
        dependencies = dependencies
    )
  }
}
