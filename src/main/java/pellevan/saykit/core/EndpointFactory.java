/*
 * Static factory that builds a SayEndpointHolder, which prepares its endpoint in its constructor.
 */
package pellevan.saykit.core;

public abstract class EndpointFactory {
    public static SayEndpointHolder create(ContextSource contextSource) {
        return new SayEndpointHolder(contextSource);
    }
}
