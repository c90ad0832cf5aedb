/*
 * Declares two accessors, an event reporter and a SayKitTimes instance, for an implementer to
 * supply.
 */
package pellevan.saykit.core;

public interface SessionComponents {
   EventReporter getReporter();

   SayKitTimes getFiles();
}
