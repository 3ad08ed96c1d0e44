/*
 * Stores the locals of VpnConfig.startSuspend between suspension points, including both network
 * references, the session, config and response. invokeSuspend saves the resumed value, sets the
 * sign bit of label and re-enters startSuspend with this continuation as its only argument.
 */
package app.vpn3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

/** Continuation state of {@link VpnConfig#startSuspend}. */
public final class StartContinuation extends ContinuationImpl {
    public Ref.ObjectRef networkRef;
    public final VpnConfig owner;
    public Object state;
    public Ref.ObjectRef defaultNetworkRef;
    public Object result;
    public Object session;
    public Object config;
    public Object response;
    public VpnConfig service;
    public String key;
    public int label;

    public StartContinuation(VpnConfig vpnConfig, ContinuationImpl continuation) {
        super(continuation);
        this.owner = vpnConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.startSuspend(this);
    }
}
