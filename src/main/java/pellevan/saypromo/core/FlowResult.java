/*
 * DisplayResult that carries only an AdSource, unlike ResultPair, which also holds an
 * AdDisplayFailedEvent.
 */
package pellevan.saypromo.core;

public final class FlowResult implements DisplayResult {
  private final AdSource source;

  public FlowResult(AdSource source) {
    this.source = source;
  }

  public final AdSource getSource() {
    return this.source;
  }
}
