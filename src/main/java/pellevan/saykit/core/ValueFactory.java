/*
 * Creates the player id store, exposed as a StringValue, for the given file owner.
 */
package pellevan.saykit.core;

public abstract class ValueFactory {
    public static final StringValue create(FileOwner client) {
        return new PlayerIdStore(client);
    }
}
