/*
 * Keeps one MQTT session alive across a list of brokers. The public calls only post tasks to a
 * single daemon-thread scheduled executor. connect builds an MqttConnection for
 * brokers[brokerIndex] and arms a 15-second timeout. Results come back through
 * ConnectResultHandler as ClientTask kind 0, and failures go to scheduleReconnect, which rotates
 * brokers and applies backoff. active gates connect and scheduleReconnect. pendingConnect holds
 * the caller of transportReconnect until the next success or failure.
 */
package mqtt;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import broker.BrokerAddress;
import dispatch.SubscriptionEntry;
import app.mqtt.core.MultiTypeHolder;
import l2.T_2;

public final class MqttClient {
    public static final MqttClientCompanion Companion = new MqttClientCompanion();
    // Reconnect delays in seconds, indexed by the number of completed passes over the broker list.
    public static final double[] BACKOFF_SECONDS = {0.0, 0.5, 1.0, 2.0, 5.0};
    public final String clientId;
    /**
     * connected and transport are volatile so that reads from other threads, such as isConnected,
     * see the executor thread's writes.
     */
    public volatile boolean connected;
    public volatile MqttConnection transport;
    public final ScheduledExecutorService executor;
    public final String username;
    public ScheduledFuture connectTimeout;
    /**
     * Index 0 is the preferred broker. A successful connect and a CONNACK rejection both reorder
     * the list, and ReconnectTask replaces its contents.
     */
    public final ArrayList brokers;
    public final W1.c_2 failureListener;
    /**
     * Maps each pattern to its callback. Insertion order is kept, so resubscription sends the
     * patterns in the order they were first added.
     */
    public final LinkedHashMap subscriptions;
    public int brokerIndex;
    public final int keepAlive;
    public final T_2 eventFlow;
    public final W1.c_2 toTransport;
    /**
     * attempt counts retries since the last success or reset, and scheduleReconnect derives both
     * the broker index and the backoff step from it.
     */
    public int attempt;
    public int retryCount;
    public final l2.D_2 eventBus;
    public final kotlin.jvm.functions.Function2 statusListener;
    public volatile boolean active;
    public final String password;
    public ScheduledFuture reconnectFuture;
    /**
     * At most one waiter is held; a newer reconnect fails the older one before replacing it.
     */
    public i2.l_2 pendingConnect;

