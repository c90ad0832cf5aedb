/*
 * Immutable named value whose type code is 1 for every instance.
 */
package pellevan.saykit.core;

public final class NamedItem implements NamedType {
    private final String name;

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public NamedItem(String name) {
        this.name = name;
    }
}
