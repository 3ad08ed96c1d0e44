/*
 * Runs one MQTT 5 client session over an MqttTransport. The transport's owner calls
 * onTransportOpen, onBytes and onTransportFailure: onTransportOpen sends CONNECT, onBytes buffers
 * bytes until whole packets are present and passes each to handle, and an accepted CONNACK starts
 * a fixed-rate ping timer on scheduler. The session ends through close, which reports nothing, or
 * disconnect, which reports one Disconnected. The finished flag lets only the first of these run,
 * and once it is set, incoming bytes, open events and failure events are ignored.
 */
package mqtt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import codec.MqttCodec;
import codec.ReasonCodes;
import logging.LogForest;
import logging.LogRegistry;

/**
 * One MQTT 5 session over one transport: sends CONNECT when the transport opens, parses what the
 * broker sends, keeps the link alive and reports Connected.INSTANCE or one Disconnected to
 * resultHandler. Bytes arrive on the transport's thread; timers and sends run on scheduler.
 */
public final class MqttConnection {
    /**
     * Fixed header only: type 12 (PINGREQ) in the high nibble and a remaining length of 0.
     */
    private static final byte[] PINGREQ = {(byte) 0xC0, 0};
    /**
     * Type 14 with no body, which a broker reads as reason 0x00, a normal disconnection.
     */
    private static final byte[] DISCONNECT = {(byte) 0xE0, 0};

    public final MqttTransport transport;
    public final String clientId;
    public final String username;
    public final String password;
    public final ScheduledExecutorService scheduler;
    // The broker's Server Keep Alive replaces the requested value.
    public volatile int keepAliveSeconds;
    public volatile ConnectResultHandler resultHandler;
    public volatile W1.c_2 messageHandler;
    // connected: CONNACK accepted and not yet closed; sessionActive: pings may be sent.
    public volatile boolean connected;
    public volatile boolean sessionActive;
    public volatile boolean pingOutstanding;
    public volatile Future pingFuture;
    public volatile Future watchdogFuture;
    // Set once, by close or disconnect; afterwards nothing is parsed or reported.
    private final AtomicBoolean finished = new AtomicBoolean();
    /**
     * Bytes received but not yet parsed; the first inboxLength bytes are valid, and a partial
     * packet waits here for the rest.
     */
    private byte[] inbox = new byte[8192];
    private int inboxLength;
    /**
     * Last SUBSCRIBE packet id; it starts at 0, so the first id sent is 1.
     */
    private int lastPacketId;

    public MqttConnection(MqttTransport transport, String clientId, String username, String password, int keepAliveSeconds, ScheduledExecutorService scheduler) {
        this.transport = transport;
        this.clientId = clientId;
        this.username = username;
        this.password = password;
        this.keepAliveSeconds = keepAliveSeconds;
        this.scheduler = scheduler;
    }

    /** Sends one packet; a failed send ends the session like a dropped link. */
    public final void send(byte[] packet) {
        try {
            this.transport.send(packet);
        } catch (IOException | RuntimeException e) {
            disconnect(e, false, null);
        }
    }

    /** One SUBSCRIBE with every pattern at QoS 0. */
    public final void subscribeAll(List topics) {
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        // Cycles ids through 1..65535 and never uses 0: 0 becomes 1, and 65535 becomes 65535 %
        // 65535 + 1 = 1.
        this.lastPacketId = this.lastPacketId % 0xFFFF + 1;
        MqttCodec.writeShort(header, this.lastPacketId);
        // Property length 0: no SUBSCRIBE properties.
        MqttCodec.writeVarInt(header, 0);
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        for (Object topic : topics) {
            MqttCodec.writeString((String) topic, payload);
            // Subscription options byte 0 asks for QoS 0 with every other option off.
            payload.write(0);
        }
        // SUBSCRIBE requires fixed-header flags 0010.
        send(MqttCodec.encode(PacketType.SUBSCRIBE, 2, header.toByteArray(), payload.toByteArray()));
    }

    /** PINGREQ, watched by a 5 s PINGRESP watchdog (KeepAliveTask kind 1). */
    public final void sendPing() {
        // No ping is sent before CONNACK or after the session has stopped.
        if (!this.sessionActive) {
            return;
        }
        this.pingOutstanding = true;
        send(PINGREQ);
        // Only one watchdog is pending at a time; a new ping replaces the previous timer.
        cancel(this.watchdogFuture);
        this.watchdogFuture = this.scheduler.schedule(new KeepAliveTask(this, 1), 5L, TimeUnit.SECONDS);
    }

    /** Local close: a normal DISCONNECT if connected, then the transport; no result is reported. */
    public final void close() {
        if (!this.finished.compareAndSet(false, true)) {
            return;
        }
        // Read before stopTimers clears connected.
        boolean wasConnected = this.connected;
        stopTimers();
        if (wasConnected) {
            try {
                // Called on the transport directly rather than through send, so a failure is
                // simply swallowed here.
                this.transport.send(DISCONNECT);
            } catch (IOException | RuntimeException ignored) {
                // The link is going away anyway.
            }
        }
        closeTransport();
    }

