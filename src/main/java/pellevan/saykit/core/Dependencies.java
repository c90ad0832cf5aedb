/*
 * Exposes the shared EventReporter and the SdkMarker storage to components.
 */
package pellevan.saykit.core;

public interface Dependencies
{
    EventReporter getReporter();
    
    SdkMarker getStorage();
}
