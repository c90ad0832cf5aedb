/*
 * Navigation target with a name given by the caller and a fixed type of 2.
 */
package pellevan.saykit.core;

public final class NamedScreen implements NamedType {
    private final String name;

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public int getType() {
        return 2;
    }

    public NamedScreen(String name) {
        this.name = name;
    }
}
