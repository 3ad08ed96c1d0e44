/*
 * Stores the timeout, retry delay, service and name of VpnConfig.setupSuspend between suspensions.
 * invokeSuspend saves the resumed value, sets label's sign bit and re-enters setupSuspend with
 * null, 0 and this continuation.
 */
package app.vpn3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state of {@link VpnConfig#setupSuspend}. */
public final class SetupContinuation extends ContinuationImpl {
    public final VpnConfig owner;
    public long timeoutMillis;
    public Object result;
    public VpnConfig service;
    public String name;
    public int label;
    public long retryDelayMillis;

    public SetupContinuation(VpnConfig vpnConfig, ContinuationImpl continuation) {
        super(continuation);
        this.owner = vpnConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.setupSuspend(null, 0L, this);
    }
}
