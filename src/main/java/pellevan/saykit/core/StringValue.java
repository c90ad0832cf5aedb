/*
 * A contract for a mutable string value with a matching getter and setter.
 */
package pellevan.saykit.core;

public interface StringValue {
    void setValue(String newValue);

    String getValue();
}
