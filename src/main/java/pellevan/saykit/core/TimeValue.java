/*
 * Empty type shared by SingleValue and TimeRange as a common time value.
 */
package pellevan.saykit.core;

public interface TimeValue {
}
