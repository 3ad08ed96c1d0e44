/*
 * Runs on the client's executor for transportReconnect. It replaces the broker list, drops the
 * current connection and timers, fails any earlier waiter, installs its own waiter as
 * pendingConnect and connects to the first new broker. If the client is inactive or the new list
 * is empty, the waiter fails with "transport stopped" and the client is left unchanged.
 */
package mqtt;

import java.util.List;

import broker.BrokerAddress;
import l2.T_2;

public final class ReconnectTask implements Runnable {
    public final i2.l_2 callback;
    public final MqttClient session;
    public final String reason;
    public final List brokers;

    public ReconnectTask(MqttClient mqttClient, List list, i2.l_2 cancellableContinuation, String str) {
        this.session = mqttClient;
        this.brokers = list;
        this.callback = cancellableContinuation;
        this.reason = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.session.active && !this.brokers.isEmpty()) {
            logging.LogForest logForest = logging.LogRegistry.FOREST;
            logForest.tag("vtx-mqtt-tx");
            logForest.info("reconnect to " + ((BrokerAddress) this.brokers.get(0)).host + ": " + this.reason);
            // The contents are copied into the client's final list rather than replacing the
            // field.
            this.session.brokers.clear();
            this.session.brokers.addAll(this.brokers);
            this.session.brokerIndex = 0;
            this.session.connected = false;
            MqttConnection mqttConnection = this.session.transport;
            // transport is cleared before close, so any result the old connection still reports is
            // ignored as stale by ClientTask kind 0.
            this.session.transport = null;
            if (mqttConnection != null) {
                mqttConnection.close();
            }
            this.session.attempt = 0;
            this.session.retryCount = 0;
            this.session.cancelTimers();
            // The earlier waiter must fail before the field is overwritten, or it would never be
            // resumed.
            this.session.failPending("superseded by a newer reconnect");
            this.session.pendingConnect = this.callback;
            T_2 mutableValue = this.session.eventFlow;
            mutableValue.j(null, new Reconnecting(((BrokerAddress) this.brokers.get(0)).host, 0));
            this.session.connect();
            return;
        }
        this.callback.m(kotlin.ResultKt.createFailure(new ConnectionException("transport stopped")));
    }
}
