/*
 * Implements SystemInfo on Android. The five part objects are created once and given this owner,
 * so they reach context and currentDateTime through the delegated Dependencies. The calculate
 * methods query system services anew on each call.
 */
package pellevan.shared.platform

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.util.DisplayMetrics
import android.view.WindowManager
import java.io.File

@Suppress("PropertyName", "LocalVariableName")
internal class SystemInfoImpl(
	private val dependencies: SystemInfo.Dependencies,
) : SystemInfo, SystemInfo.Dependencies by dependencies {
	override val battery: SystemInfo.Battery = BatteryInfo(this)
	override val connection: SystemInfo.Connection = ConnectionInfo(this)
	override val device: SystemInfo.Device = DeviceInfoImpl(this)
	override val gpu: SystemInfo.Gpu = GpuInfo()
	override val processor: SystemInfo.Processor = CpuInfo()

	override fun calculateRam(): SystemInfo.Ram {
		val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
		val memoryInfo = ActivityManager.MemoryInfo()
		// getMemoryInfo fills the passed MemoryInfo in place, so it must run before RamInfo wraps
		// it.
		activityManager.getMemoryInfo(memoryInfo)
		return RamInfo(memoryInfo)
	}

	override fun calculateScreen(): SystemInfo.Screen {
		val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
		@Suppress("DEPRECATION")
		val displayMetrics = DisplayMetrics()
		@Suppress("DEPRECATION")
		windowManager.defaultDisplay.getRealMetrics(displayMetrics)
		return ScreenInfo(displayMetrics)
	}

	override fun calculateStorage(): SystemInfo.Storage {
		val externalFilesDirs = context.getExternalFilesDirs(null)
		val externalStorageDirs = ArrayList<File>()
		// Entries of getExternalFilesDirs can be null for volumes that are not available, hence
		// the safe calls.
		for (fileLink in externalFilesDirs) {
			// Four levels up from the app's files dir is the storage volume root.
			val dirParentFile = fileLink?.parentFile?.parentFile?.parentFile?.parentFile
			// For example, /storage/emulated/0/Android/data/pkg/files climbs through pkg, data and
			// Android to /storage/emulated/0, which is kept.
			if (dirParentFile != null) {
				externalStorageDirs.add(dirParentFile)
			}
		}

		var emulatedExternalStorageDir: File? = null
		// The first emulated volume is taken as internal storage; if there is none, internalStatFs
		// stays null.
		for (storageDir in externalStorageDirs) {
			if (Environment.isExternalStorageEmulated(storageDir)) {
				emulatedExternalStorageDir = storageDir
				break
			}
		}

		@Suppress("DEPRECATION")
        val internalStatFs =
			if (emulatedExternalStorageDir != null) StatFs(emulatedExternalStorageDir.absolutePath) else null

		var removableExternalStorageDir: File? = null
		// Likewise, the first removable volume becomes external storage; otherwise externalStatFs
		// is null.
		for (storageDir in externalStorageDirs) {
			if (Environment.isExternalStorageRemovable(storageDir)) {
				removableExternalStorageDir = storageDir
				break
			}
		}

		@Suppress("DEPRECATION")
		val externalStatFs = if (removableExternalStorageDir != null)
			StatFs(removableExternalStorageDir.absolutePath)
		else
			null

		return StorageInfo(internalStatFs, externalStatFs)
	}
}
