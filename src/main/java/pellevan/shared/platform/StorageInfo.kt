package pellevan.shared.platform

import android.os.StatFs
import pellevan.shared.util.emptyString

/**
 * Sizes in bytes; the internal ones are empty and the external ones null when that volume is
 * absent.
 */
internal class StorageInfo(internalStatFs: StatFs?, externalStatFs: StatFs?) : SystemInfo.Storage {
    /**
     * totalBytes covers the whole volume; availableBytes counts only what apps may use, which can
     * be less than the free space.
     */
    override val internalTotal: String = internalStatFs?.totalBytes?.toString() ?: emptyString()
    override val internalAvailable: String = internalStatFs?.availableBytes?.toString() ?: emptyString()
    override val externalTotal: String? = externalStatFs?.totalBytes?.toString()
    override val externalAvailable: String? = externalStatFs?.availableBytes?.toString()
}
