/*
 * Exposes a single string value; PingUrlDeps returns one as the device id.
 */
package pellevan.saykit.core;

public interface ValueHolder {
    String getValue();
}
