/*
 * Builds a lookup table from each AppLovin ad load state's ordinal to a case number: 1 for loaded,
 * 2 for failed to load, and 0 for any other state.
 */
package pellevan.saykit.core;

import com.applovin.mediation.MaxNetworkResponseInfo;

public abstract class MaxAdLoadStateMap {
    public static final int[] $SwitchMap$com$applovin$mediation$MaxNetworkResponseInfo$AdLoadState;

    static {
        int[] map = new int[MaxNetworkResponseInfo.AdLoadState.values().length];
        try {
            // Each entry sits in its own try block, so a state missing from the SDK linked at
            // runtime leaves its slot at 0 instead of failing class initialization.
            map[MaxNetworkResponseInfo.AdLoadState.AD_LOADED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MaxNetworkResponseInfo.AdLoadState.FAILED_TO_LOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$applovin$mediation$MaxNetworkResponseInfo$AdLoadState = map;
    }
}
