/*
 * Maps a CPU index to its minimum frequency; for example, 2 reads the cpu2 cpuinfo_min_freq file
 * through CpuInfo.readFrequency.
 */
package pellevan.shared.platform

@Suppress("ClassName")
internal class CpuMinFreqReader(
	@PublishedApi internal val processor: CpuInfo,
) : (Int) -> Long {
	override fun invoke(cpu: Int): Long {
		return CpuInfo.readFrequency(processor, "sys/devices/system/cpu/cpu$cpu/cpufreq/cpuinfo_min_freq")
	}
}
