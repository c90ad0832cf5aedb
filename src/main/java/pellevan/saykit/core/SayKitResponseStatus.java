/*
 * Subclass of ResponseStatus that adds no members of its own.
 */
package pellevan.saykit.core;

import by.pellevan.ResponseStatus;

public final class SayKitResponseStatus extends ResponseStatus {
}
