/*
 * Protocol error for a remaining-length varint running past four bytes; MALFORMED_REMAINING_LENGTH
 * is one shared instance with a fixed message.
 */
package mqtt;

/** MQTT remaining-length varint longer than 4 bytes. */
public final class MalformedRemainingLengthException extends MqttProtocolException {
    public static final MalformedRemainingLengthException MALFORMED_REMAINING_LENGTH =
            new MalformedRemainingLengthException("malformed remaining length (variable int >4 bytes)");

    public MalformedRemainingLengthException(String message) {
        super(message);
    }
}
