/*
 * Copies a source stream into a file in chunks of up to DEFAULT_BUFFER_SIZE bytes, reporting each
 * chunk's byte count to a tracker. Read failures are rethrown as IoServer errors and write
 * failures as IoFile errors. Both streams are closed by use blocks, even when an error is thrown.
 */
package pellevan.saypromo.core

import java.io.File
import okio.Buffer
import okio.Sink
import okio.Source
import okio.sink
import pellevan.saypromo.SayPromoThrowable
import pellevan.shared.util.checkIsActive

internal class StreamFileWriter : SourceWriter {

    private suspend fun readChunk(buffer: Buffer, source: Source): Long {
        checkIsActive()
        try {
            return source.read(buffer, DEFAULT_BUFFER_SIZE.toLong())
        } catch (cause: Throwable) {
            throw SayPromoThrowable.IoServer(cause)
        }
    }

    override suspend fun writeFile(file: File, source: Source, tracker: Tracker) {
        checkIsActive()
        source.use { sourceStream ->
            file.createNewFile()
            val sink = file.sink()
            sink.use { sinkStream ->
                val buffer = Buffer()
                while (true) {
                    val count = readChunk(buffer, sourceStream)
                    // Okio returns -1 at the end of the stream, which ends the loop.
                    if (count <= 0L) break
                    writeChunks(buffer, count, sinkStream, tracker)
                }
            }
        }
    }

    private suspend fun writeChunks(buffer: Buffer, count: Long, sink: Sink, tracker: Tracker) {
        checkIsActive()
        tracker.invoke(count)
        checkIsActive()
        try {
            sink.write(buffer, count)
        } catch (cause: Throwable) {
            // The count was already passed to the tracker before the write, so a zero is sent when
            // the write fails.
            tracker.invoke(0L)
            throw SayPromoThrowable.IoFile(cause)
        }
    }
}
