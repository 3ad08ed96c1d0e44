package broker;

/** One MQTT broker: scheme://host:port; label names it in topics and logs. */
public final class BrokerAddress {
    public final String host;
    public final int port;
    public final Scheme scheme;
    public final String label;

    public BrokerAddress(String host, int port, Scheme scheme, String label) {
        this.host = host;
        this.port = port;
        this.scheme = scheme;
        this.label = label;
    }

    @Override
    public final String toString() {
        return scheme.value + "://" + host + ":" + port;
    }
}
