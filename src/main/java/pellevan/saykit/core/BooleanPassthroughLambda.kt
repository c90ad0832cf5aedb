/*
 * Suspend function that returns its Boolean argument unchanged.
 */
package pellevan.saykit.core

internal class BooleanPassthroughLambda : suspend (Boolean) -> Boolean {
    override suspend fun invoke(value: Boolean): Boolean = value
}
