/*
 * Formats the clock's current value anew on each read, using the delegated dependencies.
 */
package pellevan.shared.common

internal class CurrentDateTimeImpl(
    private val dependencies: CurrentDateTime.Dependencies,
) : CurrentDateTime, CurrentDateTime.Dependencies by dependencies {
    override val value: String
        get() = dateTimeFormatter.format(currentDuration.value)
}
