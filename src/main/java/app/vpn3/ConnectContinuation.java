/*
 * Stores the locals of VpnConfig.connectSuspend (broker, service, entries, name) between
 * suspension points. On resume, invokeSuspend saves the resumed value, sets the sign bit of label
 * on top of the saved state and re-enters connectSuspend with null arguments and this
 * continuation.
 */
package app.vpn3;

import broker.BrokerAddress;
import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state of {@link VpnConfig#connectSuspend}. */
public final class ConnectContinuation extends ContinuationImpl {
    public final VpnConfig owner;
    public Object result;
    public BrokerAddress broker;
    public VpnConfig service;
    public ArrayList entries;
    public String name;
    public int label;

    public ConnectContinuation(VpnConfig vpnConfig, ContinuationImpl continuation) {
        super(continuation);
        this.owner = vpnConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.connectSuspend(null, null, null, this);
    }
}
