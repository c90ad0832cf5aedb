package pellevan.shared.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.time.Duration

class DateTimeFormatter {
    /**
     * Writes a time given as the duration since the Unix epoch as "yyyy-MM-dd HH:mm:ss" in the
     * device's time zone. Java callers call it as format_LRDsOJo(long).
     */
    @JvmName("format_LRDsOJo")
    fun format(time: Duration): String {
        // A new formatter on each call, as SimpleDateFormat is not thread-safe; Locale.US keeps
        // digits ASCII. Zero gives "1970-01-01 00:00:00" in UTC.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(time.inWholeMilliseconds))
    }
}
