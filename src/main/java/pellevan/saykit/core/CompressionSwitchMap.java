package pellevan.saykit.core;

// Maps CompressionType ordinals to the case labels of switches over it
public abstract class CompressionSwitchMap {
    /**
     * Indexed by ordinal; 0 means no case label.
     */
    public static final int[] $SwitchMap$pellevan$saykit$core$CompressionType;

    static {
        int[] ordinals = new int[CompressionType.values().length];
        try {
            // Each entry is guarded alone, so a missing constant leaves just that slot at 0.
            ordinals[CompressionType.GZIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CompressionType.Brotli.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Published only once fully built, during class init.
        $SwitchMap$pellevan$saykit$core$CompressionType = ordinals;
    }
}
