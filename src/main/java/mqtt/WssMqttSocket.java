package mqtt;

import broker.BrokerAddress;
import broker.Scheme;
import bytes.ByteSequence;
import callbacks.SocketCallback;
import calls.AsyncCallTask;
import calls.HttpCall;
import collections.CollectionUtils;
import collections.ListUtils;
import app.mqtt.core.ByteStrings;
import app.mqtt.core.MultiTypeHolder;
import app.mqtt.core.WebSocketFactory;
import http.RequestBuilder;
import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import platform.RuntimePlatform;
import request.HttpRequest;
import util.Durations;
import util.EventListenerFactory;
import websocket.OutgoingMessage;
import websocket.WebSocketConnection;

/**
 * MQTT transport over a WebSocket (ws:// or wss://). The "mqtt" subprotocol is requested
 * on path /mqtt.
 */
public final class WssMqttSocket implements MqttTransport {
    public static final WssMqttSocketCompanion Companion = new WssMqttSocketCompanion();

    public final BrokerAddress broker;
    public final OkHttpClient config;

    /**
     * Volatile so that send and close, on other threads, see the socket set by connect. It is null
     * before connect and after close.
     */
    public volatile WebSocketConnection webSocket;
    /**
     * Set only by close. Once it is true, later close calls return at once.
     */
    public volatile boolean closed;

    /**
     * Throws IllegalArgumentException unless the broker scheme is ws or wss.
     */
    public WssMqttSocket(BrokerAddress broker) {
        // 15 s timeout; the second timeout and the ping interval are disabled (0).
        OkHttpClient.Builder configBuilder = new OkHttpClient.Builder();
        TimeUnit seconds = TimeUnit.SECONDS;
        configBuilder.v = Durations.checkDuration("timeout", 15L, seconds);
        TimeUnit millis = TimeUnit.MILLISECONDS;
        configBuilder.w = Durations.checkDuration("timeout", 0L, millis);
        configBuilder.y = Durations.checkDuration("interval", 0L, seconds);
        OkHttpClient config = new OkHttpClient(configBuilder);
        this.broker = broker;
        this.config = config;
        if (broker.scheme != Scheme.WS && broker.scheme != Scheme.WSS) {
            throw new IllegalArgumentException("WssMqttSocket: expected ws(s)://, got ".concat(broker.scheme.value).toString());
        }
    }

    @Override
    public final BrokerAddress getBroker() {
        return broker;
    }

