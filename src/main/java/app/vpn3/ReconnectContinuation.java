/*
 * Stores the locals of VpnConfig.reconnectSuspend, such as endpoints, headers, broker descriptor,
 * host, path, token and delay, between suspension points. invokeSuspend saves the resumed value,
 * sets the sign bit of label and re-enters reconnectSuspend with four null arguments and this
 * continuation.
 */
package app.vpn3;

import broker.BrokerAddress;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state of {@link VpnConfig#reconnectSuspend}. */
public final class ReconnectContinuation extends ContinuationImpl {
    public final VpnConfig owner;
    public List endpoints;
    public Map headers;
    public BrokerAddress descriptor;
    public String host;
    public Object result;
    public int label;
    public String path;
    public Object state;
    public long delayMillis;
    public String token;

    public ReconnectContinuation(VpnConfig vpnConfig, ContinuationImpl continuation) {
        super(continuation);
        this.owner = vpnConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.reconnectSuspend(null, null, null, null, this);
    }
}
