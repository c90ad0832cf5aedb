/*
 * Returns a new Response on every call and takes no inputs.
 */
package pellevan.saypromo.core;

public abstract class ResponseFactory {

    public static final Response createResponse() {
        return new Response();
    }

}
