package broker;

/** URL scheme of a broker address; value is the scheme as written in the URL. */
public enum Scheme {
    MQTT("mqtt"),
    MQTTS("mqtts"),
    WS("ws"),
    WSS("wss");

    public final String value;

    Scheme(String value) {
        this.value = value;
    }
}