    public MqttClient(List initialBrokers, String username, String password, String clientId, SubscriptionEntry eventDispatcher, W1.c_2 failureListener, kotlin.jvm.functions.Function2 statusListener) {
        ValueMapper transportMapper = new ValueMapper(eventDispatcher, 0);
        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(0));
        this.username = username;
        this.password = password;
        this.clientId = clientId;
        // The keep-alive is fixed at 20 and passed to every MqttConnection.
        this.keepAlive = 20;
        this.toTransport = transportMapper;
        this.executor = newSingleThreadScheduledExecutor;
        this.failureListener = failureListener;
        this.statusListener = statusListener;
        this.brokers = new ArrayList(initialBrokers);
        // An empty list is refused because connect indexes into the list and scheduleReconnect
        // uses its size as a modulus and divisor.
        if (this.brokers.isEmpty()) {
            throw new IllegalArgumentException("at least one broker required");
        }
        this.subscriptions = new LinkedHashMap();
        this.eventFlow = l2.I_2.c(IdleState.INSTANCE);
        this.eventBus = new l2.D_2(this.eventFlow);
    }

    /**
     * Cancels both timers without interrupting a task already running, so neither can fire later
     * and start a connect.
     */
    public final void cancelTimers() {
        Future future = this.connectTimeout;
        if (future != null) {
            future.cancel(false);
        }
        this.connectTimeout = null;
        Future future2 = this.reconnectFuture;
        if (future2 != null) {
            future2.cancel(false);
        }
        this.reconnectFuture = null;
    }

    public final void connect() {
        // A stale timer or reconnect cannot revive a stopped client, because this returns while
        // active is false.
        if (!this.active) {
            return;
        }
        BrokerAddress b = (BrokerAddress) this.brokers.get(this.brokerIndex);
        logging.LogForest logForest = logging.LogRegistry.FOREST;
        logForest.tag("vtx-mqtt-tx");
        String str = b.host;
        int i = b.port;
        logForest.info("connecting to " + str + ":" + i + " (" + b.scheme.value + ")");
        T_2 mutableValue = this.eventFlow;
        mutableValue.j(null, new Connecting(b.host));
        // toTransport chooses the socket by scheme: WS and WSS get WssMqttSocket, and every other
        // scheme gets TcpMqttSocket.
        MqttTransport mqttTransport = (MqttTransport) this.toTransport.j(b);
        MqttConnection mqttConnection = new MqttConnection(mqttTransport, this.clientId, this.username, this.password, this.keepAlive, this.executor);
        // transport is replaced first, so ClientTask kind 0 treats results from any older
        // connection as stale.
        this.transport = mqttConnection;
        Future future = this.connectTimeout;
        if (future != null) {
            future.cancel(false);
        }
        this.connectTimeout = null;
        // The old timeout is cancelled before a new 15-second one is armed, so at most one is
        // pending.
        this.connectTimeout = this.executor.schedule(new ConnectionTask(this, 5), 15L, TimeUnit.SECONDS);
        ConnectResultHandler resultHandler = new ConnectResultHandler(this, mqttConnection);
        SubscriptionEntry messageHandler = new SubscriptionEntry(this);
        // Both handlers are attached before the transport is started.
        mqttConnection.resultHandler = resultHandler;
        mqttConnection.messageHandler = messageHandler;
        mqttTransport.connect(new MultiTypeHolder(mqttConnection, 18));
    }

    /**
     * Fails the waiting caller, if any, with a ConnectionException carrying str. The field is
     * cleared first so the waiter fails only once.
     */
    public final void failPending(String str) {
        i2.l_2 cancellableContinuation = this.pendingConnect;
        if (cancellableContinuation == null) {
            return;
        }
        this.pendingConnect = null;
        cancellableContinuation.m(kotlin.ResultKt.createFailure(new ConnectionException(str)));
    }

    /**
     * Returns null when not connected or when brokerIndex is out of range.
     */
    public final BrokerAddress currentBroker() {
        if (!this.connected) {
            return null;
        }
        ArrayList list = this.brokers;
        int index = this.brokerIndex;
        if (index >= 0 && index < list.size()) {
            return (BrokerAddress) list.get(index);
        }
        return null;
    }

    /** Read from Kotlin as isConnected. */
    public final boolean isConnected() {
        return this.connected;
    }

    /** Read from Kotlin as connectionState: the state flow that eventBus exposes. */
    public final kotlinx.coroutines.flow.StateFlow<ConnectionState> getConnectionState() {
        // The cast through Object compiles whatever eventBus's declared type is, and works only if
        // eventBus is a StateFlow at run time.
        return (kotlinx.coroutines.flow.StateFlow<ConnectionState>) (Object) this.eventBus;
    }

    /**
     * Returns at once. The packet is built on the executor thread and is dropped if the client is
     * not connected at that moment.
     */
    public final void publish(String topic, byte[] payload) {
        this.executor.execute(new ClientTask(this, topic, payload, 1));
    }

    public final Object transportReconnect(List list, String str, N1.d_2 continuation) {
        // toList takes a snapshot of the brokers before they cross to the executor thread.
        List list2 = kotlin.collections.CollectionsKt.toList(list);
        i2.l_2 cancellableContinuation = new i2.l_2(1, K1.B.K(continuation));
        cancellableContinuation.t();
        cancellableContinuation.v(new ConnectFailureHandler(this, cancellableContinuation));
        try {
            this.executor.execute(new ReconnectTask(this, list2, cancellableContinuation, str));
        } catch (RejectedExecutionException unused) {
            // If the executor rejects the task, for example after shutdown, the waiter fails at
            // once.
            cancellableContinuation.m(kotlin.ResultKt.createFailure(new ConnectionException("transport scheduler shut down")));
        }
        Object result = cancellableContinuation.s();
        // COROUTINE_SUSPENDED is passed up so the caller suspends; any other value means
        // completion already happened, and Unit is returned.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void scheduleReconnect() {
        if (!this.active) {
            return;
        }
        Future future = this.reconnectFuture;
        if (future != null) {
            future.cancel(false);
        }
        // brokerIndex comes from attempt, not from the old index. Example with 3 brokers: attempts
        // 1 and 2 use step 0 and connect at once. Attempts 3 to 5 wait 0.5 s, 6 to 8 wait 1 s, and
        // 9 to 11 wait 2 s. From attempt 12 on, the step is capped at 4, so every retry waits 5 s.
        // Each pass of three attempts cycles through brokers 1, 2, 0.
        this.brokerIndex = (this.attempt + 1) % this.brokers.size();
        this.attempt = this.attempt + 1;
        int i = this.attempt / this.brokers.size();
        int i2 = 4;
        if (i <= 4) {
            i2 = i;
        }
        double d = BACKOFF_SECONDS[i2];
        // A zero delay connects right away on the current thread, with no log line and no
        // Reconnecting event.
        if (d == 0.0) {
            connect();
            return;
        }
        logging.LogForest logForest = logging.LogRegistry.FOREST;
        logForest.tag("vtx-mqtt-tx");
        logForest.info("reconnect in " + d + "s (attempt=" + this.attempt + ", broker=" + ((BrokerAddress) this.brokers.get(this.brokerIndex)).host + ")");
        T_2 mutableValue = this.eventFlow;
        mutableValue.j(null, new Reconnecting(((BrokerAddress) this.brokers.get(this.brokerIndex)).host, this.attempt));
        // The delay becomes whole milliseconds, for example 0.5 s gives 500 ms.
        this.reconnectFuture = this.executor.schedule(new ConnectionTask(this, 2), (long) (d * 1000), TimeUnit.MILLISECONDS);
    }

    public final void start() {
        this.executor.execute(new ConnectionTask(this, 3));
    }

    public final void disconnect() {
        this.executor.execute(new ConnectionTask(this, 0));
    }

    public final void subscribe(String pattern, kotlin.jvm.functions.Function2 callback) {
        ClientTask clientTask = new ClientTask(this, pattern, callback, 2);
        this.executor.execute(clientTask);
    }
}
