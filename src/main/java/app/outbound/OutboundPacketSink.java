package app.outbound;

import mqtt.MqttClient;

/** The tunnel's uplink: publishes each sealed packet on the session's uplink topic. */
public final class OutboundPacketSink {
    public final MqttClient transport;
    public final String topic;

    public OutboundPacketSink(MqttClient transport, String topic) {
        this.transport = transport;
        this.topic = topic;
    }

    /** Queued for the transport's thread; dropped there while the broker is not connected. */
    public final void invoke(byte[] sealed) {
        transport.publish(topic, sealed);
    }
}
