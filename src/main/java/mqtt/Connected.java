package mqtt;

import kotlin.jvm.internal.Intrinsics;

/** Connect result: the broker accepted the CONNECT (the state that follows is ConnectedEvent). */
public final class Connected implements ConnectResult {
    // The result MqttConnection reports; ClientTask knows the broker, so it carries none.
    public static final Connected INSTANCE = new Connected("");
    public final String broker;

    public Connected(String broker) {
        this.broker = broker;
    }

    @Override
    public final String toString() {
        return "Connected(broker=" + broker + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes only broker, consistent with equals. A null broker makes this throw.
        return broker.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equal only to another Connected with the same broker. A Connecting for that broker is
        // not equal.
        if (!(other instanceof Connected)) return false;
        Connected copy = (Connected) other;
        if (!Intrinsics.areEqual(broker, copy.broker)) return false;
        return true;
    }
}
