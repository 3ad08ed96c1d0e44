package mqtt;

import broker.BrokerAddress;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import listener.FailureListener;
import logging.LogForest;
import logging.LogRegistry;
import state.MutableValue;

/**
 * Scheduled client actions by kind: 0 stop, 1 forced reconnect after a network change,
 * 2 connect, 3 start, 4 immediate ping, any other kind the connect timeout.
 */
public final class ConnectionTask implements Runnable {
    public final int kind;
    public final MqttClient client;

    public ConnectionTask(MqttClient client, int kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    MqttClient client = this.client;
                    // running is cleared first, so a timeout or forced-reconnect task that runs
                    // later does nothing.
                    client.running = false;
                    client.cancelScheduled();
                    MqttConnection connection = client.connection;
                    if (connection != null) {
                        connection.close();
                    }
                    client.connection = null;
                    client.connected = false;
                    client.release("transport stopped");
                    MutableValue state = client.state;
                    Stopped stopped = Stopped.INSTANCE;
                    // The state is updated last, after the connection is closed and released.
                    state.updateState(null, stopped);
                    return;
                }
            case 1:
                {
                    MqttClient client = this.client;
                    // Does nothing unless running, so a network change after stop does not
                    // reconnect.
                    if (client.running) {
                        LogForest log = LogRegistry.FOREST;
                        log.tag("vtx-mqtt-tx");
                        log.info("force reconnect: default-network-change");
                        client.connected = false;
                        MqttConnection connection = client.connection;
                        if (connection != null) {
                            connection.close();
                        }
                        client.connection = null;
                        // A network change is not counted as a failure, so the attempt count and
                        // the three-timeout limit start over.
                        client.reconnectAttempt = 0;
                        client.consecutiveTimeouts = 0;
                        client.cancelScheduled();
                        MutableValue state = client.state;
                        // Shows the current broker's host with attempt 0. brokerIndex must be a
                        // valid index into brokers.
                        Reconnecting reconnecting = new Reconnecting(((BrokerAddress) client.brokers.get(client.brokerIndex)).host, 0);
                        state.updateState(null, reconnecting);
                        client.connect();
                    }
                    return;
                }
            case 2:
                this.client.connect();
                return;
            case 3:
                {
                    MqttClient client = this.client;
                    client.running = true;
                    // running is set before connect, so the connect-timeout task does not treat
                    // the client as stopped.
                    client.connect();
                    return;
                }
            case 4:
                {
                    MqttConnection connection = this.client.connection;
                    // Skipped when there is no active session or while a ping awaits its reply.
                    if (connection != null && connection.sessionActive && !connection.pingOutstanding) {
                        connection.sendPing();
                        Future pingFuture = connection.pingFuture;
                        if (pingFuture != null) {
                            // cancel(false) lets a task that is already running finish.
                            pingFuture.cancel(false);
                        }
                        connection.pingFuture = null;
                        Future watchdogFuture = connection.watchdogFuture;
                        if (watchdogFuture != null) {
                            watchdogFuture.cancel(false);
                        }
                        connection.watchdogFuture = null;
                        connection.pingOutstanding = false;
                        // Ping 5 s before the keep-alive expires, but never more often than every 5 s.
                        int interval = connection.keepAliveSeconds - 5;
                        // Example: keep-alive 60 gives 55 s. Keep-alive 8 gives 3, which is raised
                        // to 5.
                        long period = interval >= 5 ? interval : 5;
                        KeepAliveTask pingTask = new KeepAliveTask(connection, 0);
                        TimeUnit unit = TimeUnit.SECONDS;
                        // The first ping comes one period from now, then one every period.
                        connection.pingFuture = connection.scheduler.scheduleAtFixedRate(pingTask, period, period, unit);
                    }
                    return;
                }
            default:
                {
                    MqttClient client = this.client;
                    // Acts only if connect has not completed and the client still runs. A timeout
                    // that fires after success does nothing.
                    if (!client.connected && client.running) {
                        client.consecutiveTimeouts++;
                        LogForest log = LogRegistry.FOREST;
                        log.tag("vtx-mqtt-tx");
                        log.warn("connect timeout \u2014 aborting (" + client.consecutiveTimeouts + " consecutive)");
                        MqttConnection connection = client.connection;
                        if (connection != null) {
                            connection.close();
                        }
                        client.connection = null;
                        // The client gives up on the third consecutive timeout only if a failure
                        // listener is set. Without one it keeps reconnecting.
                        if (client.consecutiveTimeouts >= 3) {
                            FailureListener failureListener = client.failureListener;
                            if (failureListener != null) {
                                // Stopped before notifying, so the listener sees a client that is
                                // not running.
                                client.running = false;
                                client.cancelScheduled();
                                failureListener.onFailure("Persistent connect failures (" + client.consecutiveTimeouts + ")");
                                client.release("persistent connect failures");
                                return;
                            }
                        }
                        // Reached with fewer than three timeouts, or with any count when there is
                        // no listener.
                        client.scheduleReconnect();
                    }
                    return;
                }
        }
    }
}
