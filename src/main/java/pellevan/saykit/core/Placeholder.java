/*
 * Member-less class that only implements three marker interfaces.
 */
package pellevan.saykit.core;

public final class Placeholder implements PlaceholderMarker, PrefsMarker, RemoteConfigMarker {
}
