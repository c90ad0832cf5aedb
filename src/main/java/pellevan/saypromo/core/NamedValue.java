/*
 * ExternalTarget that pairs a name with a value. Both strings are kept as passed, with no null
 * checks.
 */
package pellevan.saypromo.core;

public final class NamedValue implements ExternalTarget {
    private final String name;
    private final String value;

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    public NamedValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

}
