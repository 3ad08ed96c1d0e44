/*
 * Runs one of several unrelated jobs chosen by the kind code given at construction, casting target
 * and argument to the types that job expects, so a mismatched kind and objects fails with
 * ClassCastException. Kind 0 applies translation responses through
 * TranslationDispatcher.applyTranslations, kind 1 removes a topic from an MQTT client's
 * subscriptions, and kind 2 passes a new f_2 built from the E_2 argument and the activity to the
 * activity's a_3. Kind 3 is a blocking uplink loop over the TUN input stream that keeps running
 * until the pipe's active flag is cleared or reading fails. Every other kind posts a delayed
 * s1.f_2 on the main looper.
 */
package app.vpn;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.LongSparseArray;

import app.vpn3.TunnelPipe;

import b.E_2;
import b.f_2;
import b.o_2;

import java.io.FileInputStream;
import java.util.Random;

import kotlin.collections.ArraysKt;

import logging.LogForest;
import logging.LogRegistry;

import mqtt.MqttClient;

import net.zalrorix.intercept.DnsInterceptor;

import ru.zenleren.android.app.MainActivity;

import tunnel.crypto.Tunnel;

/**
 * Runnable whose work is selected by kind.
 */
public final class PipelineTask implements Runnable {
    /**
     * Selects the branch in run; 0 to 3 name specific jobs, and any other value takes the default
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public PipelineTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TranslationDispatcher.applyTranslations((SemanticsHost) this.target, (LongSparseArray) this.argument);
                break;
            case 1:
                ((MqttClient) this.target).subscriptions.remove((String) this.argument);
                break;
            case 2: {
                int ignored = o_2.w;
                ((MainActivity) this.target).a_3.a(new f_2((E_2) this.argument, (MainActivity) this.target));
                break;
            }
            case 3: {
                // uplink loop: reads packets from the TUN device, seals IPv4 packets and sends them
                TunnelPipe pipe = (TunnelPipe) this.target;
                FileInputStream input = (FileInputStream) this.argument;
                // Reused for every read; only the first read bytes are valid after each read,
                // which is why the packet is copied out before sealing.
                byte[] buffer = new byte[1316];
                Throwable failure;
                while (true) {
                    try {
                        // Checked at the top of each pass, so clearing active ends the loop
                        // quietly once the packet in hand is finished.
                        if (!pipe.active.get()) {
                            return;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int read = -1;
                    try {
                        try {
                            read = input.read(buffer);
                        } catch (Throwable ignored) {
                            // a failed read is treated like the end of the stream
                        }
                        // Zero or negative covers both end of stream and a swallowed read error
                        // (read stays -1); the stop is logged only when the pipe was not already
                        // deactivated.
                        if (read <= 0) {
                            if (pipe.active.get()) {
                                LogForest log = LogRegistry.FOREST;
                                log.tag("vtx-pipe");
                                log.info("TUN read returned " + read + " \u2014 pipeline stopping");
                            }
                            return;
                        }
                        DnsInterceptor interceptor = pipe.engine;
                        // A packet the interceptor consumes (handlePacket returns true) is not
                        // forwarded.
                        if (interceptor != null && interceptor.handlePacket(buffer, read)) {
                            continue;
                        }
                        byte[] packet = ArraysKt.copyOfRange(buffer, 0, read);
                        // only IPv4 packets are forwarded
                        if (packet.length != 0 && ((packet[0] >>> 4) & 0xf) == 4) {
                            Tunnel session = pipe.cryptor.get();
                            // With no session yet, packets are dropped rather than queued.
                            if (session == null) {
                                continue;
                            }
                            byte[] sealed;
                            try {
                                sealed = session.seal(packet);
                            } catch (Throwable e) {
                                LogForest log = LogRegistry.FOREST;
                                log.tag("vtx-pipe");
                                log.warn(e, "seal failed; dropping packet");
                                continue;
                            }
                            // Re-checked after sealing so no packet reaches the sink after the
                            // pipe has been stopped.
                            if (!pipe.active.get()) {
                                return;
                            }
                            pipe.packetSink.invoke(sealed);
                            // Counts plaintext bytes, not the sealed size, which is read plus 28
                            // (12 nonce and 16 tag).
                            pipe.sentBytes.addAndGet(read);
                            pipe.sentCount.incrementAndGet();
                        }
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                // Any exception outside seal ends the loop; it is logged as a crash only while the
                // pipe is still active.
                if (pipe.active.get()) {
                    LogForest log = LogRegistry.FOREST;
                    log.tag("vtx-pipe");
                    log.error(failure, "up loop crashed");
                }
                break;
            }
            default:
                Handler mainLooperHandlerCompat = Build.VERSION.SDK_INT >= 28 ? s1.h_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // nextInt(1000) yields 0 to 999, so the task runs after 5000 to 5999 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                mainLooperHandlerCompat.postDelayed(new s1.f_2((Context) this.argument, 0), nextInt + 5000);
                break;
        }
    }
}
