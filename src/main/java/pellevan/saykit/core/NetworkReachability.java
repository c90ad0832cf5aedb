/*
 * Two reachability states; HttpClient stores one and reports NotReachable as 0 and the other as 1.
 */
package pellevan.saykit.core;

import kotlin.enums.EnumEntriesKt;

public enum NetworkReachability {
    NotReachable,
    ReachableViaLocalAreaNetwork;

    static {
        EnumEntriesKt.enumEntries(new NetworkReachability[]{NotReachable, ReachableViaLocalAreaNetwork});
    }
}
