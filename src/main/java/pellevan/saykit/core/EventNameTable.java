/*
 * Empty final class whose package-private constructor restricts creation to this package, as in
 * EventNameConstants.newTable.
 */
package pellevan.saykit.core;

public final class EventNameTable {
    EventNameTable() {
    }
}
