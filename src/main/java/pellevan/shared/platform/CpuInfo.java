/*
 * Describes the processor from system files and the runtime. The constructor reads vendor, family
 * and machine text once; readFile turns any failure or blank content into null, and callers
 * replace null with an empty string. Core count and frequencies are worked out on each call.
 */
package pellevan.shared.platform;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okio.BufferedSource;
import okio.Okio;

import pellevan.shared.util.StringKt;

public final class CpuInfo implements SystemInfo.Processor {
    private final String name;
    private final String vendor;

    /**
     * Parses the trimmed file text and divides by 1000, so "1800000" yields 1800; a missing file
     * or unparsable text yields 0.
     */
    public static final long readFrequency(CpuInfo cpuInfo, String filePath) {
        long frequency = 0L;
        String fileContent = readFile(filePath);
        if (fileContent != null) {
            try {
                frequency = Long.parseLong(fileContent) / 1000L;
            } catch (Throwable ignored) {
            }
        }
        return frequency;
    }

    private static String readFile(String filePath) {
        String fileContent = null;
        try (BufferedSource source = Okio.buffer(Okio.source(new File(filePath)))) {
            // Blank content becomes null here, so callers treat an empty file like a missing one.
            fileContent = StringKt.trimOrNullIfBlank(source.readString(Charsets.UTF_8));
        } catch (Throwable ignored) {
        }
        return fileContent;
    }

    CpuInfo() {
        String vendorString = readFile("sys/devices/soc0/vendor");
        vendor = vendorString != null ? vendorString : StringKt.emptyString();

        String familyString = readFile("sys/devices/soc0/family");
        if (familyString == null) familyString = StringKt.emptyString();
        String machineString = readFile("sys/devices/soc0/machine");
        if (machineString == null) machineString = StringKt.emptyString();
        // Joins family and machine, then trims, so a missing family with machine "X" yields "X"
        // and both missing yield "".
        name = StringsKt.trim(familyString + " " + machineString).toString();
    }

    @Override
    public final int getCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Reads one value per core index and returns the largest; availableProcessors is at least 1,
     * so the list is never empty and maxOrThrow does not throw for that reason.
     */
    @Override
    public final long getFrequencyMax() {
        List<Long> sequence = new ArrayList<>();

        int count = Runtime.getRuntime().availableProcessors();
        CpuMaxFreqReader reader = new CpuMaxFreqReader(this);
        for (int i = 0; i < count; i++) {
            sequence.add(reader.invoke(i));
        }

        return CollectionsKt.maxOrThrow(sequence);
    }

    /**
     * Same per-core pass as getFrequencyMax, but returns the smallest value; a core whose read
     * gives 0 makes the result 0.
     */
    @Override
    public final long getFrequencyMin() {
        List<Long> sequence = new ArrayList<>();

        int count = Runtime.getRuntime().availableProcessors();
        CpuMinFreqReader reader = new CpuMinFreqReader(this);
        for (int i = 0; i < count; i++) {
            sequence.add(reader.invoke(i));
        }

        return CollectionsKt.minOrThrow(sequence);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getVendor() {
        return vendor;
    }
}
