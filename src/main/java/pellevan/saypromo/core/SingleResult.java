/*
 * DisplayResult that carries only an AdDisplayFailedEvent and no AdSource, unlike ResultPair.
 */
package pellevan.saypromo.core;

public final class SingleResult implements DisplayResult {
  private final AdDisplayFailedEvent first;

  public SingleResult(AdDisplayFailedEvent first) {
    this.first = first;
  }

  public final AdDisplayFailedEvent getFirst() {
    return this.first;
  }
}
