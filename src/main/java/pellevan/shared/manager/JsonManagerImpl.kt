/*
 * Builds the device_info event's JSON text from the delegated app info, device id and SystemInfo
 * sections, written as one flat object with snake_case keys. Every call reads fresh values. Ram,
 * screen and storage are computed during the call. The battery and connection getters query the
 * system at the moment they are read.
 */
package pellevan.shared.manager

import org.json.JSONObject

/**
 * Delegating Dependencies to the constructor argument lets the body read appInfo, deviceIdManager
 * and systemInfo as its own properties; the class keeps no other state.
 */
internal class JsonManagerImpl(
    private val dependencies: JsonManager.Dependencies,
) : JsonManager, JsonManager.Dependencies by dependencies {
    /**
     * Nothing here catches, so an exception from any SystemInfo read or from put reaches the
     * caller.
     */
    override fun serializeSystemInfoToString(): String {
        val device = systemInfo.device
        val gpu = systemInfo.gpu
        val processor = systemInfo.processor
        // Each calculate call runs once and its result is kept, so all keys of a section come from
        // the same object; RamInfo, for one, copies its figures into vals when it is built.
        val ram = systemInfo.calculateRam()
        val screen = systemInfo.calculateScreen()
        val storage = systemInfo.calculateStorage()
        // Values keep their Kotlin types in the JSON: a RamInfo gives ram_low_memory as true or
        // false but ram_total as a quoted byte count such as "4000000000", because it stores that
        // figure as a String.
        return JSONObject()
            .put("app_package", appInfo.packageName)
            .put("app_version_code", appInfo.version.code)
            .put("app_version_name", appInfo.version.name)
            .put("device_id", deviceIdManager.value)
            .put("battery_percentage", systemInfo.battery.percentage)
            .put("connection_type", systemInfo.connection.type)
            .put("device_board", device.board)
            .put("device_brand", device.brand)
            .put("device_manufacturer", device.manufacturer)
            .put("device_model", device.model)
            .put("device_os", device.os)
            .put("device_headphones_plugged", device.headphonesPlugged)
            .put("device_locale", device.locale)
            .put("device_time", device.time)
            .put("device_time_zone", device.timeZone)
            .put("gpu_extensions", gpu.extensions)
            .put("gpu_renderer", gpu.renderer)
            .put("gpu_vendor", gpu.vendor)
            .put("gpu_version", gpu.version)
            .put("cpu_cores", processor.cores)
            .put("cpu_name", processor.name)
            .put("cpu_vendor", processor.vendor)
            .put("cpu_frequency_max", processor.frequencyMax)
            .put("cpu_frequency_min", processor.frequencyMin)
            .put("ram_available", ram.available)
            .put("ram_total", ram.total)
            .put("ram_app_allocated", ram.appAllocated)
            .put("ram_low_memory", ram.lowMemory)
            .put("ram_low_memory_threshold", ram.lowMemoryThreshold)
            .put("screen_density", screen.density)
            .put("screen_dpi", screen.dpi)
            .put("screen_height", screen.height)
            .put("screen_width", screen.width)
            .put("storage_internal_total", storage.internalTotal)
            .put("storage_internal_available", storage.internalAvailable)
            // put drops a key whose value is null, so an absent removable volume leaves these out.
            .put("storage_external_total", storage.externalTotal)
            .put("storage_external_available", storage.externalAvailable)
            .toString()
    }
}
