/*
 * Immutable pair of a string label and a NamedValue; both are stored exactly as given, null
 * included.
 */
package pellevan.saykit.core;

public final class LabeledData {
    private final NamedValue data;
    private final String label;

    public LabeledData(String label, NamedValue data) {
        this.label = label;
        this.data = data;
    }

    public final NamedValue getData() {
        return this.data;
    }

    public final String getLabel() {
        return this.label;
    }
}
