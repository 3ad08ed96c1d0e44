/*
 * Runs one scheduled client action chosen by kind, reading and changing the MqttClient's flags,
 * counters and current transport. Stop and forced reconnect both close and drop the transport,
 * cancel timers and hand a new state to eventFlow; forced reconnect and start then call connect.
 * Kind 4 sends a ping on the live connection and restarts its ping schedule. The default kind
 * handles a connect timeout, counting consecutive timeouts and either rescheduling a reconnect or
 * giving up through the failure listener.
 */
package mqtt;

import broker.BrokerAddress;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import logging.LogForest;
import logging.LogRegistry;
import l2.T_2;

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
                    // Clearing active first makes later forced-reconnect and timeout tasks, which
                    // both check it, do nothing.
                    client.active = false;
                    client.cancelTimers();
                    MqttConnection connection = client.transport;
                    if (connection != null) {
                        connection.close();
                    }
                    client.transport = null;
                    client.connected = false;
                    // Pending work is failed only after the transport is gone and connected is
                    // false.
                    client.failPending("transport stopped");
                    T_2 state = client.eventFlow;
                    Stopped stopped = Stopped.INSTANCE;
                    state.j(null, stopped);
                    return;
                }
            case 1:
                {
                    MqttClient client = this.client;
                    // A stopped client ignores the network change instead of reconnecting.
                    if (client.active) {
                        LogForest log = LogRegistry.FOREST;
                        log.tag("vtx-mqtt-tx");
                        log.info("force reconnect: default-network-change");
                        client.connected = false;
                        MqttConnection connection = client.transport;
                        if (connection != null) {
                            connection.close();
                        }
                        client.transport = null;
                        // Both counters restart at 0, so timeouts after the network change count
                        // toward the limit of 3 from scratch.
                        client.attempt = 0;
                        client.retryCount = 0;
                        client.cancelTimers();
                        T_2 state = client.eventFlow;
                        // Reports attempt 0 for the host of the broker at brokerIndex; the index
                        // is not advanced here.
                        Reconnecting reconnecting = new Reconnecting(((BrokerAddress) client.brokers.get(client.brokerIndex)).host, 0);
                        state.j(null, reconnecting);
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
                    client.active = true;
                    client.connect();
                    return;
                }
            case 4:
                {
                    MqttConnection connection = this.client.transport;
                    // Pings only on a live session with no ping already awaiting a reply.
                    if (connection != null && connection.sessionActive && !connection.pingOutstanding) {
                        connection.sendPing();
                        Future pingFuture = connection.pingFuture;
                        if (pingFuture != null) {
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
                        // For example, a 60 s keep-alive gives 55 s, while an 8 s keep-alive gives
                        // 3, raised to 5.
                        long period = interval >= 5 ? interval : 5;
                        KeepAliveTask pingTask = new KeepAliveTask(connection, 0);
                        TimeUnit unit = TimeUnit.SECONDS;
                        // The ping task (kind 0) first runs one period from now, then every
                        // period.
                        connection.pingFuture = connection.scheduler.scheduleAtFixedRate(pingTask, period, period, unit);
                    }
                    return;
                }
            default:
                {
                    MqttClient client = this.client;
                    // A timeout that fires after a successful connect or after stop does nothing.
                    if (!client.connected && client.active) {
                        client.retryCount++;
                        LogForest log = LogRegistry.FOREST;
                        log.tag("vtx-mqtt-tx");
                        log.warn("connect timeout \u2014 aborting (" + client.retryCount + " consecutive)");
                        MqttConnection connection = client.transport;
                        if (connection != null) {
                            connection.close();
                        }
                        client.transport = null;
                        // For example, the third consecutive timeout with a listener set
                        // deactivates the client and reports the failure with no reconnect;
                        // without a listener, reconnects keep being scheduled.
                        if (client.retryCount >= 3) {
                            W1.c_2 failureListener = client.failureListener;
                            if (failureListener != null) {
                                client.active = false;
                                client.cancelTimers();
                                failureListener.j("Persistent connect failures (" + client.retryCount + ")");
                                client.failPending("persistent connect failures");
                                return;
                            }
                        }
                        client.scheduleReconnect();
                    }
                    return;
                }
        }
    }
}
