/*
 * Adds one certificate pin to the endpoint's pinner builder and then has the endpoint apply its
 * pins.
 */
package by.pellevan;

final class CertificatePinTask implements Runnable
{
    final SayEndpoint endpoint;
    final String host;
    final String pin;

    public final void run()
    {
        endpoint.pinnerBuilder.add(host, pin);
        SayEndpoint.applyCertificatePins(endpoint);
    }

    /**
     * The host pattern and the sha256 pin are fixed here, so every instance adds the same pair.
     */
    CertificatePinTask(SayEndpoint sayEndpoint)
    {
        endpoint = sayEndpoint;
        host = "*.endpoint.example";
        pin = "sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=";
    }
}
