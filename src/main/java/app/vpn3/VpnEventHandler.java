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
                    // Example: code 5 with reason "denied" gives "code=5 — denied".
                    String message = "code=" + code + " \u2014 " + reason;
                    VpnConfig service = (VpnConfig) owner;
                    service.reportError(errorKind, message);
                    String sinkMessage = "auth: ".concat(reason);
                    service.errorSink.invoke(sinkMessage);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Runs once per context element. It counts elements and returns
                    // Integer.MIN_VALUE as soon as one differs from the element under the same key
                    // in z2.e.
                    int count = (Integer) obj;
                    N1.g_2 boxChild = (N1.g_2) obj2;
                    kotlin.coroutines.CoroutineContext.Key key = boxChild.getKey();
                    m2.z_2 z2 = (m2.z_2) owner;
                    N1.g_2 g_2Var = z2.e.w(key);

                    int result;
                    if (key == Job.Key) {
                        Job b0_2Var = (Job) g_2Var;
                        Job b0_2Var2 = (Job) boxChild;

                        // Walks up the parents of ScopeCoroutine elements until it reaches the expected
                        // element. If it never reaches it, the error below is thrown.
                        while (b0_2Var2 != null && b0_2Var2 != b0_2Var && (b0_2Var2 instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                            kotlinx.coroutines.internal.ScopeCoroutine r_2Var = (kotlinx.coroutines.internal.ScopeCoroutine) b0_2Var2;
                            kotlinx.coroutines.ChildHandle o_2Var = (kotlinx.coroutines.ChildHandle) i0_2.b.get(r_2Var);
                            b0_2Var2 = o_2Var != null ? o_2Var.getParent() : null;
                        }
                        if (b0_2Var2 != b0_2Var) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + b0_2Var2 + ", expected child of " + b0_2Var + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                        }
                        // For this key the count rises only when the expected element exists.
                        result = b0_2Var != null ? count + 1 : count;
                    } else {
                        result = boxChild != g_2Var ? Integer.MIN_VALUE : count + 1;
                    }
                    return result;
                }
        }
    }
}
