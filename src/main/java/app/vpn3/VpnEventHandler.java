/*
 * Serves as a two-argument callback whose behavior is chosen by the kind given at construction.
 * Kind 0 ignores the topic and hands the MQTT payload to a TunnelPacketHandler owner. Kind 1 turns
 * an authentication code and reason into an AUTHENTICATION error report on a VpnConfig owner and
 * also sends the reason to that owner's error sink. Other kinds compare one coroutine context
 * element against the owner's and return an updated count. Each branch casts the owner, so its
 * type must match the kind.
 */
package app.vpn3;

import ru.zenleren.android.core.ipc.TunnelErrorKind;
import kotlinx.coroutines.Job;
import i2.i0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument callbacks: kind 0 passes an MQTT payload to a {@link TunnelPacketHandler}, kind 1
 * reports an authentication failure, other kinds check a flow collector's coroutine context.
 */
public final class VpnEventHandler implements Function2 {
    public final int kind;
    /**
     * A TunnelPacketHandler for kind 0, a VpnConfig for kind 1, and an m2.z_2 for the rest; a
     * mismatch fails with ClassCastException.
     */
    public final Object owner;

    public VpnEventHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    String str = (String) obj;
                    byte[] payload = (byte[]) obj2;
                    Intrinsics.checkNotNullParameter(str, "<unused var>");
                    Intrinsics.checkNotNullParameter(payload, "payload");
                    ((TunnelPacketHandler) owner).invoke(payload);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int code = (Integer) obj;
                    String reason = (String) obj2;
                    Intrinsics.checkNotNullParameter(reason, "reason");
                    TunnelErrorKind errorKind = TunnelErrorKind.AUTHENTICATION;
                    // For example, code 5 with reason "bad token" reports "code=5 — bad token" and
                    // sends "auth: bad token" to the error sink.
                    String message = "code=" + code + " \u2014 " + reason;
                    VpnConfig service = (VpnConfig) owner;
                    service.reportError(errorKind, message);
                    String sinkMessage = "auth: ".concat(reason);
                    service.errorSink.invoke(sinkMessage);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int count = (Integer) obj;
                    N1.g_2 element = (N1.g_2) obj2;
                    kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                    m2.z_2 z2 = (m2.z_2) owner;
                    N1.g_2 collectElement = z2.e.w(key);

                    int result;
                    if (key == Job.Key) {
                        Job collectJob = (Job) collectElement;
                        Job emissionJob = (Job) element;

                        // Walks up the parents of ScopeCoroutine elements until it reaches the expected
                        // element. If it never reaches it, the error below is thrown.
                        while (emissionJob != null && emissionJob != collectJob && (emissionJob instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                            kotlinx.coroutines.internal.ScopeCoroutine scopeCoroutine = (kotlinx.coroutines.internal.ScopeCoroutine) emissionJob;
                            // A ScopeCoroutine without a parent handle ends the walk at null. That
                            // fails the check below unless the expected Job is also null.
                            kotlinx.coroutines.ChildHandle parentHandle = (kotlinx.coroutines.ChildHandle) i0_2.b.get(scopeCoroutine);
                            emissionJob = parentHandle != null ? parentHandle.getParent() : null;
                        }
                        if (emissionJob != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                        }
                        // A matching Job adds one to the count only when the expected Job exists;
                        // e.g. count 2 gives 2 when both are null and 3 when a matching Job is
                        // present.
                        result = collectJob != null ? count + 1 : count;
                    } else {
                        // Other elements must be the very same instance: a mismatch returns
                        // Integer.MIN_VALUE, and a match returns count + 1.
                        result = element != collectElement ? Integer.MIN_VALUE : count + 1;
                    }
                    return result;
                }
        }
    }
}
