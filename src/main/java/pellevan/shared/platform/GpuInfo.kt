package pellevan.shared.platform

/**
 * The strings SharedRenderer read from the GL context; empty until a renderer has run.
 */
internal class GpuInfo : SystemInfo.Gpu {
    override val extensions: String
        get() = systemValueFour
    override val renderer: String
        get() = systemValueOne
    override val vendor: String
        get() = systemValueTwo
    override val version: String
        get() = systemValueThree
}
