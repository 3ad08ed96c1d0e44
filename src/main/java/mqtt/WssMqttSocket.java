package mqtt;

import broker.BrokerAddress;
import broker.Scheme;
import callbacks.SocketCallback;
import app.mqtt.core.MultiTypeHolder;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okio.ByteString;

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
    public volatile WebSocket webSocket;
    /**
     * Set by close and cleared by connect. While it is true, later close calls return at once.
     */
    public volatile boolean closed;

    /**
     * Throws IllegalArgumentException unless the broker scheme is ws or wss.
     */
    public WssMqttSocket(BrokerAddress broker) {
        // 15 s timeout; the second timeout and the ping interval are disabled (0).
        OkHttpClient.Builder configBuilder = new OkHttpClient.Builder();
        TimeUnit seconds = TimeUnit.SECONDS;
        configBuilder.connectTimeout(15L, seconds);
        TimeUnit millis = TimeUnit.MILLISECONDS;
        configBuilder.readTimeout(0L, millis);
        configBuilder.pingInterval(0L, seconds);
        OkHttpClient config = configBuilder.build();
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
        Request.Builder builder = new Request.Builder();
        builder.url(broker.scheme.value + "://" + broker.host + ":" + broker.port + "/mqtt");
        builder.header("Sec-WebSocket-Protocol", "mqtt");
        Request request = builder.build();
        OkHttpClient cfg = config;
        SocketCallback callback = new SocketCallback(9, this, out);
        closed = false;

        // OkHttp adds the upgrade headers and offers permessage-deflate itself; a request that
        // already sets Sec-WebSocket-Extensions fails the socket instead of throwing.
        WebSocket socket = cfg.newWebSocket(request, callback);
        // Stored even when OkHttp has already failed the socket, so a later connect still
        // throws.
        webSocket = socket;
    }

    @Override
    public final void send(byte[] packet) throws IOException {
        // Read once into a local so that a concurrent close cannot null it between the check and
        // its use.
        WebSocket ws = webSocket;
        if (ws == null) {
            throw new IllegalStateException("ws not open");
        }
        ByteString bytes = ByteString.of(packet);
        // OkHttp refuses the packet for a failed or closing socket; when more than 16 MiB would
        // wait in the outgoing queue it closes the socket with 1001 (going away) and refuses it.
        if (ws.send(bytes)) {
            return;
        }
        // Reached for a failed, closing or overfull socket. A packet is never dropped without this
        // exception.
        throw new IOException("WebSocket send queue rejected packet");
    }

    @Override
    public final void close() {
        if (closed) return;
        closed = true;
        WebSocket ws = webSocket;
        if (ws != null) {
            // 1000 is the WebSocket normal-closure code.
            ws.close(1000, null);
        }
        // Cleared so that later send calls throw IllegalStateException.
        webSocket = null;
    }

}
