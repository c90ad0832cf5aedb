/*
 * ExternalTarget that wraps a single string value, kept exactly as passed.
 */
package pellevan.saypromo.core;

public final class Token implements ExternalTarget {
    private final String value;

    public final String getValue() {
        return value;
    }

    public Token(String str) {
        this.value = str;
    }

}
