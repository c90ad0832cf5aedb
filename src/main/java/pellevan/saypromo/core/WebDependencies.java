/*
 * Groups the web dependencies, currently a single WebClient accessor.
 */
package pellevan.saypromo.core;

public interface WebDependencies {

    WebClient getWebClient();

}
