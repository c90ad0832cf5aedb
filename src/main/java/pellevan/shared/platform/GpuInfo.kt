package pellevan.shared.platform

/**
 * The strings SharedRenderer read from the GL context; empty until a renderer has run.
 */
internal class GpuInfo : SystemInfo.Gpu {
    /**
     * Read on each access, so values set after this object is built still show through.
     */
    override val extensions: String
        get() = gpuExtensions
    override val renderer: String
        get() = gpuRenderer
    override val vendor: String
        get() = gpuVendor
    override val version: String
        get() = gpuVersion
}
