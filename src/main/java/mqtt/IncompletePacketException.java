/*
 * Protocol error for packet data that ends before a whole packet is read; INCOMPLETE_PACKET is one
 * shared instance.
 */
package mqtt;

/** Packet data ended early. */
public final class IncompletePacketException extends MqttProtocolException {
    public static final IncompletePacketException INCOMPLETE_PACKET =
            new IncompletePacketException("incomplete packet");

    public IncompletePacketException(String message) {
        super(message);
    }
}
