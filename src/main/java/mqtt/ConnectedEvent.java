/*
 * Immutable connected state whose equality and hash depend only on broker, so two events for the
 * same host compare equal; broker must be non-null because both methods dereference it.
 */
package mqtt;

/** Connection state: connected to broker (a host name). */
public final class ConnectedEvent implements ConnectionState {
    public final String broker;

    public ConnectedEvent(String broker) {
        this.broker = broker;
    }

    @Override
    public final String toString() {
        return "Connected(broker=" + broker + ")";
    }

    @Override
    public final int hashCode() {
        return broker.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ConnectedEvent && broker.equals(((ConnectedEvent) other).broker);
    }
}
