package mqtt;

/** MQTT protocol / parse errors. */
public abstract class MqttProtocolException extends Exception {
    /**
     * A checked exception that is not an IOException, so callers must catch it separately from
     * transport errors.
     */
    public MqttProtocolException(String message) {
        super(message);
    }
}
