/*
 * ExternalTarget that holds one string value, stored as given and never changed.
 */
package pellevan.saypromo.core;

public final class Identifier implements ExternalTarget {
    private final String value;

    public final String getValue() {
        return value;
    }

    public Identifier(String str) {
        this.value = str;
    }

}
