package pellevan.shared.common

import pellevan.shared.platform.CurrentDuration

interface CurrentDateTime {
    interface Dependencies {
        val currentDuration: CurrentDuration
        val dateTimeFormatter: DateTimeFormatter
    }

    /**
     * The current date and time as DateTimeFormatter writes it.
     */
    val value: String
}

/**
 * Factory that hides CurrentDateTimeImpl behind the interface.
 */
fun CurrentDateTime(dependencies: CurrentDateTime.Dependencies): CurrentDateTime {
    return CurrentDateTimeImpl(dependencies)
}
