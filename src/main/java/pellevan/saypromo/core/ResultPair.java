/*
 * DisplayResult that holds both an AdDisplayFailedEvent and an AdSource. SingleResult carries only
 * the event, and FlowResult only the source.
 */
package pellevan.saypromo.core;

public final class ResultPair implements DisplayResult {
  private final AdDisplayFailedEvent first;
  private final AdSource second;

  public ResultPair(AdDisplayFailedEvent first, AdSource second) {
    this.first = first;
    this.second = second;
  }

  public final AdDisplayFailedEvent getFirst() {
    return this.first;
  }

  public final AdSource getSecond() {
    return this.second;
  }
}
