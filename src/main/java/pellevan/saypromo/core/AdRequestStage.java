/*
 * Marker interface with no members, implemented by ConfigRequest, LoadRequest and ShowRequest.
 */
package pellevan.saypromo.core;

public interface AdRequestStage {
}