    @Override
    public final void connect(MultiTypeHolder out) {
        // While a socket is held, connect throws. Only close clears the socket.
        if (webSocket != null) {
            throw new IllegalStateException("already connected");
        }
        RequestBuilder builder = new RequestBuilder(7);
        builder.url(broker.scheme.value + "://" + broker.host + ":" + broker.port + "/mqtt");
        builder.header("Sec-WebSocket-Protocol", "mqtt");
        HttpRequest request = builder.build();
        OkHttpClient cfg = config;
        SocketCallback callback = new SocketCallback(9, this, out);

        Exception exc;
        // The socket is created before the upgrade request because its key goes into the handshake
        // headers.
        WebSocketConnection socket = new WebSocketConnection(WebSocketFactory.DEFAULT, request, callback, new Random(), cfg.B, cfg.C);
        // This code sets the extensions header itself below. A header already present fails the
        // socket instead of throwing, and the socket is still stored.
        if (((Headers) request.headers).get("Sec-WebSocket-Extensions") != null) {
            exc = new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'");
            socket.fail(exc);
        } else {
            // Copies every setting of config into a new builder. The shared config is never
            // modified.
            OkHttpClient.Builder perCallConfig = new OkHttpClient.Builder();
            perCallConfig.a = cfg.a;
            perCallConfig.b = cfg.b;
            CollectionUtils.addAll(cfg.c, perCallConfig.c);
            CollectionUtils.addAll(cfg.d, perCallConfig.d);
            perCallConfig.f = cfg.f;
            perCallConfig.g = cfg.g;
            perCallConfig.h = cfg.h;
            perCallConfig.i = cfg.j;
            perCallConfig.j = cfg.k;
            perCallConfig.k = cfg.l;
            perCallConfig.l = cfg.m;
            perCallConfig.m = cfg.n;
            perCallConfig.n = cfg.p;
            perCallConfig.o = cfg.q;
            perCallConfig.p = cfg.r;
            perCallConfig.q = cfg.s;
            perCallConfig.r = cfg.t;
            perCallConfig.s = cfg.v;
            perCallConfig.t = cfg.w;
            perCallConfig.u = cfg.x;
            perCallConfig.v = cfg.y;
            perCallConfig.w = cfg.z;
            perCallConfig.x = cfg.A;
            perCallConfig.y = cfg.B;
            perCallConfig.z = cfg.C;
            perCallConfig.A = cfg.D;
            perCallConfig.e = new EventListenerFactory(0);
            // Takes a mutable copy so that SPDY_3 can be removed without changing PROTOCOLS.
            ArrayList protocols = ListUtils.toMutableList(WebSocketConnection.PROTOCOLS);
            // Protocol rules of the client builder, applied to the upgrade call's client.
            if (!(protocols.contains(Protocol.H2_PRIOR_KNOWLEDGE) || protocols.contains(Protocol.HTTP_1_1))) {
                throw new IllegalArgumentException(("protocols must contain h2_prior_knowledge or http/1.1: " + protocols).toString());
            } else if (protocols.contains(Protocol.H2_PRIOR_KNOWLEDGE) && protocols.size() > 1) {
                throw new IllegalArgumentException(("protocols containing h2_prior_knowledge cannot use other protocols: " + protocols).toString());
            } else if (protocols.contains(Protocol.HTTP_1_0)) {
                throw new IllegalArgumentException(("protocols must not contain http/1.0: " + protocols).toString());
            } else if (protocols.contains(null)) {
                throw new IllegalArgumentException("protocols must not contain null".toString());
            } else {
                // SPDY_3 is dropped silently rather than rejected.
                protocols.remove(Protocol.SPDY_3);
                if (!protocols.equals(perCallConfig.r)) {
                    perCallConfig.A = null;
                }
                // Stored as unmodifiable so the list cannot be changed once the client is built.
                List unmodifiable = Collections.unmodifiableList(protocols);
                perCallConfig.r = unmodifiable;
                OkHttpClient clientConfig = new OkHttpClient(perCallConfig);
                RequestBuilder builder2 = request.newBuilder();
                builder2.header("Upgrade", "websocket");
                builder2.header("Connection", "Upgrade");
                builder2.header("Sec-WebSocket-Key", socket.key);
                // 13 is the WebSocket protocol version. The server must answer the key with a
                // value derived from it.
                builder2.header("Sec-WebSocket-Version", "13");
                // permessage-deflate is always offered here, which is why a header set beforehand
                // is refused above.
                builder2.header("Sec-WebSocket-Extensions", "permessage-deflate");
                HttpRequest request2 = builder2.build();
                HttpCall realCall = new HttpCall(clientConfig, request2, true);
                socket.call = realCall;

                SocketCallback callback2 = new SocketCallback(7, socket, request2);
                // The flag is set atomically, so the call runs at most once and a second start
                // throws.
                if (!realCall.executed.compareAndSet(false, true)) {
                    throw new IllegalStateException("Already Executed");
                }
                RuntimePlatform platform = RuntimePlatform.CURRENT;
                Object call = RuntimePlatform.CURRENT.stackTraceForCloseable();
                realCall.callStackTrace = call;
                RequestBuilder dispatcher = clientConfig.a;
                AsyncCallTask task = new AsyncCallTask(realCall, callback2);
                // The ready queue belongs to the dispatcher. Adding under its lock keeps
                // concurrent enqueues consistent.
                synchronized (dispatcher) {
                    ((ArrayDeque) dispatcher.readyCalls).add(task);
                }
                // Runs outside the lock.
                dispatcher.runReadyCalls();
            }
        }
        // Stored even when the extensions check failed the socket, so a later connect still
        // throws.
        webSocket = socket;
    }

    @Override
    public final void send(byte[] packet) throws IOException {
        // Read once into a local so that a concurrent close cannot null it between the check and
        // its use.
        WebSocketConnection ws = webSocket;
        if (ws == null) {
            throw new IllegalStateException("ws not open");
        }
        ByteSequence empty = ByteSequence.EMPTY;
        ByteSequence bytes = ByteStrings.of(packet);
        // Locking on the socket keeps the size check, size update and enqueue atomic with respect
        // to other senders.
        synchronized (ws) {
            // A failed or closing socket accepts nothing, and the packet is rejected with
            // IOException.
            if (!(ws.failed || ws.enqueuedClose)) {
                long pending = ws.queueSize;
                byte[] data = bytes.data;
                // At most 16 MiB may wait in the outgoing queue.
                if (data.length + pending <= 16777216L) {
                    ws.queueSize = pending + data.length;
                    ws.messageQueue.add(new OutgoingMessage(bytes));
                    ws.runWriter();
                    return;
                }
                // Over the limit, the socket is closed with 1001 (going away), and the packet is
                // still rejected.
                ws.close(1001, null);
            }
        }
        // Reached for a failed, closing or overfull socket. A packet is never dropped without this
        // exception.
        throw new IOException("WebSocket send queue rejected packet");
    }

    @Override
    public final void close() {
        if (closed) return;
        closed = true;
        WebSocketConnection ws = webSocket;
        if (ws != null) {
            // 1000 is the WebSocket normal-closure code.
            ws.close(1000, null);
        }
        // Cleared so that later send calls throw IllegalStateException.
        webSocket = null;
    }

}
