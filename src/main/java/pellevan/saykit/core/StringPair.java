/*
 * Immutable pair of two strings; equals and hashCode are not overridden, so two pairs compare by
 * identity.
 */
package pellevan.saykit.core;

public final class StringPair {
    private final String first;
    private final String second;

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
