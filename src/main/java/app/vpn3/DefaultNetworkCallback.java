/*
 * Reacts to default-network events by keeping the current network handle in a shared ObjectRef and
 * asking the MQTT transport to reconnect. onAvailable records the new handle. The first handle
 * after registration is only logged, a repeated handle is ignored, and a different one schedules a
 * ConnectionTask with mode 1. onLinkPropertiesChanged schedules mode 4, but only for the recorded
 * network. onLost clears the record when that network goes away, so the next onAvailable is
 * treated as initial and triggers no reconnect.
 */
package app.vpn3;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import mqtt.ConnectionTask;
import mqtt.MqttClient;

/**
 * Tracks the handle of the default network. When it changes after the initial registration, or
 * the link properties of the current default network change, a task is run on the transport's
 * executor to make it reconnect.
 */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Holds the last default network handle as a Long; it is null before the first onAvailable and
     * after that network is lost. The caller supplies the ObjectRef.
     */
    public final Ref.ObjectRef defaultNetworkHandle;
    public final VpnConfig service;

    public DefaultNetworkCallback(Ref.ObjectRef reference, VpnConfig vpnConfig) {
        this.defaultNetworkHandle = reference;
        this.service = vpnConfig;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");

        long handle = network.getNetworkHandle();
        Long oldHandle = (Long) defaultNetworkHandle.element;
        // The handle is stored before the checks, so the initial and the unchanged cases also
        // leave it current.
        defaultNetworkHandle.element = Long.valueOf(handle);

        if (oldHandle == null) {
            logging.LogForest log = logging.LogRegistry.FOREST;
            log.tag("vtx-eng");
            log.info("default network: initial " + handle + " (registration)");
            return;
        }
        // The same network reported again, e.g. handle 100 twice, needs no reconnect.
        if (oldHandle.longValue() == handle) {
            return;
        }

        logging.LogForest log2 = logging.LogRegistry.FOREST;
        log2.tag("vtx-eng");
        log2.info("default network change: " + oldHandle + " → " + handle + " — force reconnect");

        // Failures here are caught and ignored.
        VpnConfig svc = this.service;
        // Any throwable, including the uninitialized-transport exception below, is wrapped as a
        // Result failure and dropped, so a network event never throws out of this callback.
        try {
            MqttClient mqtt = svc.transport;
            if (mqtt == null) {
                Intrinsics.throwUninitializedPropertyAccessException("transport");
                throw null;
            }
            // The task is queued on the transport's executor instead of running on the callback
            // thread; mode 1 is used for a network switch and mode 4 below for a link-properties
            // change.
            ConnectionTask task = new ConnectionTask(mqtt, 1);
            mqtt.executor.execute(task);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(caps, "caps");
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties lp) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(lp, "lp");
        Long currentHandle = (Long) defaultNetworkHandle.element;
        long handle = network.getNetworkHandle();
        // Changes on a network other than the recorded default, or when none is recorded, are
        // ignored.
        if (currentHandle == null || currentHandle.longValue() != handle) {
            return;
        }

        // Link properties changed on the current default network.
        VpnConfig svc = this.service;
        try {
            MqttClient mqtt = svc.transport;
            if (mqtt == null) {
                Intrinsics.throwUninitializedPropertyAccessException("transport");
                throw null;
            }
            ConnectionTask task = new ConnectionTask(mqtt, 4);
            mqtt.executor.execute(task);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");

        Ref.ObjectRef reference = defaultNetworkHandle;
        Long currentHandle = (Long) reference.element;
        long handle = network.getNetworkHandle();
        // Losing any other network leaves the record untouched.
        if (currentHandle != null && currentHandle.longValue() == handle) {
            logging.LogForest log = logging.LogRegistry.FOREST;
            log.tag("vtx-eng");
            log.info(F0.j_2.f("default network lost: ", network.getNetworkHandle()));
            reference.element = null;
        }
    }
}
