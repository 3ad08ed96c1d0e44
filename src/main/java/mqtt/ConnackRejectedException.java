package mqtt;

/** Rejection reported with a "CONNACK rejected: " message. */
public final class ConnackRejectedException extends MqttProtocolException {
    /**
     * The message is the prefix plus the reason. For example, "PINGRESP timeout" gives "CONNACK
     * rejected: PINGRESP timeout".
     */
    public ConnackRejectedException(String reason) {
        super("CONNACK rejected: ".concat(reason));
    }
}
