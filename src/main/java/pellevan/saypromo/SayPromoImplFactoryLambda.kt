/*
 * Creates a SayPromoImpl on each call; the cast throws when the held dependencies are null.
 */
package pellevan.saypromo

internal class SayPromoImplFactoryLambda(private val dependencies: SayPromoDependencies?) :
    Function0<SayPromoImpl> {
  override operator fun invoke(): SayPromoImpl {
    return SayPromoImpl(
        dependencies = dependencies as SayPromoDependencies
    )
  }
}
