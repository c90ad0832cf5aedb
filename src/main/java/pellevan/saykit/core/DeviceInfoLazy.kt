package pellevan.saykit.core

/**
 * Builds the DeviceInfoFactory product from the analytics services each time it is invoked;
 * nothing is cached here.
 */
internal object DeviceInfoLazy : () -> DeviceInfo {
    /**
     * Each call returns a new DeviceInfo; any caching is up to the caller.
     */
    override fun invoke(): DeviceInfo = DeviceInfoFactory.create(AnalyticsServices)
}
