package mqtt;

import broker.BrokerAddress;
import app.mqtt.core.MultiTypeHolder;
import java.io.Closeable;
import java.io.IOException;

/** Byte-stream MQTT transport. */
public interface MqttTransport extends Closeable {
    /** Broker this transport connects to. */
    BrokerAddress getBroker();

    /** Opens the connection; connection events go to {@code out}. */
    void connect(MultiTypeHolder out);

    /** Sends one encoded MQTT packet. */
    void send(byte[] packet) throws IOException;
}
