package pellevan.saykit.core;

/**
 * Where EventSender hands each event; SayEndpointHolder is the one implementation.
 */
public interface EventQueue {
}
