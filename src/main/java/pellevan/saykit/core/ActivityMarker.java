/*
 * Package-private marker interface with no members, extended by ActivityProvider.
 */
package pellevan.saykit.core;

interface ActivityMarker {
}