    /** Ends the session and reports it once as Disconnected. */
    public final void disconnect(Throwable cause, boolean linkDead, Integer connackReason) {
        if (!this.finished.compareAndSet(false, true)) {
            return;
        }
        stopTimers();
        closeTransport();
        // Copied once because the volatile field may be replaced concurrently; the report comes
        // after timers and transport are already stopped.
        ConnectResultHandler handler = this.resultHandler;
        if (handler != null) {
            handler.dispatchResult(new Disconnected(cause, linkDead, connackReason));
        }
    }

    /** The transport is open: CONNECT with clean start, user name, password and keep-alive. */
    public final void onTransportOpen() {
        // Once a close or disconnect has run, nothing is sent.
        if (this.finished.get()) {
            return;
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        MqttCodec.writeString("MQTT", header);
        header.write(5);
        // 0x02 is clean start, 0x80 a user name and 0x40 a password; with both set the byte is
        // 0xC2.
        header.write(0x02 | (this.username != null ? 0x80 : 0) | (this.password != null ? 0x40 : 0));
        // The requested keep-alive goes out as two bytes, followed by a property length of 0.
        MqttCodec.writeShort(header, this.keepAliveSeconds);
        MqttCodec.writeVarInt(header, 0);
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        // MQTT fixes the payload order: client id, then user name, then password, each present
        // only when its flag is set.
        MqttCodec.writeString(this.clientId, payload);
        if (this.username != null) {
            MqttCodec.writeString(this.username, payload);
        }
        if (this.password != null) {
            MqttCodec.writeString(this.password, payload);
        }
        send(MqttCodec.encode(PacketType.CONNECT, 0, header.toByteArray(), payload.toByteArray()));
    }

    public final void onTransportFailure(Throwable error, String reason) {
        // After close or disconnect, the failure is neither logged nor reported.
        if (this.finished.get()) {
            return;
        }
        LogForest log = LogRegistry.FOREST;
        log.tag("vtx-mqtt-conn");
        log.warn(error, "transport failed: " + reason);
        disconnect(error, false, null);
    }

    /** Appends bytes from the transport and handles every complete packet among them. */
    public final synchronized void onBytes(byte[] data, int length) {
        if (this.finished.get()) {
            return;
        }
        // Grows to the larger of double the size or the exact need: an 8192-byte inbox holding
        // 8000 bytes that receives 500 more becomes 16384 bytes.
        if (this.inboxLength + length > this.inbox.length) {
            byte[] bigger = new byte[Math.max(this.inbox.length * 2, this.inboxLength + length)];
            System.arraycopy(this.inbox, 0, bigger, 0, this.inboxLength);
            this.inbox = bigger;
        }
        System.arraycopy(data, 0, this.inbox, this.inboxLength, length);
        this.inboxLength += length;
        int offset = 0;
        try {
            // Checked on each pass because handle may call disconnect, after which the remaining
            // packets are not parsed.
            while (!this.finished.get()) {
                int frame = MqttCodec.frameLength(this.inbox, offset, this.inboxLength - offset);
                if (frame < 0) {
                    // An incomplete packet stays in inbox for the next call.
                    break;
                }
                int first = this.inbox[offset] & 0xFF;
                // The Reader ends at this packet's last byte, so a field read past it throws
                // instead of eating into the next packet.
                handle(first >> 4, first & 0x0F, new MqttCodec.Reader(this.inbox, bodyStart(offset), offset + frame));
                offset += frame;
            }
        } catch (MqttProtocolException e) {
            // Malformed input ends the session; inbox is left uncompacted because finished now
            // blocks further parsing.
            disconnect(e, false, null);
            return;
        }
        // Moves the unparsed tail to the front: with 10 bytes held and 7 consumed, 3 bytes remain,
        // starting at index 0.
        System.arraycopy(this.inbox, offset, this.inbox, 0, this.inboxLength - offset);
        this.inboxLength -= offset;
    }

    /** The body starts after the type byte and the remaining-length bytes. */
    private int bodyStart(int offset) {
        // Skips each remaining-length byte that has its continuation bit set; frameLength has
        // already limited them to four. For 30 05 this returns offset + 2.
        int i = offset + 1;
        while ((this.inbox[i] & 0x80) != 0) {
            i++;
        }
        return i + 1;
    }

    private void handle(int type, int flags, MqttCodec.Reader body) throws MqttProtocolException {
        LogForest log = LogRegistry.FOREST;
        log.tag("vtx-mqtt-conn");
        if (type == PacketType.CONNACK.code) {
            // Arguments are evaluated left to right, matching the wire order: the flags byte (bit
            // 0 is session present), the reason code, then properties only if bytes remain.
            ConnackPacket connack = new ConnackPacket((body.readByte() & 1) != 0, body.readByte(), body.hasMore() ? readServerKeepAlive(body) : null);
            if (connack.reasonCode != 0) {
                log.warn("CONNACK refused: " + ReasonCodes.describe(connack.reasonCode));
                disconnect(new ConnackRejectedException(ReasonCodes.describe(connack.reasonCode)), false, connack.reasonCode);
                return;
            }
            if (connack.serverKeepAlive != null) {
                // A Server Keep Alive of 0 lands here too and turns pings off.
                this.keepAliveSeconds = connack.serverKeepAlive;
            }
            this.connected = true;
            this.sessionActive = true;
            // A ping every keep-alive less 5 s, but not more often than every 5 s; none for 0.
            int ka = this.keepAliveSeconds;
            if (ka > 0) {
                // Example: 60 s gives a 55 s period, and 8 s gives max(3, 5) = 5 s.
                long period = Math.max(ka - 5, 5);
                this.pingFuture = this.scheduler.scheduleAtFixedRate(new KeepAliveTask(this, 0), period, period, TimeUnit.SECONDS);
            }
            ConnectResultHandler handler = this.resultHandler;
            if (handler != null) {
                handler.dispatchResult(Connected.INSTANCE);
            }
        } else if (type == PacketType.PUBLISH.code) {
            String topic = body.readString();
            // QoS is bits 1 and 2 of the flags.
            if (((flags >> 1) & 3) != 0) {
                // QoS 1/2 carry a packet id; subscriptions are QoS 0, so none is acknowledged.
                body.readShort();
            }
            skipProperties(body);
            // Whatever follows the properties, up to the packet end, is the payload, possibly
            // empty.
            PublishReceived message = new PublishReceived(topic, body.readBytes(body.end - body.pos));
            W1.c_2 handler = this.messageHandler;
            if (handler != null) {
                handler.j(message);
            }
        } else if (type == PacketType.SUBACK.code) {
            int packetId = body.readShort();
            skipProperties(body);
            ArrayList<Integer> codes = new ArrayList<>();
            while (body.hasMore()) {
                codes.add(body.readByte());
            }
            SubackPacket suback = new SubackPacket(packetId, codes);
            for (Integer code : suback.reasonCodes) {
                // Codes of 0x80 and above are refusals; the packet is logged once however many
                // codes are refused.
                if (code >= 0x80) {
                    log.warn("SUBSCRIBE refused: " + suback);
                    break;
                }
            }
        } else if (type == PacketType.PINGRESP.code) {
            this.pingOutstanding = false;
            cancel(this.watchdogFuture);
            this.watchdogFuture = null;
        } else if (type == PacketType.DISCONNECT.code) {
            // A DISCONNECT with no body means reason 0, a normal disconnection.
            int reason = body.hasMore() ? body.readByte() : 0;
            log.warn("DISCONNECT from broker: " + ReasonCodes.describe(reason));
            disconnect(new ConnectionException("broker sent DISCONNECT: " + ReasonCodes.describe(reason)), false, null);
        }
    }

    /** Reads CONNACK properties; returns Server Keep Alive (0x13) or null. */
    private static Integer readServerKeepAlive(MqttCodec.Reader body) throws MqttProtocolException {
        // Property length counts bytes, so end is an absolute position the loop reads up to.
        int end = body.readVarInt() + body.pos;
        Integer serverKeepAlive = null;
        while (body.pos < end) {
            int id = body.readVarInt();
            // Each case consumes exactly its value's width, keeping the next read aligned on a
            // property id.
            switch (id) {
                case 0x13:
                    serverKeepAlive = body.readShort();
                    break;
                case 0x01: case 0x17: case 0x19: case 0x24: case 0x25: case 0x28: case 0x29: case 0x2A:
                    body.readByte();
                    break;
                case 0x21: case 0x22: case 0x23:
                    body.readShort();
                    break;
                case 0x02: case 0x11: case 0x18: case 0x27:
                    body.readInt();
                    break;
                case 0x0B:
                    body.readVarInt();
                    break;
                case 0x26:
                    // User property: a name string and a value string.
                    body.readString();
                    body.readString();
                    break;
                case 0x03: case 0x08: case 0x09: case 0x12: case 0x15: case 0x16: case 0x1A: case 0x1C: case 0x1F:
                    // Strings and binary data: a 2-byte length, then the bytes.
                    body.readBytes(body.readShort());
                    break;
                default:
                    // An unknown id cannot be skipped because its width is unknown, so the packet
                    // is rejected.
                    throw new IncompletePacketException("unknown property 0x" + Integer.toHexString(id));
            }
        }
        return serverKeepAlive;
    }

    private static void skipProperties(MqttCodec.Reader body) throws MqttProtocolException {
        // Reads the property length, then skips that many bytes, all discarded.
        body.readBytes(body.readVarInt());
    }

    private void stopTimers() {
        // Cleared first so sendPing stops sending before the timers are cancelled.
        this.connected = false;
        this.sessionActive = false;
        this.pingOutstanding = false;
        cancel(this.pingFuture);
        cancel(this.watchdogFuture);
        this.pingFuture = null;
        this.watchdogFuture = null;
    }

    private void closeTransport() {
        try {
            this.transport.close();
        } catch (IOException | RuntimeException ignored) {
            // Closing is best effort.
        }
    }

    private static void cancel(Future future) {
        if (future != null) {
            // Passing false lets a task that is already running finish rather than interrupting
            // it.
            future.cancel(false);
        }
    }
}
