/*
 * Moves packets between a TUN descriptor and the MQTT transport. start subscribes a decrypting
 * TunnelPacketHandler to the session's inbound topic and launches a daemon reader that feeds TUN
 * input to PipelineTask. writePacket writes to TUN under a lock, and stop ends both directions.
 * The cryptor and the DNS engine can be set at any time and are read per packet, so received
 * packets are dropped until a cryptor exists. The counters are atomics updated by the handlers.
 */
package app.vpn3;

import android.os.ParcelFileDescriptor;

import app.outbound.OutboundPacketSink;
import app.vpn.PipelineTask;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import mqtt.ConnectResultHandler;
import mqtt.MqttClient;
import net.zalrorix.intercept.DnsInterceptor;
import tunnel.crypto.Tunnel;

/** Pipe between the TUN interface and the tunnel transport, with its packet counters. */
public final class TunnelPipe {
    public static final TunnelPipeCompanion Companion = new TunnelPipeCompanion();
    public volatile DnsInterceptor engine;
    /**
     * Set by start to the TUN reader thread; it is null before start.
     */
    public Thread readerThread;
    public final ParcelFileDescriptor tunFd;
    public final OutboundPacketSink packetSink;
    /**
     * Null until setCryptor is called; while it is null, the receive and DNS-proxy paths drop
     * every packet.
     */
    public final AtomicReference<Tunnel> cryptor = new AtomicReference<>(null);
    /**
     * Starts false. start flips it to true through compareAndSet and stop sets it back to false,
     * after which writePacket refuses to write.
     */
    public final AtomicReference<Boolean> active = new AtomicReference<>(Boolean.FALSE);
    /**
     * Serializes writes from the different callbacks, so each packet goes to the TUN stream as one
     * uninterrupted write.
     */
    public final Object writeLock = new Object();
    public final AtomicLong receivedCount = new AtomicLong(0L);
    public final AtomicLong sentBytes = new AtomicLong(0L);
    public final AtomicLong receivedBytes = new AtomicLong(0L);
    public final AtomicLong sentCount = new AtomicLong(0L);
    public final AtomicLong decryptedCount = new AtomicLong(0L);
    public final AtomicLong decryptFailures = new AtomicLong(0L);
    public final Lazy fileOutput;

    public TunnelPipe(ParcelFileDescriptor tunFd, OutboundPacketSink packetSink) {
        this.tunFd = tunFd;
        this.packetSink = packetSink;
        // The TUN output stream is opened on first use.
        this.fileOutput = LazyKt.lazy(() -> new FileOutputStream(tunFd.getFileDescriptor()));
    }

    public final void setEngine(DnsInterceptor dnsInterceptor) {
        this.engine = dnsInterceptor;
    }

    public final void setCryptor(Tunnel tunnel) {
        cryptor.set(tunnel);
    }

    public final void start(ConnectResultHandler connectResultKt) {
        // Repeat calls while active do nothing, so no second subscription or reader thread is
        // created.
        if (active.compareAndSet(Boolean.FALSE, Boolean.TRUE)) {
            TunnelPacketHandler onReceive = new TunnelPacketHandler(this, 0);

            // Throws when the session has no transport, after setting active back to false.
            MqttClient mqttClient = ((VpnConfig) connectResultKt.session).transport;
            if (mqttClient != null) {
                String sub1 = ((VpnConfig) connectResultKt.session).broker.label;
                // The topic is vpn/<client>/<broker label>/in; e.g. client "c1" with label "eu"
                // subscribes to vpn/c1/eu/in.
                mqttClient.subscribe("vpn/" + ((String) connectResultKt.client) + "/" + sub1 + "/in", new VpnEventHandler(onReceive, 0));
                // The reader runs PipelineTask mode 3 with this pipe and a stream over the same
                // descriptor. As a daemon thread, it does not keep the JVM alive.
                Thread readerThread = new Thread(new PipelineTask(3, this, new FileInputStream(tunFd.getFileDescriptor())), "vtx-tun-up");
                readerThread.setDaemon(true);
                this.readerThread = readerThread;
                readerThread.start();
                return;
            }
            active.set(Boolean.FALSE);
            Intrinsics.throwUninitializedPropertyAccessException("transport");
            throw null;
        }
    }

    public final boolean writePacket(byte[] packet) {
        Intrinsics.checkNotNullParameter(packet, "packet");

        // Before start or after stop, the packet is discarded and false is returned, so the
        // receive handler does not count it as written.
        if (!active.get().booleanValue()) {
            return false;
        }

        try {
            synchronized (writeLock) {
                ((FileOutputStream) fileOutput.getValue()).write(packet);
            }
            // Any write failure, such as one on a closed descriptor, is logged and returned as
            // false rather than thrown.
            return true;
        } catch (Throwable e) {
            logging.LogForest log = logging.LogRegistry.FOREST;
            log.tag("vtx-pipe");
            log.warn(e, "TUN write failed");
            return false;
        }
    }

    /**
     * Stops the pipe for good: nothing more is written, read or sent, and closing the TUN ends the
     * reader's blocked read.
     */
    public final void stop() {
        // The flag is cleared before the close, so handlers that check it afterwards stop writing;
        // a write that has already passed the check fails and is logged by writePacket.
        active.set(Boolean.FALSE);
        try {
            tunFd.close();
        } catch (Throwable e) {
            logging.LogForest log = logging.LogRegistry.FOREST;
            log.tag("vtx-pipe");
            log.warn(e, "TUN close failed");
        }
    }
}
