/*
 * Navigation target whose name is always "Game" and whose type number is fixed when it is built.
 */
package pellevan.saykit.core;

public final class DefaultTarget implements NamedType {
    private final int type;

    @Override
    public final String getName() {
        return "Game";
    }

    @Override
    public int getType() {
        return this.type;
    }

    public DefaultTarget(int type) {
        this.type = type;
    }
}
