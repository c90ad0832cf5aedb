/*
 * Defines the device-report model, with one interface per area. Properties hold values kept by the
 * implementation, and the calculate methods build a fresh Ram, Screen or Storage snapshot on each
 * call. The factory wires a context and CurrentDateTime into SystemInfoImpl, whose parts read them
 * back through their owner.
 */
package pellevan.shared.platform

import android.content.Context
import pellevan.shared.common.CurrentDateTime
import pellevan.shared.util.emptyString

/**
 * Module-wide GPU strings that stay empty until other code assigns them.
 */
internal var gpuRenderer: String = emptyString()
internal var gpuVendor: String = emptyString()
internal var gpuVersion: String = emptyString()
internal var gpuExtensions: String = emptyString()

interface SystemInfo {
	interface Dependencies {
		val context: Context
		val currentDateTime: CurrentDateTime
	}

	interface Battery {
		val percentage: String
	}

	interface Connection {
		val type: String
	}

	interface Device {
		val board: String
		val brand: String
		val manufacturer: String
		val model: String
		val os: String

		val headphonesPlugged: Boolean
		val locale: String
		val time: String
		val timeZone: String
	}

	interface Gpu {
		val extensions: String
		val renderer: String
		val vendor: String
		val version: String
	}

	interface Processor {
		val cores: Int
		val name: String
		val vendor: String
		val frequencyMax: Long
		val frequencyMin: Long
	}

	interface Ram {
		val available: String
		val total: String
		val appAllocated: String
		val lowMemory: Boolean
		val lowMemoryThreshold: String
	}

	interface Screen {
		val density: String
		val dpi: Int
		val height: Int
		val width: Int
	}

	interface Storage {
		val internalTotal: String
		val internalAvailable: String

		/**
		 * Unlike the internal pair, these may be null.
		 */
		val externalTotal: String?
		val externalAvailable: String?
	}

	// Each call builds a new object rather than returning a stored one.
	fun calculateRam(): Ram
	fun calculateScreen(): Screen
	fun calculateStorage(): Storage

	val battery: Battery
	val connection: Connection
	val device: Device
	val gpu: Gpu
	val processor: Processor
}

fun SystemInfo(dependencies: SystemInfo.Dependencies): SystemInfo {
	return SystemInfoImpl(dependencies)
}
