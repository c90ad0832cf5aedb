/*
 * Immutable pair of a string name and a double value, both fixed at construction.
 */
package pellevan.saykit.core;

/**
 * Name and value tuple.
 */
public final class NamedValue {
    private final String name;
    private final double value;

    public final double getValue() {
        return value;
    }

    public final String getName() {
        return name;
    }

    public NamedValue(String name, double value) {
        this.name = name;
        this.value = value;
    }
}
