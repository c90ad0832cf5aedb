/*
 * Supplies a SayKitTimes from SayKitTimesFactory each time it is invoked.
 */
package pellevan.saykit.core

internal class DefaultsLambda() : Function0<SayKitTimes> {
  override operator fun invoke(): SayKitTimes = SayKitTimesFactory.create()
}
