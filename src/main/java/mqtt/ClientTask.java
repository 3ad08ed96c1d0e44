/*
 * Runs one of four jobs chosen by kind. Kind 0 applies a connection result to an MqttClient. Kind
 * 1 builds and sends a PUBLISH packet. Kind 2 records a subscription and subscribes at once if the
 * client is already connected. Any other kind starts a font provider request for a listener on a
 * thread pool. The three untyped fields hold owner, argument and extra, and their types depend on
 * kind, so callers must pass them in the order run casts them. ConnectResultHandler,
 * MqttClient.publish and MqttClient.subscribe create kinds 0 to 2 and post them to the client's
 * single-thread executor, so those branches change client state without locks.
 */
package mqtt;

import kotlin.Unit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import broker.BrokerAddress;
import codec.MqttCodec;
import codec.ReasonCodes;
import l2.T_2;

public final class ClientTask implements Runnable {
    public final Object owner;
    public final Object argument;
    public final Object extra;
    /**
     * Selects the branch of run; every value above 2 takes the default branch.
     */
    public final int kind;

    public ClientTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MqttClient mqttClient = (MqttClient) this.owner;
                MqttConnection c = (MqttConnection) this.argument;
                ConnectResult result = (ConnectResult) this.extra;
                // Only the connection currently held in transport may change client state. A
                // result from a connection that connect or ReconnectTask has already replaced is
                // ignored, except that a late success is closed further down.
                if (mqttClient.transport == c) {
                    if (result.equals(Connected.INSTANCE)) {
                        // A success cancels the 15-second timeout that connect armed, so that
                        // timeout cannot fire on a live connection.
                        Future future = mqttClient.connectTimeout;
                        if (future != null) {
                            future.cancel(false);
                        }
                        mqttClient.connectTimeout = null;
                        logging.LogForest logForest = logging.LogRegistry.FOREST;
                        logForest.tag("vtx-mqtt-tx");
                        logForest.info("connected to " + ((BrokerAddress) mqttClient.brokers.get(mqttClient.brokerIndex)).host);
                        mqttClient.connected = true;
                        // Resetting attempt to 0 makes the next drop start the backoff table again
                        // from its first step.
                        mqttClient.attempt = 0;
                        mqttClient.retryCount = 0;
                        int index = mqttClient.brokerIndex;
                        // Example: brokers [A, B, C] with brokerIndex 2 becomes [C, A, B] with
                        // brokerIndex 0, so later retries start from the broker that last
                        // accepted.
                        if (index > 0) {
                            // Move the broker that accepted the connection to the front of the list.
                            BrokerAddress broker = (BrokerAddress) mqttClient.brokers.remove(index);
                            mqttClient.brokers.add(0, broker);
                            mqttClient.brokerIndex = 0;
                        }
                        // Every stored pattern is subscribed again after each successful
                        // connection; toList takes a snapshot of the keys first.
                        Set keys = mqttClient.subscriptions.keySet();
                        List list = kotlin.collections.CollectionsKt.toList((Iterable) keys);
                        if (!list.isEmpty()) {
                            MqttConnection mqttConnection = mqttClient.transport;
                            if (mqttConnection != null) {
                                mqttConnection.subscribeAll(list);
                            }
                            logForest.tag("vtx-mqtt-tx");
                            logForest.info("resubscribed " + list.size() + " topics");
                        }
                        T_2 mutableValue = mqttClient.eventFlow;
                        // brokers.get(0) is the accepted broker here because of the reorder above.
                        mutableValue.j(null, new ConnectedEvent(((BrokerAddress) mqttClient.brokers.get(0)).host));
                        i2.l_2 cancellableContinuation = mqttClient.pendingConnect;
                        // pendingConnect is cleared before Unit is handed to it, so the
                        // transportReconnect waiter is resumed once only.
                        if (cancellableContinuation != null) {
                            mqttClient.pendingConnect = null;
                            cancellableContinuation.m(Unit.INSTANCE);
                        }
                    } else {
                        // Only Connected and Disconnected are handled; any other ConnectResult
                        // throws.
                        if (!(result instanceof Disconnected)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        Future future = mqttClient.connectTimeout;
                        if (future != null) {
                            future.cancel(false);
                        }
                        mqttClient.connectTimeout = null;
                        // wasConnected tells a dropped live link apart from a failed attempt. Only
                        // a dropped link emits a Reconnecting event in this branch.
                        boolean wasConnected = mqttClient.connected;
                        mqttClient.connected = false;
                        mqttClient.transport = null;
                        Disconnected disconnected = (Disconnected) result;
                        Throwable cause = disconnected.cause;
                        logging.LogForest logForest = logging.LogRegistry.FOREST;
                        logForest.tag("vtx-mqtt-tx");
                        logForest.warn(cause, "MQTT disconnected linkDead=" + disconnected.linkDead + " connackReason=" + disconnected.connackReason);
                        Integer reasonCode = disconnected.connackReason;
                        // A non-zero CONNACK reason means the broker refused the client, so the
                        // client stops instead of retrying. A null or 0 reason goes to the backoff
                        // path.
                        if (reasonCode != null && reasonCode.intValue() != 0) {
                            logForest.tag("vtx-mqtt-tx");
                            logForest.warn("CONNACK rejected (code=" + reasonCode + ") \u2014 escalating, no retry");
                            // The refusing broker moves to the end only when it sits at index 0
                            // and another broker exists, so the next start tries a different
                            // broker first. Example: [A, B] becomes [B, A].
                            if (mqttClient.brokers.size() > 1 && mqttClient.brokerIndex == 0) {
                                // Rotate the rejecting broker to the end of the list.
                                BrokerAddress broker = (BrokerAddress) mqttClient.brokers.remove(0);
                                mqttClient.brokers.add(broker);
                                mqttClient.attempt = 0;
                                mqttClient.retryCount = 0;
                            }
                            // With active false, connect and scheduleReconnect return at once
                            // until active is set again.
                            mqttClient.active = false;
                            mqttClient.cancelTimers();
                            kotlin.jvm.functions.Function2 statusListener = mqttClient.statusListener;
                            if (statusListener != null) {
                                statusListener.invoke(reasonCode, ReasonCodes.describe(reasonCode));
                            }
                            // The waiting caller, if any, fails with a ConnectionException that
                            // carries the code.
                            mqttClient.failPending("CONNACK rejected (code=" + reasonCode + ")");
                        } else {
                            if (disconnected.linkDead) {
                                logForest.tag("vtx-mqtt-tx");
                                logForest.info("link dead \u2014 reconnecting");
                            }
                            if (wasConnected) {
                                T_2 mutableValue = mqttClient.eventFlow;
                                mutableValue.j(null, new Reconnecting(((BrokerAddress) mqttClient.brokers.get(mqttClient.brokerIndex)).host, mqttClient.attempt));
                            }
                            // scheduleReconnect picks the next broker and the delay from attempt.
                            mqttClient.scheduleReconnect();
                        }
                    }
                } else if (result instanceof Connected) {
                    // A stale connection finished connecting; drop it.
                    c.close();
                }
                return;
            case 1:
                MqttClient sender = (MqttClient) this.owner;
                String topic = (String) this.argument;
                byte[] payload = (byte[]) this.extra;
                // A publish is dropped with no error when there is no transport or it is not yet
                // connected; nothing is queued for later.
                MqttConnection connection = sender.transport;
                if (connection != null) {
                    if (connection.connected) {
                        // The variable header is the topic string, then the length of the property
                        // block as a variable byte integer, then property id 2 with the value 10.
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        MqttCodec.writeString(topic, stream);
                        // MQTT 5 publish properties: id 2 (message expiry interval)
                        ByteArrayOutputStream properties = new ByteArrayOutputStream();
                        properties.write(2);
                        MqttCodec.writeInt(properties, 10);
                        MqttCodec.writeVarInt(stream, properties.size());
                        try {
                            // write(byte[]) inherits a checked IOException from OutputStream;
                            // sneakyThrow rethrows it unchecked so run needs no throws clause.
                            stream.write(properties.toByteArray());
                        } catch (IOException e) {
                            throw sneakyThrow(e);
                        }
                        byte[] header = stream.toByteArray();
                        connection.send(MqttCodec.encode(PacketType.PUBLISH, 0, header, payload));
                    }
                }
                return;
            case 2:
                MqttClient subscriber = (MqttClient) this.owner;
                String pattern = (String) this.argument;
                Object callback = this.extra;
                // containsKey is read before put, so registering an existing pattern again only
                // replaces its callback and sends no second SUBSCRIBE.
                boolean containsKey = subscriber.subscriptions.containsKey(pattern);
                subscriber.subscriptions.put(pattern, callback);
                // While not connected, the pattern is only stored; kind 0 subscribes it on the
                // next successful connection.
                if (subscriber.connected && !containsKey) {
                    MqttConnection o = subscriber.transport;
                    if (o != null) {
                        o.subscribeAll(a.a_2.R(pattern));
                    }
                }
                return;
            default:
                G1.a_2 loader = (G1.a_2) this.owner;
                i1.i_2 listener = (i1.i_2) this.argument;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
                try {
                    // Any failure, including the missing provider thrown below, is passed to
                    // listener.t, and the executor is shut down so the pool does not outlive the
                    // failed request.
                    i1.t_2 fontRequest = K1.B.x(loader.a);
                    if (fontRequest == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    i1.s_2 fontRequestState = fontRequest.a;
                    synchronized (fontRequestState.d) {
                        fontRequestState.f = executor;
                    }
                    fontRequest.a.a(new i1.l_2(listener, executor));
                    return;
                } catch (Throwable t) {
                    listener.t(t);
                    executor.shutdown();
                    return;
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat the throw as type T, inferred as unchecked at
        // the call site. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
