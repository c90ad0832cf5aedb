/*
 * Maps each Lifecycle.State ordinal to a case number, 1 for INITIALIZED through 5 for DESTROYED,
 * so switch code can test the number; any state left unmapped reads 0.
 */
package pellevan.saykit.core;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleStateMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;

    static {
        // Sized by values().length so every ordinal is a valid index.
        int[] is = new int[Lifecycle.State.values().length];
        // Each NoSuchFieldError catch lets the table still build if that constant is absent at run
        // time, leaving its entry 0.
        try {
            is[Lifecycle.State.INITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.State.CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.State.STARTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.State.RESUMED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.State.DESTROYED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$State = is;
    }
}
