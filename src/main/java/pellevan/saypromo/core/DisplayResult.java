/*
 * Marker interface with no members, implemented by FlowResult, ResultPair and SingleResult.
 */
package pellevan.saypromo.core;

public interface DisplayResult {
}
