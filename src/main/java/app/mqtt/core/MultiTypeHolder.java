package app.mqtt.core;

import mqtt.MqttConnection;

/**
 * Transport callbacks by kind; kind 18 hands a transport's events to the MqttConnection in
 * target: m() when the link is open, n(data, length) for received bytes, l(error, reason) when it
 * fails or closes.
 */
public final class MultiTypeHolder {
    public final Object target;
    public final int kind;

    public MultiTypeHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void m() {
        ((MqttConnection) this.target).onTransportOpen();
    }

    public final void n(byte[] data, int length) {
        ((MqttConnection) this.target).onBytes(data, length);
    }

    public final void l(Throwable error, String reason) {
        ((MqttConnection) this.target).onTransportFailure(error, reason);
    }
}
