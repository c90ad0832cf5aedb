/*
 * Lists banner positions, each with a numeric id from 0 to 4 in declaration order. It also exposes
 * Kotlin-style entries and the BannerPlacementFactory companion.
 */
package pellevan.saykit.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdPosition {
    Disabled(0),
    Custom(1),
    Splash(2),
    TimerTop(3),
    TimerBottom(4);

    AdPosition(int id) {
        this.id = id;
    }

    /**
     * Id equal to the ordinal: Disabled is 0 and TimerBottom is 4.
     */
    final int id;

    private static final EnumEntries<AdPosition> entries = EnumEntriesKt.enumEntries(AdPosition.values());

    public static EnumEntries<AdPosition> getEntries() {
        return entries;
    }

    public static final BannerPlacementFactory.Companion Companion = BannerPlacementFactory.Companion;
}
