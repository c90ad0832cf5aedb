package pellevan.saypromo.core;

/**
 * Where a tap on the ad or its store page leads (Token, Identifier, NamedValue).
 */
public interface ExternalTarget {
}
