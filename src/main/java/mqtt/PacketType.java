package mqtt;

/** MQTT control packet types; code is the high nibble of the fixed header. */
public enum PacketType {
    CONNECT(1),
    CONNACK(2),
    PUBLISH(3),
    SUBSCRIBE(8),
    SUBACK(9),
    PINGREQ(12),
    PINGRESP(13),
    DISCONNECT(14);

    public final int code;

    PacketType(int code) {
        this.code = code;
    }
}
