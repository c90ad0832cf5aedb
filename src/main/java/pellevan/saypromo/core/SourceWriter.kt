/*
 * Contract for writing an okio Source into a file, reporting progress through a Tracker.
 */
package pellevan.saypromo.core

import java.io.File
import okio.Source

internal interface SourceWriter {
    suspend fun writeFile(file: File, source: Source, tracker: Tracker)
}
