package callbacks;

import java.io.EOFException;

import app.mqtt.core.MultiTypeHolder;
import mqtt.WssMqttSocket;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * Bridges a WssMqttSocket's WebSocket to its transport listener (owner is the socket, out the
 * MultiTypeHolder): binary messages are MQTT bytes. The kind argument (9 from WssMqttSocket) is
 * not kept.
 */
public final class SocketCallback extends WebSocketListener {
    public final Object owner;
    public final Object out;

    public SocketCallback(int kind, Object owner, Object out) {
        this.owner = owner;
        this.out = out;
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        WssMqttSocket socket = (WssMqttSocket) this.owner;
        // onOpen may come before newWebSocket has returned to connect, which stores the socket.
        if (!socket.closed) {
            socket.webSocket = webSocket;
        }
        ((MultiTypeHolder) this.out).m();
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        byte[] data = bytes.toByteArray();
        ((MultiTypeHolder) this.out).n(data, data.length);
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
        fail(new EOFException("closed by broker: " + code + " " + reason), "closed by broker");
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        fail(t, "WebSocket failed: " + t);
    }

    // Nothing is reported once the socket was closed on this side.
    private void fail(Throwable t, String reason) {
        if (!((WssMqttSocket) this.owner).closed) {
            ((MultiTypeHolder) this.out).l(t, reason);
        }
    }
}
