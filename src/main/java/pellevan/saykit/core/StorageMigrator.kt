/*
 * Moves legacy SayKit files from the app's external and internal files directories into the SayKit
 * directory, gated by the storage_version preference. For each of three files, migrateStorage
 * calls migrate, which picks one legacy copy and copies it through copySafely and copyStream. Any
 * copy failure sets the shared copyFailed flag. Only when no copy has failed are the
 * saykit-prefixed legacy files deleted and storage_version set to 1.
 */
package pellevan.saykit.core

import java.io.File
import okio.buffer
import okio.sink
import okio.source

/**
 * Delegates preferences, context, sayKitDirectory, storage, tracker and repository to the provider.
 */
class StorageMigrator internal constructor(
    private val provider: StorageProvider
) : Marker,
    StorageProvider by provider
{
    // Set by copySafely and never cleared, so after one failure this instance skips deletion and
    // the version update on every later call.
    private var copyFailed = false

    // Synchronized on this instance so two callers cannot copy and delete at the same time; a
    // later caller skips the work once version 1 is stored.
    @Synchronized
    fun migrateStorage() {
        // The default 0 also covers an absent key, so installs that have never been migrated take
        // this path.
        val version = preferences.getInt("storage_version", 0)
        if (version == 0) {
            // getExternalFilesDir(null) can return null when external storage is unavailable,
            // hence the null-safe calls below.
            val externalDir = context.getExternalFilesDir(null)
            val internalDir = context.filesDir
            val rootDir = sayKitDirectory.getDirectory()

            migrate(
                File(rootDir, "storage.json"),
                externalDir?.resolveFile("saykit.json"),
                internalDir.resolveFile("saykit.json")
            )
            migrate(
                File(rootDir, "conversions.json"),
                externalDir?.resolveFile("saykit_conversion_log.txt"),
                internalDir.resolveFile("saykit_conversion_log.txt")
            )
            migrate(
                File(rootDir, "impressions.json"),
                externalDir?.resolveFile("saykit_impression_log.txt"),
                internalDir.resolveFile("saykit_impression_log.txt")
            )

            // Old files are deleted only after all three copies succeed, so a failed copy leaves
            // every source in place and the migration runs again on the next start.
            if (copyFailed) return
            val oldFiles: MutableList<File> = mutableListOf()
            // Collects every entry whose name starts with saykit, not only the three migrated
            // files.
            oldFiles.addAll(internalDir.listSaykitFiles())
            if (externalDir == null) {
                // no-op
            } else externalDir.listSaykitFiles().let { files ->
                oldFiles.addAll(files)
            }

            // Return values of delete() are not checked, and version 1 is written regardless.
            for (file in oldFiles) {
                file.delete()
            }

            with(preferences.edit()) {
                putInt("storage_version", 1)
                apply()
            }
        }
    }

    // Returns null when the file does not exist, which migrate treats as no legacy copy.
    private fun File.resolveFile(name: String): File? {
        return File(this, name).takeIf { it.exists() }
    }

    private fun File.listSaykitFiles(): List<File> {
        // File.listFiles returns null for a non-directory or on an I/O error; that becomes an
        // empty list.
        return listFiles(::isSaykitFile)?.toList() ?: emptyList()
    }

    // The dir parameter is only there to fit the FilenameFilter signature.
    private fun isSaykitFile(dir: File, name: String): Boolean {
        return name.startsWith("saykit")
    }

    // Copies the newer of the two legacy files to the target; equal timestamps copy the internal one.
    private fun migrate(target: File, external: File?, internal: File?) {
        // Example: external modified at 2000 and internal at 1000 copies external; both at 1500
        // log a warning and then copy internal.
        if (external != null && internal != null) {
            val lastModifiedExternal = external.lastModified()
            val lastModifiedInternal = internal.lastModified()
            if (lastModifiedExternal > lastModifiedInternal) {
                external.copySafely(target)
                return
            }
            // External is not newer at this point, so this holds only for equal timestamps; a
            // newer internal file skips the warning.
            if (lastModifiedInternal <= lastModifiedExternal) {
                val error = "[MigrationManager] Files have the same timestamp"
                logger.logWarn(error)
                reporter.sendEvent("sk_warning", params = error)
            }
        } else {
            if (external != null) {
                external.copySafely(target)
                return
            }
            // Neither legacy file exists, so the target is left untouched.
            if (internal == null) {
                return
            }
        }
        // Reached only when internal is non-null and is not older than external or is the only copy.
        internal.copySafely(target)
    }

    // Any Throwable from the copy is logged, reported as sk_exception with its message, and
    // recorded with the crash reporter.
    private fun File.copySafely(dst: File) {
        @Suppress("TooGenericExceptionCaught")
        val error = try {
            copyStream(this, dst)
            null
        } catch (throwable: Throwable) {
            "[MigrationManager] Failed to copy the file ($path --> ${dst.path})" to throwable
        }
        if (error != null) {
            logger.logErrorWithThrowable(error.first, error.second)
            reporter.sendEvent("sk_exception", params = error.first, game = error.second.message)
            crashReporter.recordException(error.second)
            // Deleting the partial target leaves no truncated file, while the sources stay for the
            // next attempt.
            dst.delete()
            copyFailed = true
        }
    }

    private fun copyStream(src: File, dst: File) {
        // createNewFile returns false without error when the target already exists, and the okio
        // sink then overwrites it.
        dst.parentFile?.mkdirs()
        dst.createNewFile()
        // use closes source and sink even when readAll throws, and the exception then reaches
        // copySafely.
        src.source().use { source ->
            dst.sink().use { dest ->
                source.buffer().readAll(dest)
            }
        }
    }
}
