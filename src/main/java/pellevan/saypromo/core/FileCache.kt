package pellevan.saypromo.core

import java.io.File
import pellevan.saypromo.SayPromoDependencies

/**
 * Where downloaded ad files are kept: the "saypromo" folder of the cache directory.
 */
class FileCache internal constructor(private val dependencies: SayPromoDependencies) {
    /**
     * Recomputed on each read, so a changed cache directory is picked up.
     */
    val directory: File
        get() = File(dependencies.cacheDirectories.cacheDir, "saypromo")

    /**
     * Creates the folder if it is missing; the file itself is not created.
     */
    fun getFile(fileName: String): File = File(directory.apply { mkdirs() }, fileName)
}
