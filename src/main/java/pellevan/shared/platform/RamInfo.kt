/*
 * Copies one memory snapshot into fields at construction, so later reads of the same object never
 * change.
 */
package pellevan.shared.platform

import android.app.ActivityManager

/**
 * Memory figures in bytes.
 */
internal class RamInfo(memoryInfo: ActivityManager.MemoryInfo) : SystemInfo.Ram {
    override val available: String = memoryInfo.availMem.toString()
    override val total: String = memoryInfo.totalMem.toString()
    /**
     * Heap in use by this process is the JVM's reserved heap minus its free part: 67108864
     * reserved with 20971520 free gives "46137344".
     */
    override val appAllocated: String = Runtime.getRuntime().let { it.totalMemory() - it.freeMemory() }.toString()
    override val lowMemory: Boolean = memoryInfo.lowMemory
    override val lowMemoryThreshold: String = memoryInfo.threshold.toString()
}
