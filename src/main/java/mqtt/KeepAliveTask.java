/*
 * Keep-alive runnable for one connection: kind 0 sends a ping, and any other kind acts as the
 * watchdog. If a ping is still unanswered when the watchdog runs, it disconnects with linkDead
 * true.
 */
package mqtt;

import logging.LogForest;
import logging.LogRegistry;

/** Keep-alive task: kind 0 sends a ping, any other kind is the PINGRESP watchdog. */
public final class KeepAliveTask implements Runnable {
    public final int kind;
    public final MqttConnection connection;

    public KeepAliveTask(MqttConnection connection, int kind) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.connection.sendPing();
                return;
            default:
                {
                    MqttConnection connection = this.connection;
                    // Still true here means no PINGRESP was recorded since the ping, so the link
                    // is dropped with a null CONNACK reason.
                    if (connection.pingOutstanding) {
                        LogForest log = LogRegistry.FOREST;
                        log.tag("vtx-mqtt-conn");
                        log.warn("PINGRESP not received within 5s \u2014 link dead");
                        connection.disconnect(new ConnackRejectedException("PINGRESP timeout"), true, null);
                    }
                    return;
                }
        }
    }
}
